/*
 * Gives reflective get and set access to MetaBarcodeMetric.visitTypesString, with the name
 * visitTypesString available to code that works through KMutableProperty1.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaBarcodeMetric
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [MetaBarcodeMetric.visitTypesString].
 */
object BarcodeMetricVisitTypesProperty :
  MutablePropertyReference1Impl(MetaBarcodeMetric::class.java, "visitTypesString", "getVisitTypesString()Ljava/lang/String;", 0) {

  /**
   * Throws ClassCastException unless the receiver is a MetaBarcodeMetric.
   */
  override fun get(metaBarcodeMetric: Any?): Any? = (metaBarcodeMetric as MetaBarcodeMetric).visitTypesString

  /**
   * Null or non-String values throw at the cast and leave the field unchanged.
   */
  override fun set(metaBarcodeMetric: Any?, value: Any?) {
    (metaBarcodeMetric as MetaBarcodeMetric).visitTypesString = value as String
  }

}
