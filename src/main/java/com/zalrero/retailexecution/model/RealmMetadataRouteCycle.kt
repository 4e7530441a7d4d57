package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmCycle
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMetadataRouteCycle : MutablePropertyReference1Impl(
  RealmMetadata::class.java,
  "routeCycle",
  "getRouteCycle()Lcom/zalrero/retailexecution/model/metadata/RealmCycle;",
  0
) {
  override fun get(receiver: Any?): Any? = (receiver as RealmMetadata).routeCycle
  /**
   * Holds the same RealmCycle type as RealmStore.cycle; null and other types fail the
   * cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmMetadata).routeCycle = value as RealmCycle
  }
}
