/*
 * Wraps the Int productId of UserFeedbackData in a single mutable property reference, so the id
 * can be read or written on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserFeedbackProductId : MutablePropertyReference1Impl(
  UserFeedbackData::class.java,
  "productId",
  "getProductId()I",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as UserFeedbackData).productId
  /**
   * Any Number is narrowed with toInt, so 42L stores 42 and 42.9 stores 42; null or a String
   * throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserFeedbackData).productId = (value as Number).toInt()
  }
}
