/*
 * Exposes the subTasks list of a RealmStoreTaskInstance as a mutable property reference, so the
 * list can be read or swapped through an untyped receiver. Writes pass through this file's private
 * uncheckedCast helper.
 */
package com.zalrero.retailexecution.model

import io.realm.RealmList

import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RealmStoreTaskInstanceSubTasksProperty : MutablePropertyReference1Impl(
        RealmStoreTaskInstance::class.java,
        "subTasks",
        "getSubTasks()Lio/realm/RealmList;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmStoreTaskInstance).subTasks

    /**
     * The first cast confirms nothing beyond the value being treated as a RealmList of unknown
     * elements, and the second fits it to the declared element type. Because generics are erased,
     * a list of the wrong elements gets past this point.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStoreTaskInstance).subTasks = value.uncheckedCast<RealmList<*>>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, type arguments included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
