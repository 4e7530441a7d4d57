/*
 * Provides a mutable property reference to LiveStoreTask.isPredefined, reading and writing the
 * Boolean after casting the untyped receiver to LiveStoreTask.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion15_13 : MutablePropertyReference1Impl(
    LiveStoreTask::class.java, "isPredefined", "isPredefined()Z", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LiveStoreTask).isPredefined
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveStoreTask).isPredefined = value as Boolean
    }
}
