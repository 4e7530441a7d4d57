package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to RealmUploadProbe.orientation. Set throws on null, as the property
 * is a non-null String.
 */
object RealmMigrationManager_migrateToVersion21_3 : MutablePropertyReference1Impl(RealmUploadProbe::class.java, "orientation", "getOrientation()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as RealmUploadProbe).orientation
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmUploadProbe).orientation = value as String
    }
}
