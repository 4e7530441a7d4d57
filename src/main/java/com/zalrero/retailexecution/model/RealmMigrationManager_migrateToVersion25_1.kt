/*
 * Property reference that reads and writes the Float levelerAngle on a RealmUploadProbe receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion25_1 : MutablePropertyReference1Impl(RealmUploadProbe::class.java, "levelerAngle", "getLevelerAngle()F", 0) {
    public override fun get(receiver: Any?): Float = (receiver as RealmUploadProbe).levelerAngle
    /**
     * Set accepts any Number and converts it: a Double 12.75 becomes 12.75f and an Int 3 becomes
     * 3.0f. Null throws.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmUploadProbe).levelerAngle = (value as Number).toFloat()
    }
}
