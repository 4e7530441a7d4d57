/*
 * Property reference that reads and writes the nullable puzzleModeString on a RealmTaskPreferences
 * receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion26_1 : MutablePropertyReference1Impl(RealmTaskPreferences::class.java, "puzzleModeString", "getPuzzleModeString()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as RealmTaskPreferences).puzzleModeString
    /**
     * The String? cast lets null through, so set can clear the field, but a non-String value
     * throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmTaskPreferences).puzzleModeString = value as String?
    }
}
