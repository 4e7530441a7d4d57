/*
 * Singleton mutable property reference for the Int id of MetaFeedbackAnswer, read and written
 * through an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackAnswerIdProperty : MutablePropertyReference1Impl ( MetaFeedbackAnswer::class.java, "id", "getId()I", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackAnswer).id
  }

  /**
   * Any Number is accepted and narrowed by toInt, so a Double 2.9 stores 2.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackAnswer).id = (value as Number).toInt()
  }
}
