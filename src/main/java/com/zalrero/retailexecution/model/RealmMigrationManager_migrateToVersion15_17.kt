/*
 * Provides a mutable property reference to LiveTaskFeedback.storeTaskId. Set casts the value to
 * non-null String, so null throws rather than clearing it.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion15_17 : MutablePropertyReference1Impl(
    LiveTaskFeedback::class.java, "storeTaskId", "getStoreTaskId()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LiveTaskFeedback).storeTaskId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveTaskFeedback).storeTaskId = value as String
    }
}
