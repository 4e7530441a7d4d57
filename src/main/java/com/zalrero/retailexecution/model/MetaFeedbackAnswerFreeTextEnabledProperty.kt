/*
 * Gives untyped read and write access to MetaFeedbackAnswer.freeTextEnabled through a singleton
 * mutable property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackAnswerFreeTextEnabledProperty : MutablePropertyReference1Impl ( MetaFeedbackAnswer::class.java, "freeTextEnabled", "getFreeTextEnabled()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackAnswer).freeTextEnabled
  }

  /**
   * Only a Boolean value is accepted; null or any other type throws before the field changes.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackAnswer).freeTextEnabled = value as Boolean
  }
}
