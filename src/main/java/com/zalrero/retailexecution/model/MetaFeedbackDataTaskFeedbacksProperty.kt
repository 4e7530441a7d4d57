package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackData
import com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackDataTaskFeedbacksProperty : MutablePropertyReference1Impl ( MetaFeedbackData::class.java, "taskFeedbacks", "getTaskFeedbacks()Lio/realm/RealmList;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackData).taskFeedbacks
  }

  /**
   * Erasure means only RealmList itself is checked here; elements that are not MetaFeedbackOrder
   * fail when they are later read.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackData).taskFeedbacks = value as RealmList<MetaFeedbackOrder>
  }
}
