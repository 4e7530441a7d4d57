/*
 * Wraps LiveImageMetric.productId as a mutable property reference on a receiver cast to
 * LiveImageMetric.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveImageMetricProductIdProperty :
    MutablePropertyReference1Impl(
        LiveImageMetric::class.java, LiveImageMetric::productId.name,
        "getProductId()I",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as LiveImageMetric).productId
    /**
     * Any Number is truncated by toInt, so 12.9 stores 12; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveImageMetric).productId = (value as Number).toInt()
    }
}
