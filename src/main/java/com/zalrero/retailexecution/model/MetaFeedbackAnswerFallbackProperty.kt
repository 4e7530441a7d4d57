package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackAnswerFallbackProperty : MutablePropertyReference1Impl ( MetaFeedbackAnswer::class.java, "fallback", "getFallback()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackAnswer).fallback
  }

  /**
   * The String cast throws on null, so fallback cannot be set to null with this handle.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackAnswer).fallback = value as String
  }
}
