/*
 * Realm and Gson model of a number metric with the barcode metric's fields except isDummy. Its pk
 * is non-null and defaults to the invalid int.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmInt
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class MetaNumberMetric : RealmObject() {

    @SerializedName("pk")
    var pk: Int = ModelConsts.INVALID_INT

    @SerializedName("name")
    var name: String

    @SerializedName("categories")
    var categories: RealmList<RealmInt>

    @SerializedName("visit_types")
    var visitTypes: RealmList<RealmInt>
    var visitTypesString: String
    var metricCategories: RealmList<RealmInt>

    /**
     * Assigns the properties left without initializers; JSON values that Gson reads afterward
     * replace these defaults.
     */
    init {
        name = ModelConsts.INVALID_STRING
        visitTypes = RealmList()
        visitTypesString = ModelConsts.EMPTY_STRING_VALUE
        metricCategories = RealmList()
        categories = RealmList()
    }
}
