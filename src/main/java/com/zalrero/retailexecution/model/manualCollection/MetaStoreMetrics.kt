package com.zalrero.retailexecution.model.manualCollection

import com.zalrero.retailexecution.model.ModelConsts

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Config entity that holds the information about available metrics for a store
 */
open class MetaStoreMetrics : RealmObject() {

    /**
     *The store uid
     */
    @SerializedName("store_uid")
    var storeUid: String = ModelConsts.INVALID_STRING

    /**
     * Information about the available metrics for the store
     */
    @SerializedName("metrics")
    var metrics: MetaStoreMetricsCollection = MetaStoreMetricsCollection()

    /**
     * Information about the product hunt data
     */
    @SerializedName("product_hunt")
    var productHunt: RealmList<MetaStoreProductHuntData> = RealmList()
}
