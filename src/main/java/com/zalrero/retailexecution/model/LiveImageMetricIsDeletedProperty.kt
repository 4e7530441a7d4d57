/*
 * Wraps LiveImageMetric.isDeleted as a mutable property reference; both accessors cast the
 * receiver to LiveImageMetric, so any other receiver throws.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric

import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveImageMetricIsDeletedProperty :
        MutablePropertyReference1Impl(LiveImageMetric::class.java,
                LiveImageMetric::isDeleted.name, "isDeleted()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as LiveImageMetric).isDeleted
    /**
     * Only a Boolean is accepted; null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveImageMetric).isDeleted = value as Boolean
    }
}
