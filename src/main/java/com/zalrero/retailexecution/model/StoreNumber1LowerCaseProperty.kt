/*
 * Exposes RealmStore.storeNumber1LowerCase as a mutable property reference, giving
 * KMutableProperty1-based code its name and String accessors.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStore
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable property reference to [RealmStore.storeNumber1LowerCase].
 */
object StoreNumber1LowerCaseProperty :
  MutablePropertyReference1Impl(RealmStore::class.java, "storeNumber1LowerCase", "getStoreNumber1LowerCase()Ljava/lang/String;", 0) {

  /**
   * The receiver must be a RealmStore, or the cast throws ClassCastException.
   */
  override fun get(realmStore: Any?): Any? = (realmStore as RealmStore).storeNumber1LowerCase

  /**
   * Only a non-null String is accepted; anything else throws at the cast.
   */
  override fun set(realmStore: Any?, value: Any?) {
    (realmStore as RealmStore).storeNumber1LowerCase = value as String
  }

}
