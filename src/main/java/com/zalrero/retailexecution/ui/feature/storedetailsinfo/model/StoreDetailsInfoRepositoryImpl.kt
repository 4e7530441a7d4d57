/*
 * Reads stores from the metadata Realm. init assigns the Realm from RealmFactory, and getStore
 * passes that Realm and the uid to RealmStoreDao.findById. Calling getStore before any init
 * throws, because the lateinit field is still unset.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.model

import io.realm.Realm
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.domain.StoreDetailsInfoRepository

class StoreDetailsInfoRepositoryImpl: StoreDetailsInfoRepository {
    private lateinit var metadataRealm: Realm

    override fun init() {
        metadataRealm = RealmFactory.getMetadataInstance()
    }

    override fun getStore(storeUid: String): RealmStore? {
        return RealmStoreDao.findById(metadataRealm, storeUid)
    }

}
