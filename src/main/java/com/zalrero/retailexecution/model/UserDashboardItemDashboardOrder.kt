/*
 * Wraps the Int dashboardOrder of UserDashboardItem in a single mutable property reference, so the
 * order can be read or written on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDashboardItemDashboardOrder : MutablePropertyReference1Impl(
  UserDashboardItem::class.java,
  "dashboardOrder",
  "getDashboardOrder()I",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as UserDashboardItem).dashboardOrder
  /**
   * Any Number is narrowed with toInt, so 3L stores 3 and 4.7 stores 4; null or a String throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserDashboardItem).dashboardOrder = (value as Number).toInt()
  }
}
