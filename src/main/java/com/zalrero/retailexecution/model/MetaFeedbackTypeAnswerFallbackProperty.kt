/*
 * Singleton mutable property reference for MetaFeedbackTypeAnswer.fallback; get returns the String
 * and set replaces it, each after casting the untyped receiver to MetaFeedbackTypeAnswer.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackTypeAnswerFallbackProperty : MutablePropertyReference1Impl ( MetaFeedbackTypeAnswer::class.java, "fallback", "getFallback()Ljava/lang/String;", 0) {
  /**
   * Any other receiver type throws ClassCastException.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackTypeAnswer).fallback
  }

  /**
   * Null and other non-String values fail the String cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackTypeAnswer).fallback = value as String
  }
}
