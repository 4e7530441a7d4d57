/*
 * Gives untyped read and write access to a LivePriceMetric's isProductHunt flag by way of a
 * mutable property reference object.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LivePriceMetric

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The base receives the owner class, the property name and the getter signature; the two overrides
 * below do the actual access.
 */
@Suppress("ClassName")
object LivePriceMetricIsProductHuntProperty : MutablePropertyReference1Impl(
        LivePriceMetric::class.java,
        "isProductHunt",
        "isProductHunt()Z",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as LivePriceMetric).isProductHunt

    /**
     * A null or non-Boolean value fails at the cast before anything is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LivePriceMetric).isProductHunt = value as Boolean
    }
}
