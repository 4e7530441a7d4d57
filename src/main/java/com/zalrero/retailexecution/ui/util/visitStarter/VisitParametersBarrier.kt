/*
 * Allows a visit only when the store exists in the metadata Realm and lists the requested visit
 * type. The answer is computed eagerly, before the Single exists, and then wrapped with
 * Single.just.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.util.TXLog
import io.reactivex.Single

class VisitParametersBarrier(private val storeUid: String,
                             private val visitTypeId: String) : VisitBarrier() {

    override fun isVisitAllowed(): Single<Boolean> {

        val isAllowed = RealmFactory.getMetadataInstance().use { realm ->

            val store = RealmStoreDao.findById(realm, storeUid)
            if (store == null) {
                TXLog.d(logTag, "Store - $storeUid doesn't exist, visit blocked!")
                // Leaves the use block with false; use still closes the Realm on the way out.
                return@use false
            }

            TXLog.d(logTag, "Store - $storeUid exists!")
            when {
                // Visit type ids are compared by exact string equality, and a single matching
                // entry is enough.
                store.visitTypes.any { it.visitTypeId == visitTypeId } -> {
                    TXLog.d(logTag, "Visit type - $visitTypeId exists!")
                    true
                }

                else -> {
                    TXLog.d(logTag, "Visit type - $visitTypeId doesn't exist, visit blocked!")
                    false
                }
            }
        }

        return Single.just(isAllowed)
    }
}
