/*
 * Provides a mutable property reference to RealmProjectPreferences.routesConfigured, and the
 * descriptor getRoutesConfigured()Z names a getter returning a JVM boolean.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion11_7 : MutablePropertyReference1Impl(
    RealmProjectPreferences::class.java, "routesConfigured", "getRoutesConfigured()Z", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RealmProjectPreferences).routesConfigured
    }

    /**
     * The value must be a Boolean, and anything else, null included, throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmProjectPreferences).routesConfigured = value as Boolean
    }
}
