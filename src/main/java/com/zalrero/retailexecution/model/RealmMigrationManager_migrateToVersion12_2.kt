/*
 * Provides a mutable property reference to RealmProjectPreferences.visitFeedbackEnabled, reading
 * and writing it after casting the untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion12_2 : MutablePropertyReference1Impl(
    RealmProjectPreferences::class.java, "visitFeedbackEnabled", "getVisitFeedbackEnabled()Z", 0
) {

    /**
     * Returns the Boolean boxed as Any, and a receiver of another class throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmProjectPreferences).visitFeedbackEnabled
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmProjectPreferences).visitFeedbackEnabled = value as Boolean
    }
}
