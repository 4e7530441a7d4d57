/*
 * Wraps LiveImageMetric.isMandatory in a single mutable property reference, so the flag can be
 * read or written through get and set on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveImageMetric
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LiveImageMetricMandatory : MutablePropertyReference1Impl(
  LiveImageMetric::class.java,
  "isMandatory",
  "isMandatory()Z",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as LiveImageMetric).isMandatory
  /**
   * Only a Boolean value is stored; null or another type throws at the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as LiveImageMetric).isMandatory = value as Boolean
  }
}
