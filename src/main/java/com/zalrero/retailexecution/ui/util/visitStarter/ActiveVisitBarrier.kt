/*
 * Lets a visit start only when the live Realm holds no active session, and emits false while
 * another session is in progress.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.util.TXLog
import io.reactivex.Single

object ActiveVisitBarrier: VisitBarrier() {
    override fun isVisitAllowed(): Single<Boolean> {
        // Check if any other visit is in progress
        val realm = RealmFactory.getLiveInstance()
        // realm.use closes the Realm when the block ends, so the session is copied out first
        // because a managed Realm object cannot be read after close.
        val managedSession = realm.use {
            val activeSession = LiveSessionDao.findActiveSession(realm)
            activeSession?.let {
                realm.copyFromRealm(it)
            }
        }
        return managedSession?.let {
            TXLog.d(logTag, "An active session is in progress, Id - ${it.sessionUid}.")
            Single.just(false)
        } ?: run {
            TXLog.d(logTag, "No session exists.")
            Single.just(true)
        }
    }
}
