/*
 * Property reference that reads and writes the traxLiveTTLDisplayed Boolean on a LiveTask
 * receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion23_6 : MutablePropertyReference1Impl(LiveTask::class.java, "traxLiveTTLDisplayed", "getTraxLiveTTLDisplayed()Z", 0) {
    public override fun get(receiver: Any?): Boolean = (receiver as LiveTask).traxLiveTTLDisplayed
    /**
     * A null or non-Boolean value throws at the cast, and so does a receiver that is not a
     * LiveTask.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveTask).traxLiveTTLDisplayed = value as Boolean
    }
}
