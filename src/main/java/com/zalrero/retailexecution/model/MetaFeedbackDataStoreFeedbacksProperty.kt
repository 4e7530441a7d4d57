/*
 * Singleton mutable property reference for MetaFeedbackData.storeFeedbacks; both accessors cast
 * the untyped receiver to MetaFeedbackData first, so any other receiver type throws
 * ClassCastException.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackData
import com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Handle for storeFeedbacks; set throws on null rather than
 * storing it.
 */
object MetaFeedbackDataStoreFeedbacksProperty : MutablePropertyReference1Impl ( MetaFeedbackData::class.java, "storeFeedbacks", "getStoreFeedbacks()Lio/realm/RealmList;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackData).storeFeedbacks
  }

  /**
   * Because generics are erased, a RealmList holding other element types passes this cast and is
   * assigned.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackData).storeFeedbacks = value as RealmList<MetaFeedbackOrder>
  }
}
