/*
 * Singleton mutable property reference for MetaFeedbackData.sessionFeedbacks, a RealmList of
 * MetaFeedbackOrder; get hands back the stored list and set replaces it.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackData
import com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackDataSessionFeedbacksProperty : MutablePropertyReference1Impl ( MetaFeedbackData::class.java, "sessionFeedbacks", "getSessionFeedbacks()Lio/realm/RealmList;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackData).sessionFeedbacks
  }

  /**
   * Element types are not checked by the cast, only that value is a RealmList; null throws instead
   * of being stored.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackData).sessionFeedbacks = value as RealmList<MetaFeedbackOrder>
  }
}
