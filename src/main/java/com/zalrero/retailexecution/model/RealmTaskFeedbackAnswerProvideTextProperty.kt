/*
 * Singleton mutable property reference for the provideText flag of RealmTaskFeedbackAnswer,
 * accessed through an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmTaskFeedbackAnswerProvideTextProperty : MutablePropertyReference1Impl ( RealmTaskFeedbackAnswer::class.java, "provideText", "getProvideText()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as RealmTaskFeedbackAnswer).provideText
  }

  /**
   * The value must be a Boolean; null or any other type throws before assignment.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmTaskFeedbackAnswer).provideText = value as Boolean
  }
}
