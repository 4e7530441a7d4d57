/*
 * Wraps LiveImageMetric.categoryId as a mutable property reference that reads and writes it on a
 * receiver cast to LiveImageMetric.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveImageMetricCategoryIdProperty :
    MutablePropertyReference1Impl(
        LiveImageMetric::class.java,
        LiveImageMetric::categoryId.name, "getCategoryId()I",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as LiveImageMetric).categoryId
    /**
     * Any Number is narrowed by toInt, so 3.7 stores 3; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveImageMetric).categoryId = (value as Number).toInt()
    }
}
