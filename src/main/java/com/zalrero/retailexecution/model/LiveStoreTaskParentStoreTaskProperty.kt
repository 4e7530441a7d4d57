package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The getter returns another LiveStoreTask, so this reference points from a task to a parent of
 * the same type.
 */
@Suppress("ClassName")
object LiveStoreTaskParentStoreTaskProperty : MutablePropertyReference1Impl(
        LiveStoreTask::class.java,
        "parentStoreTask",
        "getParentStoreTask()Lcom/zalrero/retailexecution/model/live/LiveStoreTask;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as LiveStoreTask).parentStoreTask

    /**
     * Null passes the cast. A value that is not a LiveStoreTask fails at it.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveStoreTask).parentStoreTask = value as LiveStoreTask?
    }
}
