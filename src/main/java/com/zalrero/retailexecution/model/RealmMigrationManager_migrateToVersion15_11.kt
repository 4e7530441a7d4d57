/*
 * Provides a mutable property reference to LiveStoreTask.isMandatory. Both accessors cast the
 * receiver, and set accepts only a non-null Boolean.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion15_11 : MutablePropertyReference1Impl(
    LiveStoreTask::class.java, "isMandatory", "isMandatory()Z", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LiveStoreTask).isMandatory
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveStoreTask).isMandatory = value as Boolean
    }
}
