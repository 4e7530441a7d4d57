package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardsData
import io.realm.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDashboardsDataDashboardItems : MutablePropertyReference1Impl(
  UserDashboardsData::class.java,
  "dashboardItems",
  "getDashboardItems()Lio/realm/RealmList;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as UserDashboardsData).dashboardItems

  /**
   * The cast checks only that the value is a non-null RealmList; element types go unchecked, so
   * wrong elements fail later when read.
   */
  @Suppress("UNCHECKED_CAST")
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserDashboardsData).dashboardItems =
        value as RealmList<UserDashboardItem>
  }
}
