/*
 * Property reference that reads and writes the common link from a RealmUploadProbe to its
 * RealmUploadCommon, the same field that the dynamic migration step fills by matching uploadUid.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.upload.RealmUploadCommon
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion23_1 : MutablePropertyReference1Impl(RealmUploadProbe::class.java, "common", "getCommon()Lcom/zalrero/retailexecution/model/upload/RealmUploadCommon;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as RealmUploadProbe).common
    /**
     * Set rejects null, so this reference cannot clear the link.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmUploadProbe).common = value as RealmUploadCommon
    }
}
