/*
 * Wraps RealmMetadataPreferences.isExposureAdjustmentEnabled as a mutable property reference; the
 * getter signature keeps the is prefix because Kotlin names Boolean properties that start with is
 * that way.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [RealmMetadataPreferences.isExposureAdjustmentEnabled].
 */
object ExposureAdjustmentProperty :
  MutablePropertyReference1Impl(RealmMetadataPreferences::class.java, "isExposureAdjustmentEnabled", "isExposureAdjustmentEnabled()Z", 0) {

  /**
   * Returns the Boolean boxed as Any, and throws ClassCastException for any other receiver type.
   */
  override fun get(realmMetadataPreferences: Any?): Any? = (realmMetadataPreferences as RealmMetadataPreferences).isExposureAdjustmentEnabled

  /**
   * Only a non-null Boolean passes the cast, so a null value throws instead of clearing the flag.
   */
  override fun set(realmMetadataPreferences: Any?, value: Any?) {
    (realmMetadataPreferences as RealmMetadataPreferences).isExposureAdjustmentEnabled = value as Boolean
  }

}
