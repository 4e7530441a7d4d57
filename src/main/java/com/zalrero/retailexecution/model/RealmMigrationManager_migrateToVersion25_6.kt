/*
 * Property reference that reads and writes the isSettingsConfigurationEnabled flag on a
 * MetaLevelerConfiguration receiver, through the getter isSettingsConfigurationEnabled().
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion25_6 : MutablePropertyReference1Impl(MetaLevelerConfiguration::class.java, "isSettingsConfigurationEnabled", "isSettingsConfigurationEnabled()Z", 0) {
    public override fun get(receiver: Any?): Boolean = (receiver as MetaLevelerConfiguration).isSettingsConfigurationEnabled
    /**
     * A null or non-Boolean value throws, and so does a receiver of another class.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaLevelerConfiguration).isSettingsConfigurationEnabled = value as Boolean
    }
}
