package com.zalrero.retailexecution.model.manualCollection

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmInt
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Model of a Price metric in Realm.
 * Containing the following fields:
 *
 * Name - the name of the metric
 * Pk - the pk identifying the metric
 * visitTypes - list containing the visit types of this metric.
 */
open class MetaPriceMetric : RealmObject() {

    // region Annotated Fields
    @SerializedName("pk")
    var pk: Int = ModelConsts.INVALID_INT

    /**
     * Integers are wrapped in RealmInt because a RealmList holds Realm objects here.
     */
    @SerializedName("visit_types")
    var visitTypes = RealmList<RealmInt>()

    var visitTypesString: String = ModelConsts.EMPTY_STRING_VALUE

    var metricCategories = RealmList<RealmInt>()

    @SerializedName("name")
    var name = ModelConsts.INVALID_STRING

    @SerializedName("categories")
    var categories: RealmList<RealmInt> = RealmList()
    //endregion
}
