/*
 * Wraps the String dashboardName of UserDashboardItem in a single mutable property reference, so
 * code can read or replace the name on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDashboardItemDashboardName : MutablePropertyReference1Impl(
  UserDashboardItem::class.java,
  "dashboardName",
  "getDashboardName()Ljava/lang/String;",
  0
) {
  /**
   * Returns the stored name as it is; a receiver that is not a UserDashboardItem throws at the
   * cast.
   */
  override fun get(receiver: Any?): Any? = (receiver as UserDashboardItem).dashboardName
  /**
   * A null value or a value of another type throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserDashboardItem).dashboardName = value as String
  }
}
