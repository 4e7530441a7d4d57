/*
 * Singleton mutable property reference for MetaFeedbackTypeAnswer.order, read back as a boxed Int.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackTypeAnswerOrderProperty : MutablePropertyReference1Impl ( MetaFeedbackTypeAnswer::class.java, "order", "getOrder()I", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackTypeAnswer).order
  }

  /**
   * Wider Numbers keep only their low 32 bits, so a Long 4294967298 stores 2.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackTypeAnswer).order = (value as Number).toInt()
  }
}
