/*
 * Wraps UserFeedbackData.storeUID in a single mutable property reference, so the String id can be
 * read or replaced through get and set on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserFeedbackStoreUid : MutablePropertyReference1Impl(
  UserFeedbackData::class.java,
  "storeUID",
  "getStoreUID()Ljava/lang/String;",
  0
) {
  /**
   * Returns the stored String as it is; a receiver that is not a UserFeedbackData throws at the
   * cast.
   */
  override fun get(receiver: Any?): Any? = (receiver as UserFeedbackData).storeUID
  /**
   * Null or any other non-String value fails the String cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserFeedbackData).storeUID = value as String
  }
}
