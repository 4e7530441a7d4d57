/*
 * Wraps UserFeedbackData.isBarcodeMandatory in a single mutable property reference, so the flag
 * can be read or written through get and set on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserFeedbackBarcodeMandatory : MutablePropertyReference1Impl(
  UserFeedbackData::class.java,
  "isBarcodeMandatory",
  "isBarcodeMandatory()Z",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as UserFeedbackData).isBarcodeMandatory
  /**
   * Only a Boolean value is stored; null or another type throws at the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserFeedbackData).isBarcodeMandatory = value as Boolean
  }
}
