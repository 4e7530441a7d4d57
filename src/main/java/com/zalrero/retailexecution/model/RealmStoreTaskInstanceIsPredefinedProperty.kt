/*
 * Singleton mutable property reference for RealmStoreTaskInstance.isPredefined; the signature
 * string names the isPredefined() getter, matching Kotlin's naming for is-prefixed Boolean
 * properties.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmStoreTaskInstanceIsPredefinedProperty : MutablePropertyReference1Impl ( RealmStoreTaskInstance::class.java, "isPredefined", "isPredefined()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as RealmStoreTaskInstance).isPredefined
  }

  /**
   * Null or non-Boolean values throw.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmStoreTaskInstance).isPredefined = value as Boolean
  }
}
