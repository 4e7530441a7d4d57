package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes the Float wrongAngle threshold on a
 * MetaLevelerAngleThresholds receiver.
 */
object RealmMigrationManager_migrateToVersion25_3 : MutablePropertyReference1Impl(MetaLevelerAngleThresholds::class.java, "wrongAngle", "getWrongAngle()F", 0) {
    public override fun get(receiver: Any?): Float = (receiver as MetaLevelerAngleThresholds).wrongAngle
    /**
     * Any Number is converted with toFloat, so an Int 5 is stored as 5.0f, while a null or
     * non-numeric value throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaLevelerAngleThresholds).wrongAngle = (value as Number).toFloat()
    }
}
