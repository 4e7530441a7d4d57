/*
 * Store lookup contract: init prepares the source, then getStore finds a store by uid.
 */
package com.zalrero.retailexecution.ui.feature.storedetailsinfo.domain

import com.zalrero.retailexecution.model.metadata.RealmStore

interface StoreDetailsInfoRepository {
    fun init()
    fun getStore(storeUid: String): RealmStore?
}
