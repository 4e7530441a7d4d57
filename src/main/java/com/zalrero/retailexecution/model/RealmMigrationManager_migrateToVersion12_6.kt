/*
 * Provides a mutable property reference to RealmStoreTaskInstance.isLive. Both accessors cast the
 * receiver, so passing any other class throws ClassCastException.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion12_6 : MutablePropertyReference1Impl(
    RealmStoreTaskInstance::class.java, "isLive", "isLive()Z", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RealmStoreTaskInstance).isLive
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStoreTaskInstance).isLive = value as Boolean
    }
}
