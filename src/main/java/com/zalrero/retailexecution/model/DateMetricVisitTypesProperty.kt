/*
 * Wraps MetaDateMetric.visitTypesString in a mutable property reference, giving generic code its
 * name together with its getter and setter.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaDateMetric
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [MetaDateMetric.visitTypesString].
 */
object DateMetricVisitTypesProperty :
  MutablePropertyReference1Impl(MetaDateMetric::class.java, "visitTypesString", "getVisitTypesString()Ljava/lang/String;", 0) {

  /**
   * An unchecked cast, so any other receiver type throws ClassCastException.
   */
  override fun get(metaDateMetric: Any?): Any? = (metaDateMetric as MetaDateMetric).visitTypesString

  /**
   * The value must be a non-null String, or the cast throws.
   */
  override fun set(metaDateMetric: Any?, value: Any?) {
    (metaDateMetric as MetaDateMetric).visitTypesString = value as String
  }

}
