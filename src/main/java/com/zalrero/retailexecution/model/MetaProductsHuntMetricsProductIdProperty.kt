/*
 * Wraps the productId of a MetaProductsHuntMetrics as a mutable property reference, with the
 * receiver and the value both passed as Any?.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object MetaProductsHuntMetricsProductIdProperty : MutablePropertyReference1Impl(
        MetaProductsHuntMetrics::class.java,
        "productId",
        "getProductId()I",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as MetaProductsHuntMetrics).productId

    /**
     * Any Number is narrowed to Int, rounding toward zero: -2.5 becomes -2, and 7L becomes 7. A
     * null or non-numeric value fails at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaProductsHuntMetrics).productId = (value as Number).toInt()
    }
}
