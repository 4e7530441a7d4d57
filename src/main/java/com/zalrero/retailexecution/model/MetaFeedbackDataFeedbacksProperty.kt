/*
 * Lets callers read or swap the whole feedbacks RealmList of MetaFeedbackData through an untyped
 * receiver, as a singleton mutable property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer
import com.zalrero.retailexecution.model.feedback.MetaFeedbackData

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackDataFeedbacksProperty : MutablePropertyReference1Impl ( MetaFeedbackData::class.java, "feedbacks", "getFeedbacks()Lio/realm/RealmList;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackData).feedbacks
  }

  /**
   * The generic cast is unchecked, so only the RealmList type is verified when the list is
   * assigned; null throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackData).feedbacks = value as RealmList<MetaFeedbackAnswer>
  }
}
