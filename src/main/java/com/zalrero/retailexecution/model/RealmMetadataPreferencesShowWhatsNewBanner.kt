/*
 * Wraps RealmMetadataPreferences.showWhatsNewBanner in a single mutable property reference, so the
 * flag can be read or written through untyped get and set calls.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMetadataPreferencesShowWhatsNewBanner : MutablePropertyReference1Impl(
  RealmMetadataPreferences::class.java,
  "showWhatsNewBanner",
  "getShowWhatsNewBanner()Z",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as RealmMetadataPreferences).showWhatsNewBanner
  /**
   * The receiver must be a RealmMetadataPreferences and the value a Boolean; any other receiver, a
   * null value or a value of another type throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmMetadataPreferences).showWhatsNewBanner = value as Boolean
  }
}
