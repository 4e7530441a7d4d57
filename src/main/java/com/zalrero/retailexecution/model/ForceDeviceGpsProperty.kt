/*
 * Exposes RealmProjectPreferences.forceDeviceGps, a Boolean flag, as a mutable property reference
 * that can be passed by name to generic field code.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [RealmProjectPreferences.forceDeviceGps].
 */
object ForceDeviceGpsProperty :
  MutablePropertyReference1Impl(RealmProjectPreferences::class.java, "forceDeviceGps", "getForceDeviceGps()Z", 0) {

  /**
   * Throws ClassCastException unless the receiver is a RealmProjectPreferences.
   */
  override fun get(realmProjectPreferences: Any?): Any? = (realmProjectPreferences as RealmProjectPreferences).forceDeviceGps

  /**
   * The value must be a non-null Boolean; null or any other type throws at the cast.
   */
  override fun set(realmProjectPreferences: Any?, value: Any?) {
    (realmProjectPreferences as RealmProjectPreferences).forceDeviceGps = value as Boolean
  }

}
