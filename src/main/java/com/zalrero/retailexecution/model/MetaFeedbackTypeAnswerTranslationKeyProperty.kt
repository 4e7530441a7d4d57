/*
 * Gives untyped read and write access to MetaFeedbackTypeAnswer.translationKey through a singleton
 * mutable property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackTypeAnswerTranslationKeyProperty : MutablePropertyReference1Impl ( MetaFeedbackTypeAnswer::class.java, "translationKey", "getTranslationKey()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackTypeAnswer).translationKey
  }

  /**
   * The String cast rejects null and other types by throwing, so the key is left as it was.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackTypeAnswer).translationKey = value as String
  }
}
