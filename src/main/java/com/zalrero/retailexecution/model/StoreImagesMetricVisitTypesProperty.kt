/*
 * Exposes MetaStoreImagesMetric.visitTypesString as a mutable property reference, giving generic
 * code the field name together with typed read and write access.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.manualCollection.MetaStoreImagesMetric
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [MetaStoreImagesMetric.visitTypesString].
 */
object StoreImagesMetricVisitTypesProperty :
  MutablePropertyReference1Impl(MetaStoreImagesMetric::class.java, "visitTypesString", "getVisitTypesString()Ljava/lang/String;", 0) {

  /**
   * Throws ClassCastException unless the receiver is a MetaStoreImagesMetric.
   */
  override fun get(metaStoreImagesMetric: Any?): Any? = (metaStoreImagesMetric as MetaStoreImagesMetric).visitTypesString

  /**
   * Only a non-null String passes the cast; other values throw and nothing is written.
   */
  override fun set(metaStoreImagesMetric: Any?, value: Any?) {
    (metaStoreImagesMetric as MetaStoreImagesMetric).visitTypesString = value as String
  }

}
