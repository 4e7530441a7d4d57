/*
 * Restarts a one-shot timer when live store tasks first load or new ones are inserted. The
 * previous timer is disposed before it is replaced, so only the latest stays on the view model.
 * After traxLiveTTLDuration seconds, the timer opens a live Realm and queries completed live tasks
 * through LiveTaskDao. It flags each match traxLiveTTLDisplayed and posts the first match's uid
 * through ttlInvoked, or null if none match.
 */
package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.live.LiveStoreTask

import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults

import io.reactivex.Single

import java.util.concurrent.TimeUnit

internal class TraxLiveTtlListener(private val viewModel: TasklistViewModel) : OrderedRealmCollectionChangeListener<RealmResults<LiveStoreTask>> {
    override fun onChange(t: RealmResults<LiveStoreTask>, changeSet: OrderedCollectionChangeSet) {
        // The TTL timer is only restarted on the initial load or when tasks were inserted
        if (changeSet.state != OrderedCollectionChangeSet.State.INITIAL && changeSet.insertions.isEmpty()) {
            // A list that has become empty cancels any pending timer without starting a new one.
            if (t.isEmpty()) {
                viewModel.traxLiveTTLListener?.dispose()
                viewModel.traxLiveTTLListener = null
            }
            return
        }

        viewModel.traxLiveTTLListener?.dispose()
        viewModel.traxLiveTTLListener = Single.just(0)
            .delay(viewModel.traxLiveTTLDuration.toLong(), TimeUnit.SECONDS).subscribe(
                { RealmFactory.getLiveInstance().use { realm ->
                    val notAnalyzedLiveTasks = LiveTaskDao.findAll(realm, RecoveryState.Completed, false, false, false, isLive = true)
                    if (notAnalyzedLiveTasks.any()) {
                        // The uid is read before the transaction changes the tasks.
                        val taskUid = notAnalyzedLiveTasks.first()!!.taskUid
                        realm.executeTransaction {
                            // Iterating a snapshot keeps the loop fixed even if setting the flag
                            // changes which tasks the live results contain.
                            notAnalyzedLiveTasks.createSnapshot().forEach {
                                it.traxLiveTTLDisplayed = true
                            }
                        }

                        // postValue is used because the delayed callback runs on an RxJava
                        // scheduler thread, not the main thread.
                        viewModel.ttlInvoked.postValue(taskUid)
                    } else {
                        viewModel.ttlInvoked.postValue(null)
                    }
                }}, { it.printStackTrace() }
            )
    }
}
