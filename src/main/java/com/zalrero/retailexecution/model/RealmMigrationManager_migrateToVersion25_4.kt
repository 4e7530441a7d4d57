package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes the Float referenceAngleUpdate threshold on a
 * MetaLevelerAngleThresholds receiver.
 */
object RealmMigrationManager_migrateToVersion25_4 : MutablePropertyReference1Impl(MetaLevelerAngleThresholds::class.java, "referenceAngleUpdate", "getReferenceAngleUpdate()F", 0) {
    public override fun get(receiver: Any?): Float = (receiver as MetaLevelerAngleThresholds).referenceAngleUpdate
    /**
     * A Double keeps only its nearest Float value, so 1.23456789 is stored as 1.2345679f. A null
     * value throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaLevelerAngleThresholds).referenceAngleUpdate = (value as Number).toFloat()
    }
}
