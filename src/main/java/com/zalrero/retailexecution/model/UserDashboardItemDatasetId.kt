package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDashboardItemDatasetId : MutablePropertyReference1Impl(
  UserDashboardItem::class.java,
  "datasetId",
  "getDatasetId()Ljava/lang/String;",
  0
) {
  /**
   * datasetId is held as a non-null String; passing a numeric id throws instead of being
   * converted.
   */
  override fun get(receiver: Any?): Any? = (receiver as UserDashboardItem).datasetId
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserDashboardItem).datasetId = value as String
  }
}
