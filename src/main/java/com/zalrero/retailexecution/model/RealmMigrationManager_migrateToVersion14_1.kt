/*
 * Provides a mutable property reference to LiveStoreTask.description. The getter descriptor ends
 * in Ljava/lang/String;, which marks a String result.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion14_1 : MutablePropertyReference1Impl(
    LiveStoreTask::class.java, "description", "getDescription()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LiveStoreTask).description
    }

    /**
     * Fails on null because the cast target is non-null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveStoreTask).description = value as String
    }
}
