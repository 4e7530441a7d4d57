/*
 * Singleton mutable property reference for MetaFeedbackAnswer.translationKey; get returns the
 * current String and set replaces it, each after casting the untyped receiver to
 * MetaFeedbackAnswer.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackAnswerTranslationKeyProperty : MutablePropertyReference1Impl ( MetaFeedbackAnswer::class.java, "translationKey", "getTranslationKey()Ljava/lang/String;", 0) {
  /**
   * A receiver of another type throws ClassCastException here.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackAnswer).translationKey
  }

  /**
   * Null or a non-String value throws ClassCastException before any field is
   * written.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackAnswer).translationKey = value as String
  }
}
