package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference that reads and writes the Float warning threshold on a
 * MetaLevelerAngleThresholds receiver.
 */
object RealmMigrationManager_migrateToVersion25_2 : MutablePropertyReference1Impl(MetaLevelerAngleThresholds::class.java, "warning", "getWarning()F", 0) {
    public override fun get(receiver: Any?): Float = (receiver as MetaLevelerAngleThresholds).warning
    /**
     * Because the value goes through Number, both Double and Integer are accepted, and a Double
     * beyond Float range, such as 1e40, becomes Infinity.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as MetaLevelerAngleThresholds).warning = (value as Number).toFloat()
    }
}
