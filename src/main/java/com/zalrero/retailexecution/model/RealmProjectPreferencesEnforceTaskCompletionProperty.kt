/*
 * Exposes the enforceTaskCompletion list of a RealmProjectPreferences as a mutable property
 * reference. Reads return the stored list itself, while writes replace the whole list through this
 * file's private uncheckedCast helper.
 */
package com.zalrero.retailexecution.model

import io.realm.RealmList

import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RealmProjectPreferencesEnforceTaskCompletionProperty : MutablePropertyReference1Impl(
        RealmProjectPreferences::class.java,
        "enforceTaskCompletion",
        "getEnforceTaskCompletion()Lio/realm/RealmList;",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmProjectPreferences).enforceTaskCompletion

    /**
     * The first cast fixes only that the value is some RealmList, and the second fits it to the
     * property's element type. Because generics are erased, elements of another type are not
     * detected here; only a later read of an element would expose them.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmProjectPreferences).enforceTaskCompletion =
                value.uncheckedCast<RealmList<*>>().uncheckedCast()
    }
}

/** Casts to the type expected at the call site, type arguments included. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
