/*
 * Provides a mutable property reference to RealmStoreTaskInstance.imageUrl. Get reads it from the
 * cast receiver, and set writes a value cast to String.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion14_11 : MutablePropertyReference1Impl(
    RealmStoreTaskInstance::class.java, "imageUrl", "getImageUrl()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RealmStoreTaskInstance).imageUrl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStoreTaskInstance).imageUrl = value as String
    }
}
