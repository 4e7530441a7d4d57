/*
 * Wraps the Int oosMessageId of UserFeedbackData in a single mutable property reference, so the id
 * can be read or written on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserFeedbackOosMessageId : MutablePropertyReference1Impl(
  UserFeedbackData::class.java,
  "oosMessageId",
  "getOosMessageId()I",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as UserFeedbackData).oosMessageId
  /**
   * Any Number is narrowed with toInt, so 9L stores 9 and 9.5 stores 9; null or a String throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserFeedbackData).oosMessageId = (value as Number).toInt()
  }
}
