/*
 * Provides a mutable property reference to LiveStoreTask.isExpanded, reading and writing the
 * Boolean through a cast of the untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion14_5 : MutablePropertyReference1Impl(
    LiveStoreTask::class.java, "isExpanded", "isExpanded()Z", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LiveStoreTask).isExpanded
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveStoreTask).isExpanded = value as Boolean
    }
}
