/*
 * Exposes a LiveStoreTask's subTasks list as a mutable property reference, so the list can be read
 * or replaced through an untyped receiver.
 */
package com.zalrero.retailexecution.model

import io.realm.RealmList

import com.zalrero.retailexecution.model.live.LiveStoreTask

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object LiveStoreTaskSubTasksProperty : MutablePropertyReference1Impl(
        LiveStoreTask::class.java,
        "subTasks",
        "getSubTasks()Lio/realm/RealmList;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as LiveStoreTask).subTasks

    /**
     * Only the RealmList type is checked; its element type is erased, so a list holding other
     * objects passes here and fails only when an element is later read as a LiveStoreTask.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveStoreTask).subTasks = value as RealmList<LiveStoreTask>
    }
}
