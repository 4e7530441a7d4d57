package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import io.realm.Realm
import io.realm.RealmObject
import io.realm.kotlin.where

object RealmMetadataDao {

    /**
     *
     * ------------------------------------------
     *
     * DAO functions to access the Metadata
     */

    /**
     * Returns current [RealmMetadata]
     * @return a new empty [RealmMetadata] if metadata has not been downloaded yet else returns the metadata
     */
    @JvmStatic
    fun getMetadata(): RealmMetadata {
        // Closes the realm when getMetadata returns or throws.
        return RealmFactory.getMetadataInstance().use {
            val metadata = getMetadata(it)
            if (RealmObject.isManaged(metadata)) it.copyFromRealm(metadata) else metadata
        }
    }

    /**
     * Logout the app and removes all information from db
     */
    @JvmStatic
    fun logout() {
        RealmFactory.getMetadataInstance().use {
            // Deletes every object in the metadata realm, not just RealmMetadata.
            it.executeTransaction { it.deleteAll() }
        }
    }


    @JvmStatic
    fun getMetadata(metadataRealm: Realm): RealmMetadata {
        // Never returns null. If nothing is stored, it returns a new unmanaged, empty instance.
        return metadataRealm.where<RealmMetadata>().findFirst() ?: RealmMetadata()
    }

}
