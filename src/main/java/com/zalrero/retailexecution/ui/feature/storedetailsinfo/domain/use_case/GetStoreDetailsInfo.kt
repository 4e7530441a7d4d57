/*
 * Guards store lookup. An empty uid returns null without touching the repository; any other uid
 * initialises the repository on every call before fetching the store.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.domain.use_case

import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.ui.feature.storedetailsinfo.model.StoreDetailsInfoRepositoryImpl

class GetStoreDetailsInfo(
    val repository: StoreDetailsInfoRepositoryImpl
) {
    operator fun invoke(storeUid: String): RealmStore? {
        if (storeUid.isEmpty()) {
            return null
        }

        repository.init()
        return repository.getStore(storeUid)
    }
}
