/*
 * Returns the stored metadata preferences, or a new unmanaged default when none are stored.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.metadata.RealmMetadataPreferences
import io.realm.Realm
import io.realm.kotlin.where

object RealmMetadataPreferencesDao {

    @JvmStatic
    fun get(metadataRealm: Realm): RealmMetadataPreferences {
        return metadataRealm.where<RealmMetadataPreferences>().findFirst() ?: RealmMetadataPreferences()
    }

}
