/*
 * Wraps the Int visitTTLInHours of RealmMetadataPreferences in a single mutable property
 * reference, so code can read or write it on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMetadataPreferencesVisitTtlInHours : MutablePropertyReference1Impl(
  RealmMetadataPreferences::class.java,
  "visitTTLInHours",
  "getVisitTTLInHours()I",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as RealmMetadataPreferences).visitTTLInHours
  /**
   * Any Number is narrowed with toInt, so 36L stores 36 and 2.9 stores 2; a String such as "5", or
   * null, throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmMetadataPreferences).visitTTLInHours = (value as Number).toInt()
  }
}
