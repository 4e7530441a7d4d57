/*
 * Reads MetaFeedbackOrder.order as a boxed Int and writes it from any Number, through a singleton
 * mutable property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.feedback.MetaFeedbackOrder

import kotlin.jvm.internal.MutablePropertyReference1Impl

object MetaFeedbackOrderOrderProperty : MutablePropertyReference1Impl ( MetaFeedbackOrder::class.java, "order", "getOrder()I", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as MetaFeedbackOrder).order
  }

  /**
   * Fractional values truncate toward zero, so -1.7 stores -1.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MetaFeedbackOrder).order = (value as Number).toInt()
  }
}
