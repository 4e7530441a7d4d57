/*
 * Reads and writes a LiveBarcodeMetric's isProductHunt flag through an untyped receiver, so code
 * holding only a mutable property reference can use it.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveBarcodeMetric

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object LiveBarcodeMetricIsProductHuntProperty : MutablePropertyReference1Impl(
        LiveBarcodeMetric::class.java,
        "isProductHunt",
        "isProductHunt()Z",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as LiveBarcodeMetric).isProductHunt

    /**
     * A null or non-Boolean value fails at the cast, and so does any receiver that is not a
     * LiveBarcodeMetric.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveBarcodeMetric).isProductHunt = value as Boolean
    }
}
