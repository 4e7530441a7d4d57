/*
 * Property reference that reads and writes the wasLiveReportSeen Boolean on a LiveStoreTask
 * receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion20_1 : MutablePropertyReference1Impl(LiveStoreTask::class.java, "wasLiveReportSeen", "getWasLiveReportSeen()Z", 0) {
    public override fun get(receiver: Any?): Boolean = (receiver as LiveStoreTask).wasLiveReportSeen
    /**
     * The casts throw if the receiver is not a LiveStoreTask or if the value is null or not a
     * Boolean.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveStoreTask).wasLiveReportSeen = value as Boolean
    }
}
