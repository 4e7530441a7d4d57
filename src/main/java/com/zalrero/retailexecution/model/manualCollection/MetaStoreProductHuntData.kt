package com.zalrero.retailexecution.model.manualCollection

import com.zalrero.retailexecution.model.MetaStoreProductHuntMetrics
import com.zalrero.retailexecution.model.RealmInt

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject

/**
 * Entity that holds configuration information about a product hunt
 * metrics source
 */
open class MetaStoreProductHuntData : RealmObject() {

    /**
     * The metric source
     */
    @SerializedName("source")
    var source: String = ""

    /**
     * The product ids that are available for this metric source
     */
    @SerializedName("products")
    var productIds: RealmList<RealmInt> = RealmList()

    /**
     * Configuration about the metrics available for the product hunt
     */
    @SerializedName("metrics")
    var metrics: MetaStoreProductHuntMetrics = MetaStoreProductHuntMetrics()
}
