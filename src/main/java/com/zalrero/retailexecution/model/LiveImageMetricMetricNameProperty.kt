/*
 * Wraps LiveImageMetric.metricName as a mutable property reference, reading and writing it on a
 * receiver cast to LiveImageMetric.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveImageMetricMetricNameProperty :
    MutablePropertyReference1Impl(
        LiveImageMetric::class.java,
        LiveImageMetric::metricName.name,
        "getMetricName()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as LiveImageMetric).metricName
    /**
     * The cast is to a non-null String, so null or another type throws and the field stays
     * unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveImageMetric).metricName = value as String
    }
}
