/*
 * Property reference that reads and writes imageProcessingState on a RealmUploadProbe receiver,
 * and get returns the stored String as it is.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to RealmUploadProbe.imageProcessingState. Set throws on null, since
 * the String here is non-null.
 */
object RealmMigrationManager_migrateToVersion22_1 : MutablePropertyReference1Impl(RealmUploadProbe::class.java, "imageProcessingState", "getImageProcessingState()Ljava/lang/String;", 0) {
    /**
     * The return type is Any? so that it matches the base class, even though the value read is a
     * String.
     */
    public override fun get(receiver: Any?): Any? = (receiver as RealmUploadProbe).imageProcessingState
    /**
     * A value that is not a String, such as a number, throws ClassCastException.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmUploadProbe).imageProcessingState = value as String
    }
}
