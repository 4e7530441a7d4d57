/*
 * Wraps LiveBarcodeMetric.isMandatory in a single mutable property reference, so code that holds
 * only an untyped receiver can read or write the flag through get and set.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveBarcodeMetricMandatory : MutablePropertyReference1Impl(
  LiveBarcodeMetric::class.java,
  "isMandatory",
  "isMandatory()Z",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as LiveBarcodeMetric).isMandatory
  /**
   * The receiver must be a LiveBarcodeMetric and the value a Boolean; null or any other type
   * throws at the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as LiveBarcodeMetric).isMandatory = value as Boolean
  }
}
