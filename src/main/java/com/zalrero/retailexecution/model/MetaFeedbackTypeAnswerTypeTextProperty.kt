package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackTypeAnswerTypeTextProperty : MutablePropertyReference1Impl ( MetaFeedbackTypeAnswer::class.java, "typeText", "getTypeText()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackTypeAnswer).typeText
  }

  /**
   * A null typeText is accepted; only a non-String value fails the cast with ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackTypeAnswer).typeText = value as String?
  }
}
