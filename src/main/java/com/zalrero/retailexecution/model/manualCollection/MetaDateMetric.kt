/*
 * Realm and Gson model of a date metric, with the same fields as the number metric plus a format
 * string read from JSON. visitTypesString and metricCategories have no JSON key, so they keep
 * their init values unless other code sets them.
 */
package com.zalrero.retailexecution.model.manualCollection

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmInt
import io.realm.RealmList
import io.realm.RealmObject
import com.google.gson.annotations.SerializedName

open class MetaDateMetric : RealmObject() {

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

    @SerializedName("format")
    var format: String

    /**
     * Properties declared without initializers must be assigned here, or Kotlin rejects the class.
     * Gson then overwrites them with any values present in the JSON.
     */
    init {
        name = ModelConsts.INVALID_STRING
        visitTypes = RealmList()
        visitTypesString = ModelConsts.EMPTY_STRING_VALUE
        metricCategories = RealmList()
        format = ModelConsts.INVALID_STRING
        categories = RealmList()
    }
}
