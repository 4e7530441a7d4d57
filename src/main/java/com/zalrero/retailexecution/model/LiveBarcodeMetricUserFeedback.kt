/*
 * Wraps LiveBarcodeMetric.isUserFeedback in a single mutable property reference, so generic code
 * can read or write the flag without a typed LiveBarcodeMetric variable.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveBarcodeMetricUserFeedback : MutablePropertyReference1Impl(
  LiveBarcodeMetric::class.java,
  "isUserFeedback",
  "isUserFeedback()Z",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as LiveBarcodeMetric).isUserFeedback
  /**
   * Only a Boolean value is stored; null, or a value such as the String "true", throws at the
   * cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as LiveBarcodeMetric).isUserFeedback = value as Boolean
  }
}
