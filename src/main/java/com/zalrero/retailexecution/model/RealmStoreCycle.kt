/*
 * Wraps RealmStore.cycle, which holds a RealmCycle, in a single mutable property reference, so the
 * cycle can be read or replaced through get and set on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmCycle
import com.zalrero.retailexecution.model.metadata.RealmStore
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmStoreCycle : MutablePropertyReference1Impl(
  RealmStore::class.java,
  "cycle",
  "getCycle()Lcom/zalrero/retailexecution/model/metadata/RealmCycle;",
  0
) {
  /**
   * Returns whatever cycle the RealmStore holds, without copying or checking it; a receiver that
   * is not a RealmStore throws at the cast.
   */
  override fun get(receiver: Any?): Any? = (receiver as RealmStore).cycle
  /**
   * Accepts a non-null RealmCycle; null throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmStore).cycle = value as RealmCycle
  }
}
