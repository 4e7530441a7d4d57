/*
 * Wraps RealmStore.storeNameLowerCase in a mutable property reference, so the field name and its
 * accessors travel together as one value.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStore
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [RealmStore.storeNameLowerCase].
 */
object StoreNameLowerCaseProperty :
  MutablePropertyReference1Impl(RealmStore::class.java, "storeNameLowerCase", "getStoreNameLowerCase()Ljava/lang/String;", 0) {

  /**
   * An unchecked cast, so a receiver that is not a RealmStore throws.
   */
  override fun get(realmStore: Any?): Any? = (realmStore as RealmStore).storeNameLowerCase

  /**
   * Null or non-String values fail the cast with ClassCastException.
   */
  override fun set(realmStore: Any?, value: Any?) {
    (realmStore as RealmStore).storeNameLowerCase = value as String
  }

}
