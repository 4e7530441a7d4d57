/*
 * Singleton mutable property reference for the Int id of MetaFeedbackTypeAnswer.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackTypeAnswerIdProperty : MutablePropertyReference1Impl ( MetaFeedbackTypeAnswer::class.java, "id", "getId()I", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackTypeAnswer).id
  }

  /**
   * Any Number is accepted and narrowed with toInt, so a Float 7.9 stores 7.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackTypeAnswer).id = (value as Number).toInt()
  }
}
