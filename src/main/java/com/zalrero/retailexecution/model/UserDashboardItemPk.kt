/*
 * Wraps the Int pk of UserDashboardItem in a single mutable property reference, so the key can be
 * read or written on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.analyticsdashboard.UserDashboardItem
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserDashboardItemPk : MutablePropertyReference1Impl(
  UserDashboardItem::class.java,
  "pk",
  "getPk()I",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as UserDashboardItem).pk
  /**
   * Any Number is narrowed with toInt, so 12L stores 12 and 5.9 stores 5; null or a String throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as UserDashboardItem).pk = (value as Number).toInt()
  }
}
