/*
 * Property reference that reads and writes the nullable puzzleModeString on
 * RealmStoreTaskInstance. A field of the same name also exists on RealmTaskPreferences and
 * LiveStoreTask.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion26_2 : MutablePropertyReference1Impl(RealmStoreTaskInstance::class.java, "puzzleModeString", "getPuzzleModeString()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as RealmStoreTaskInstance).puzzleModeString
    /**
     * Null is accepted and stored, and only a non-String value throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStoreTaskInstance).puzzleModeString = value as String?
    }
}
