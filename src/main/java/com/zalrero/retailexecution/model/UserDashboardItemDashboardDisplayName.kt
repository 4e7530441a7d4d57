package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDashboardItemDashboardDisplayName : MutablePropertyReference1Impl(
  UserDashboardItem::class.java,
  "dashboardDisplayName",
  "getDashboardDisplayName()Ljava/lang/String;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as UserDashboardItem).dashboardDisplayName
  /**
   * Any String, whatever its length, is stored unchanged; null and other value types make the
   * cast throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserDashboardItem).dashboardDisplayName = value as String
  }
}
