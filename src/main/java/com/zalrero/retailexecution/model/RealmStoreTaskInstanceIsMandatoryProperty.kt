/*
 * Singleton mutable property reference for RealmStoreTaskInstance.isMandatory, whose signature
 * string names the getter isMandatory() rather than a get-prefixed name.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmStoreTaskInstanceIsMandatoryProperty : MutablePropertyReference1Impl ( RealmStoreTaskInstance::class.java, "isMandatory", "isMandatory()Z", 0) {
  override fun get(receiver: Any?): Any? {
    return (receiver as RealmStoreTaskInstance).isMandatory
  }

  /**
   * Only a Boolean is accepted; null throws.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RealmStoreTaskInstance).isMandatory = value as Boolean
  }
}
