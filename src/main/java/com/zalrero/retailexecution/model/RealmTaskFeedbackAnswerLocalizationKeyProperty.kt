package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmTaskFeedbackAnswerLocalizationKeyProperty : MutablePropertyReference1Impl ( RealmTaskFeedbackAnswer::class.java, "localizationKey", "getLocalizationKey()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as RealmTaskFeedbackAnswer).localizationKey
  }

  /**
   * Null fails the String cast, so localizationKey cannot be set to null through this handle.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmTaskFeedbackAnswer).localizationKey = value as String
  }
}
