/*
 * Wraps RealmTaskPreferences.croppingEnabled in a single mutable property reference, so the flag
 * can be read or written through get and set on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmTaskPreferencesCroppingEnabled : MutablePropertyReference1Impl(
  RealmTaskPreferences::class.java,
  "croppingEnabled",
  "getCroppingEnabled()Z",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as RealmTaskPreferences).croppingEnabled
  /**
   * Only a Boolean value is stored; null or another type throws at the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmTaskPreferences).croppingEnabled = value as Boolean
  }
}
