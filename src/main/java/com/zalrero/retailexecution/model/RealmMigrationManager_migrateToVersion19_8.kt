package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTask
import io.realm.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Mutable reference to RealmTask.visitTypes. Get returns the list as stored, and set takes a
 * non-null list.
 */
object RealmMigrationManager_migrateToVersion19_8 : MutablePropertyReference1Impl(RealmTask::class.java, "visitTypes", "getVisitTypes()Lio/realm/RealmList;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as RealmTask).visitTypes
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmTask).visitTypes = value as RealmList<RealmString>
    }
}
