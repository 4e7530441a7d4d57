/*
 * Wraps LiveImageMetric.isUserFeedback in a single mutable property reference, so generic code can
 * read or write the flag without a typed LiveImageMetric variable.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveImageMetricUserFeedback : MutablePropertyReference1Impl(
  LiveImageMetric::class.java,
  "isUserFeedback",
  "isUserFeedback()Z",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as LiveImageMetric).isUserFeedback
  /**
   * Only a Boolean value is stored; null or another type, such as the Int 1, throws at the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as LiveImageMetric).isUserFeedback = value as Boolean
  }
}
