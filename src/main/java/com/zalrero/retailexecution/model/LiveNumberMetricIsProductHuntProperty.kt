/*
 * Wraps the isProductHunt flag of a LiveNumberMetric as a mutable property reference whose get and
 * set take the receiver as Any?.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveNumberMetric

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object LiveNumberMetricIsProductHuntProperty : MutablePropertyReference1Impl(
        LiveNumberMetric::class.java,
        "isProductHunt",
        "isProductHunt()Z",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as LiveNumberMetric).isProductHunt

    /**
     * The receiver and the value are both cast before the write; a null value fails, since the
     * target type is a non-null Boolean.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveNumberMetric).isProductHunt = value as Boolean
    }
}
