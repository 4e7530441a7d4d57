/*
 * Provides a mutable property reference to RealmStoreTaskInstance.description. Get returns the
 * String, and set stores a value that must cast to non-null String.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion14_8 : MutablePropertyReference1Impl(
    RealmStoreTaskInstance::class.java, "description", "getDescription()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RealmStoreTaskInstance).description
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStoreTaskInstance).description = value as String
    }
}
