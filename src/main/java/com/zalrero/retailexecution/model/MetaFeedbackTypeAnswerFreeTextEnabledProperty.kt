/*
 * Singleton mutable property reference for the freeTextEnabled flag of MetaFeedbackTypeAnswer,
 * accessed through an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackTypeAnswerFreeTextEnabledProperty : MutablePropertyReference1Impl ( MetaFeedbackTypeAnswer::class.java, "freeTextEnabled", "getFreeTextEnabled()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackTypeAnswer).freeTextEnabled
  }

  /**
   * The value must be a Boolean; null or any other type throws and the flag stays unchanged.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackTypeAnswer).freeTextEnabled = value as Boolean
  }
}
