/*
 * Exposes RealmStore.cityLowerCase as a mutable property reference, so its field name and
 * accessors can be passed around as one value.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStore
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [RealmStore.cityLowerCase].
 */
object CityLowerCaseProperty :
  MutablePropertyReference1Impl(RealmStore::class.java, "cityLowerCase", "getCityLowerCase()Ljava/lang/String;", 0) {

  /**
   * Receiver must be a RealmStore, or the cast throws.
   */
  override fun get(realmStore: Any?): Any? = (realmStore as RealmStore).cityLowerCase

  /**
   * Accepts only a non-null String; other values throw ClassCastException.
   */
  override fun set(realmStore: Any?, value: Any?) {
    (realmStore as RealmStore).cityLowerCase = value as String
  }

}
