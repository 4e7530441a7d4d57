package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to RealmUploadProbe.croppedImagePath. Set throws on null, as the String
 * type is non-null.
 */
object RealmMigrationManager_migrateToVersion24_1 : MutablePropertyReference1Impl(RealmUploadProbe::class.java, "croppedImagePath", "getCroppedImagePath()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as RealmUploadProbe).croppedImagePath
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmUploadProbe).croppedImagePath = value as String
    }
}
