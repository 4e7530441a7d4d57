/*
 * Singleton mutable property reference for MetaFeedbackTypeAnswer.typeText; both accessors cast
 * the untyped receiver to MetaFeedbackTypeAnswer before reading or writing the field.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackTypeAnswerTypeTextProperty : MutablePropertyReference1Impl ( MetaFeedbackTypeAnswer::class.java, "typeText", "getTypeText()Ljava/lang/String;", 0) {
  /**
   * A receiver of any other type throws ClassCastException before the read.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackTypeAnswer).typeText
  }

  /**
   * A null or non-String typeText fails the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackTypeAnswer).typeText = value as String
  }
}
