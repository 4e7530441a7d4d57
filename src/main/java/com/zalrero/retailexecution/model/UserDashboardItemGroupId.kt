package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDashboardItemGroupId : MutablePropertyReference1Impl(
  UserDashboardItem::class.java,
  "groupId",
  "getGroupId()Ljava/lang/String;",
  0
) {
  /**
   * Unlike the Int fields, groupId takes only a String; numbers are not converted.
   */
  override fun get(receiver: Any?): Any? = (receiver as UserDashboardItem).groupId
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserDashboardItem).groupId = value as String
  }
}
