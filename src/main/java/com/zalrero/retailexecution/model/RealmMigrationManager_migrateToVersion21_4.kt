/*
 * Property reference that reads and writes the associatedRoutes RealmList of RealmString on a
 * RealmStore receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmStore
import io.realm.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMigrationManager_migrateToVersion21_4 : MutablePropertyReference1Impl(RealmStore::class.java, "associatedRoutes", "getAssociatedRoutes()Lio/realm/RealmList;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as RealmStore).associatedRoutes
    /**
     * Set needs a non-null RealmList, but the element type is not checked at runtime, so the cast
     * accepts a RealmList of any element type.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmStore).associatedRoutes = value as RealmList<RealmString>
    }
}
