/*
 * Property reference that reads and writes the nullable Integer imageResolution on a
 * RealmTaskPreferences receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTaskPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion21_1 : MutablePropertyReference1Impl(RealmTaskPreferences::class.java, "imageResolution", "getImageResolution()Ljava/lang/Integer;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as RealmTaskPreferences).imageResolution
    /**
     * The Int? cast lets null through, so set can clear imageResolution, but a Long or any other
     * non-Integer value throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmTaskPreferences).imageResolution = value as Int?
    }
}
