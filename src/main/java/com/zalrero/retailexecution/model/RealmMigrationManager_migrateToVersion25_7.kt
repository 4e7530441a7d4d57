/*
 * Property reference that reads and writes the angleThresholds link from MetaLevelerConfiguration
 * to MetaLevelerAngleThresholds. The warning, wrongAngle and referenceAngleUpdate fields of that
 * object have their own references.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds
import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion25_7 : MutablePropertyReference1Impl(MetaLevelerConfiguration::class.java, "angleThresholds", "getAngleThresholds()Lcom/zalrero/retailexecution/model/metadata/MetaLevelerAngleThresholds;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as MetaLevelerConfiguration).angleThresholds
    /**
     * Set rejects null, so this reference always replaces the thresholds object and never clears
     * it.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaLevelerConfiguration).angleThresholds = value as MetaLevelerAngleThresholds
    }
}
