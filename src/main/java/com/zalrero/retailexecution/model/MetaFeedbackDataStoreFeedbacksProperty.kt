package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackData
import com.zalrero.retailexecution.model.feedback.MetaFeedbackStore

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Handle for storeFeedbacks; get may return null, and set stores null as given without replacing
 * it with a list.
 */
object MetaFeedbackDataStoreFeedbacksProperty : MutablePropertyReference1Impl ( MetaFeedbackData::class.java, "storeFeedbacks", "getStoreFeedbacks()Lio/realm/RealmList;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackData).storeFeedbacks
  }

  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackData).storeFeedbacks = value as RealmList<MetaFeedbackStore>?
  }
}
