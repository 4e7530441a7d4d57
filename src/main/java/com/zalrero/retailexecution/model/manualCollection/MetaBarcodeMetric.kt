/*
 * Realm and Gson model of a barcode metric, read from the JSON keys pk, name, categories and
 * visit_types. visitTypesString, metricCategories and isDummy have no JSON key, so they keep their
 * defaults unless other code sets them.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmInt
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class MetaBarcodeMetric : RealmObject() {

    @SerializedName("pk")
    var pk: Int? = null

    @SerializedName("name")
    var name: String

    @SerializedName("categories")
    var categories: RealmList<RealmInt>

    @SerializedName("visit_types")
    var visitTypes: RealmList<RealmInt>

    var visitTypesString: String
    var metricCategories: RealmList<RealmInt>

    var isDummy: Boolean = false

    /**
     * Sets the properties that have no initializer. pk is nullable, so it stays null when the JSON
     * omits it.
     */
    init {
        name = ModelConsts.INVALID_STRING
        visitTypes = RealmList()
        visitTypesString = ModelConsts.EMPTY_STRING_VALUE
        metricCategories = RealmList()
        categories = RealmList()
    }
}
