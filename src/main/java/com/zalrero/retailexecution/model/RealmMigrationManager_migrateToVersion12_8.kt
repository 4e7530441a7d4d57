/*
 * Provides a mutable property reference to LiveStoreTask.isLive. Set casts the value to Boolean,
 * so null or a non-Boolean throws instead of writing.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion12_8 : MutablePropertyReference1Impl(
    LiveStoreTask::class.java, "isLive", "isLive()Z", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LiveStoreTask).isLive
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveStoreTask).isLive = value as Boolean
    }
}
