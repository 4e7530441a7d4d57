/*
 * Wraps the String sessionUid of UserFeedbackData in a single mutable property reference, so code
 * can read or replace it on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserFeedbackSessionUid : MutablePropertyReference1Impl(
  UserFeedbackData::class.java,
  "sessionUid",
  "getSessionUid()Ljava/lang/String;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as UserFeedbackData).sessionUid
  /**
   * Only a String value is stored, unchanged; null or another type throws at the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserFeedbackData).sessionUid = value as String
  }
}
