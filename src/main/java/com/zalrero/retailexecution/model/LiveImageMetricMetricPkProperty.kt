/*
 * Wraps LiveImageMetric.metricPk, a nullable Int, as a mutable property reference acting on a
 * receiver cast to LiveImageMetric.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveImageMetricMetricPkProperty :
    MutablePropertyReference1Impl(
        LiveImageMetric::class.java,
        LiveImageMetric::metricPk.name,
        "getMetricPk()Ljava/lang/Integer;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as LiveImageMetric).metricPk
    /**
     * Null is stored as is; a Long or other non-Int throws instead of being converted.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveImageMetric).metricPk = value as Int?
    }
}
