/*
 * Singleton mutable property reference for RealmTaskPreferences.isMandatory, using the
 * isMandatory() getter signature that Kotlin gives is-prefixed properties.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmTaskPreferencesIsMandatoryProperty : MutablePropertyReference1Impl ( RealmTaskPreferences::class.java, "isMandatory", "isMandatory()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as RealmTaskPreferences).isMandatory
  }

  /**
   * Non-Boolean or null values throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmTaskPreferences).isMandatory = value as Boolean
  }
}
