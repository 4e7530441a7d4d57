/*
 * Lets generic code get and replace the subTasks list of a RealmTask through a mutable property
 * reference. The write path relies on a private uncheckedCast helper declared at the bottom of
 * this file.
 */
package com.zalrero.retailexecution.model

import io.realm.RealmList

import com.zalrero.retailexecution.model.metadata.RealmTask

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RealmTaskSubTasksProperty : MutablePropertyReference1Impl(
        RealmTask::class.java,
        "subTasks",
        "getSubTasks()Lio/realm/RealmList;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmTask).subTasks

    /**
     * The inner cast treats the value as a RealmList of unknown elements, and the outer cast
     * adopts the property's element type. Neither checks the elements, because of erasure.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmTask).subTasks = value.uncheckedCast<RealmList<*>>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, type arguments included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
