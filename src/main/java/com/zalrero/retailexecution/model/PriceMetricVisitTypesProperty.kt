/*
 * Exposes MetaPriceMetric.visitTypesString as a mutable property reference, with the field name
 * visitTypesString and its String accessor signature.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaPriceMetric
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [MetaPriceMetric.visitTypesString].
 */
object PriceMetricVisitTypesProperty :
  MutablePropertyReference1Impl(MetaPriceMetric::class.java, "visitTypesString", "getVisitTypesString()Ljava/lang/String;", 0) {

  /**
   * Receiver must be a MetaPriceMetric, otherwise ClassCastException.
   */
  override fun get(metaPriceMetric: Any?): Any? = (metaPriceMetric as MetaPriceMetric).visitTypesString

  /**
   * Null or non-String values throw at the cast before any write.
   */
  override fun set(metaPriceMetric: Any?, value: Any?) {
    (metaPriceMetric as MetaPriceMetric).visitTypesString = value as String
  }

}
