/*
 * Wraps the Int oosExcludeId of UserFeedbackData in a single mutable property reference, so the id
 * can be read or written on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserFeedbackOosExcludeId : MutablePropertyReference1Impl(
  UserFeedbackData::class.java,
  "oosExcludeId",
  "getOosExcludeId()I",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as UserFeedbackData).oosExcludeId
  /**
   * Any Number is narrowed with toInt, so 7L stores 7 and 7.8 stores 7; null or a String throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserFeedbackData).oosExcludeId = (value as Number).toInt()
  }
}
