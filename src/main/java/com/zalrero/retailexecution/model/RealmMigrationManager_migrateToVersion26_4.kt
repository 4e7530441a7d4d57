/*
 * Property reference that reads and writes the Int imageRowsCount on a LiveSnapshotTask receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveSnapshotTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion26_4 : MutablePropertyReference1Impl(LiveSnapshotTask::class.java, "imageRowsCount", "getImageRowsCount()I", 0) {
    public override fun get(receiver: Any?): Int = (receiver as LiveSnapshotTask).imageRowsCount
    /**
     * toInt truncates a Double, so 2.9 becomes 2, and a Long keeps its low 32 bits, so 4294967297
     * becomes 1.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveSnapshotTask).imageRowsCount = (value as Number).toInt()
    }
}
