package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The return type in the descriptor lives in this package, not in the receiver's manualCollection
 * package.
 */
object MetaProductsHuntMetricsMetricsProperty :
    MutablePropertyReference1Impl(
        MetaProductsHuntMetrics::class.java,
        MetaProductsHuntMetrics::metrics.name,
        "getMetrics()Lcom/zalrero/retailexecution/model/MetaStoreProductHuntMetrics;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as MetaProductsHuntMetrics).metrics
    /**
     * Here p is the receiver. A null value clears metrics, and any other type throws
     * ClassCastException.
     */
    override fun set(p: Any?, value: Any?) {
        (p as MetaProductsHuntMetrics).metrics = value as MetaStoreProductHuntMetrics?
    }
}
