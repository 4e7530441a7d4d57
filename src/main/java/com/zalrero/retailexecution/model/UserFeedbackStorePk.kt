/*
 * Wraps UserFeedbackData.storePk in a single mutable property reference; unlike productId, which
 * is an Int, this key is held as a String and is read or written on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserFeedbackStorePk : MutablePropertyReference1Impl(
  UserFeedbackData::class.java,
  "storePk",
  "getStorePk()Ljava/lang/String;",
  0
) {
  /**
   * Returns the stored String as it is; a receiver that is not a UserFeedbackData throws at the
   * cast.
   */
  override fun get(receiver: Any?): Any? = (receiver as UserFeedbackData).storePk
  /**
   * Null or any non-String value, such as a number, throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserFeedbackData).storePk = value as String
  }
}
