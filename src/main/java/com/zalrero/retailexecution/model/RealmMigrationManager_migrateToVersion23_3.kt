/*
 * Property reference that reads and writes the traxLiveCompleted flag on a RealmUploadScene
 * receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.upload.RealmUploadScene
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion23_3 : MutablePropertyReference1Impl(RealmUploadScene::class.java, "traxLiveCompleted", "getTraxLiveCompleted()Z", 0) {
    public override fun get(receiver: Any?): Boolean = (receiver as RealmUploadScene).traxLiveCompleted
    /**
     * A null or non-Boolean value fails the Boolean cast and throws, and so does a receiver of any
     * other class.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmUploadScene).traxLiveCompleted = value as Boolean
    }
}
