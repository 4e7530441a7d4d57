/*
 * Wraps RealmStore.isToVisitInCycle in a single mutable property reference, so the flag can be
 * read or written on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStore
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmStoreToVisitInCycle : MutablePropertyReference1Impl(
  RealmStore::class.java,
  "isToVisitInCycle",
  "isToVisitInCycle()Z",
  0
) {
  override fun get(receiver: Any?): Any = (receiver as RealmStore).isToVisitInCycle
  /**
   * Only a Boolean value is stored; null or another type throws at the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmStore).isToVisitInCycle = value as Boolean
  }
}
