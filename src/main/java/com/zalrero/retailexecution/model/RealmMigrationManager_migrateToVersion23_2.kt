/*
 * Migration step that links each object it is applied to, through "common", to the
 * RealmUploadCommon object with the same uploadUid, matched with exact case.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.upload.RealmUploadCommon
import io.realm.Case
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import io.realm.RealmQuery

class RealmMigrationManager_migrateToVersion23_2(private val realm: DynamicRealm) : RealmObjectSchema.Function {
    // Links the object to the upload common entry that has the same uploadUid.
    override fun apply(obj: DynamicRealmObject) {
        val s: String? = obj.getString("uploadUid")
        val realmResults: RealmQuery<DynamicRealmObject> = realm.where(RealmUploadCommon::class.java.simpleName)
        // equalTo adds its filter to this same query, so its return value need not be kept. With
        // Case.SENSITIVE, "AB1" does not match "ab1".
        realmResults.equalTo("uploadUid", s, Case.SENSITIVE)
        // findFirst gives null when nothing matches, which leaves the link empty, and if there are
        // several matches only the first is linked.
        obj.set("common", realmResults.findFirst())
    }
}
