/*
 * Lets generic code get and set the isProductHunt flag of a LiveDateMetric through the untyped get
 * and set of a property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveDateMetric

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object LiveDateMetricIsProductHuntProperty : MutablePropertyReference1Impl(
        LiveDateMetric::class.java,
        "isProductHunt",
        "isProductHunt()Z",
        0
) {
    /**
     * Returns the flag boxed as a Boolean; a receiver of any other type fails at the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as LiveDateMetric).isProductHunt

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveDateMetric).isProductHunt = value as Boolean
    }
}
