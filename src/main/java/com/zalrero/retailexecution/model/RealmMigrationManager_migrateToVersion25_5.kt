/*
 * Property reference that reads and writes the isFeatureEnabled flag on MetaLevelerConfiguration,
 * whose JVM getter has no "get" prefix.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion25_5 : MutablePropertyReference1Impl(MetaLevelerConfiguration::class.java, "isFeatureEnabled", "isFeatureEnabled()Z", 0) {
    public override fun get(receiver: Any?): Boolean = (receiver as MetaLevelerConfiguration).isFeatureEnabled
    /**
     * Set needs a non-null Boolean, and anything else throws at the cast.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaLevelerConfiguration).isFeatureEnabled = value as Boolean
    }
}
