/*
 * Lets generic code read and write the locationMismatchAlert flag of a RealmProjectPreferences
 * through a mutable property reference.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RealmProjectPreferencesLocationMismatchAlertProperty : MutablePropertyReference1Impl(
        RealmProjectPreferences::class.java,
        "locationMismatchAlert",
        "getLocationMismatchAlert()Z",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmProjectPreferences).locationMismatchAlert

    /**
     * The flag is written only after the value is cast to Boolean; a null or any other type fails
     * at the cast, so nothing is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmProjectPreferences).locationMismatchAlert = value as Boolean
    }
}
