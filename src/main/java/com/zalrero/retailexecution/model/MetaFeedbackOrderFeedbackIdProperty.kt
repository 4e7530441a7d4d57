/*
 * Singleton mutable property reference for the Int feedbackId of MetaFeedbackOrder, accessed
 * through an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackOrderFeedbackIdProperty : MutablePropertyReference1Impl ( MetaFeedbackOrder::class.java, "feedbackId", "getFeedbackId()I", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackOrder).feedbackId
  }

  /**
   * Any Number is narrowed by toInt, so a Long 4294967297 keeps only its low 32 bits and stores 1.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackOrder).feedbackId = (value as Number).toInt()
  }
}
