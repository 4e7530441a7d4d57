/*
 * Singleton mutable property reference for RealmTaskFeedbackAnswer.text, read and written as a
 * non-null String.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskFeedbackAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmTaskFeedbackAnswerTextProperty : MutablePropertyReference1Impl ( RealmTaskFeedbackAnswer::class.java, "text", "getText()Ljava/lang/String;", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as RealmTaskFeedbackAnswer).text
  }

  /**
   * Null fails the String cast, so this handle cannot clear text.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmTaskFeedbackAnswer).text = value as String
  }
}
