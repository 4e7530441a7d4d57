/*
 * Property reference that reads and writes the nullable puzzleModeString on a LiveStoreTask
 * receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion26_3 : MutablePropertyReference1Impl(LiveStoreTask::class.java, "puzzleModeString", "getPuzzleModeString()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as LiveStoreTask).puzzleModeString
    /**
     * The String? cast accepts null, so the value can be cleared, and rejects values of any other
     * type.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveStoreTask).puzzleModeString = value as String?
    }
}
