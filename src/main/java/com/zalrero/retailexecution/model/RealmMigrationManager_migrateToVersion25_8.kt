/*
 * Property reference that reads and writes levelerConfiguration on RealmProjectPreferences. It is
 * the top of the chain from project preferences to leveler configuration to angle thresholds.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion25_8 : MutablePropertyReference1Impl(RealmProjectPreferences::class.java, "levelerConfiguration", "getLevelerConfiguration()Lcom/zalrero/retailexecution/model/metadata/MetaLevelerConfiguration;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as RealmProjectPreferences).levelerConfiguration
    /**
     * The cast to a non-null MetaLevelerConfiguration means a null value throws instead of
     * removing the configuration.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmProjectPreferences).levelerConfiguration = value as MetaLevelerConfiguration
    }
}
