/*
 * Property reference to the isTraxLive flag on RealmUploadScene. Its signature string names the
 * JVM getter isTraxLive(), with no "get" prefix.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.upload.RealmUploadScene
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion23_4 : MutablePropertyReference1Impl(RealmUploadScene::class.java, "isTraxLive", "isTraxLive()Z", 0) {
    public override fun get(receiver: Any?): Boolean = (receiver as RealmUploadScene).isTraxLive
    /**
     * Set needs a non-null Boolean, and a null value throws at the cast.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmUploadScene).isTraxLive = value as Boolean
    }
}
