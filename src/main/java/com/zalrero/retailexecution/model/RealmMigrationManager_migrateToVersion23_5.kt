/*
 * Property reference that reads and writes traxLiveCompleted on a LiveTask receiver. This is a
 * different class from the RealmUploadScene field of the same name.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion23_5 : MutablePropertyReference1Impl(LiveTask::class.java, "traxLiveCompleted", "getTraxLiveCompleted()Z", 0) {
    public override fun get(receiver: Any?): Boolean = (receiver as LiveTask).traxLiveCompleted
    /**
     * A null or non-Boolean value throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveTask).traxLiveCompleted = value as Boolean
    }
}
