/*
 * Reads store types from the metadata Realm: any reports whether at least one exists, and
 * getStoreTypes returns them all sorted by ascending id.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.metadata.RealmStoreType

import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

object RealmStoreTypeDao {

    fun any(metadata: Realm): Boolean =
        metadata.where(RealmStoreType::class.java).findFirst() != null

    fun getStoreTypes(metadata: Realm): RealmResults<RealmStoreType> =
        metadata.where(RealmStoreType::class.java)
                .sort("id", Sort.ASCENDING)
                .findAll()
}
