/*
 * Wraps MetaProductsHuntMetrics.visitTypesString in a mutable property reference, so its name and
 * accessors can be handed to code that works with KMutableProperty1.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaProductsHuntMetrics
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [MetaProductsHuntMetrics.visitTypesString].
 */
object ProductsHuntMetricsVisitTypesProperty :
  MutablePropertyReference1Impl(MetaProductsHuntMetrics::class.java, "visitTypesString", "getVisitTypesString()Ljava/lang/String;", 0) {

  /**
   * Casts without a check, so any receiver that is not a MetaProductsHuntMetrics throws
   * ClassCastException.
   */
  override fun get(metaProductsHuntMetrics: Any?): Any? = (metaProductsHuntMetrics as MetaProductsHuntMetrics).visitTypesString

  /**
   * The value must be a non-null String; a null or another type throws at the cast.
   */
  override fun set(metaProductsHuntMetrics: Any?, value: Any?) {
    (metaProductsHuntMetrics as MetaProductsHuntMetrics).visitTypesString = value as String
  }

}
