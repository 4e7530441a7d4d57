/*
 * Provides a mutable property reference to RealmStore.storeTypeName, casting the receiver to
 * RealmStore in get and set.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStore
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion11_5 : MutablePropertyReference1Impl(
    RealmStore::class.java, "storeTypeName", "getStoreTypeName()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RealmStore).storeTypeName
    }

    /**
     * Throws on a null value, since the cast is to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStore).storeTypeName = value as String
    }
}
