package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDashboardItemReportId : MutablePropertyReference1Impl(
  UserDashboardItem::class.java,
  "reportId",
  "getReportId()Ljava/lang/String;",
  0
) {
  /**
   * A null value or one that is not a String fails the cast and throws.
   */
  override fun get(receiver: Any?): Any? = (receiver as UserDashboardItem).reportId
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserDashboardItem).reportId = value as String
  }
}
