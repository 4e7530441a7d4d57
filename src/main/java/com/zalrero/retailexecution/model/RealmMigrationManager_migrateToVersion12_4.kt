/*
 * Provides a mutable property reference to RealmTaskPreferences.isLive. Get and set cast the
 * receiver, and set requires a non-null Boolean value.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion12_4 : MutablePropertyReference1Impl(
    RealmTaskPreferences::class.java, "isLive", "isLive()Z", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RealmTaskPreferences).isLive
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmTaskPreferences).isLive = value as Boolean
    }
}
