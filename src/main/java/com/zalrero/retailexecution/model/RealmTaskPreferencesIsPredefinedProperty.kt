/*
 * Singleton mutable property reference for RealmTaskPreferences.isPredefined; get returns the flag
 * boxed, and set casts the value to Boolean.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmTaskPreferencesIsPredefinedProperty : MutablePropertyReference1Impl ( RealmTaskPreferences::class.java, "isPredefined", "isPredefined()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as RealmTaskPreferences).isPredefined
  }

  /**
   * Null or any other type throws, leaving the flag unchanged.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmTaskPreferences).isPredefined = value as Boolean
  }
}
