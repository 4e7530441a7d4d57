package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.producthunt.userfeedback.UserFeedbackData
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserFeedbackOriginalReportUrl : MutablePropertyReference1Impl(
  UserFeedbackData::class.java,
  "originalReportUrl",
  "getOriginalReportUrl()Ljava/lang/String;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as UserFeedbackData).originalReportUrl
  /**
   * The value is stored without any URL check; only its type is enforced, and null throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserFeedbackData).originalReportUrl = value as String
  }
}
