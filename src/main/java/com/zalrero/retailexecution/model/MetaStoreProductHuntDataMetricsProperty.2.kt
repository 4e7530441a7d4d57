package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreProductHuntData

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaStoreProductHuntDataMetricsProperty :
    MutablePropertyReference1Impl(
        MetaStoreProductHuntData::class.java,
        MetaStoreProductHuntData::metrics.name,
        "getMetrics()Lcom/zalrero/retailexecution/model/MetaStoreProductHuntMetrics;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as MetaStoreProductHuntData).metrics
    /**
     * Null clears metrics. Any value that is not a MetaStoreProductHuntMetrics throws before the
     * receiver changes.
     */
    override fun set(p: Any?, value: Any?) {
        (p as MetaStoreProductHuntData).metrics = value as MetaStoreProductHuntMetrics?
    }
}
