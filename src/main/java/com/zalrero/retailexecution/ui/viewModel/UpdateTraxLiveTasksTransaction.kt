/*
 * Realm transaction that sets traxLiveCompleted on every live task in the given collection; an
 * empty collection changes nothing, and the Realm argument is unused.
 */
package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.model.live.LiveTask

import io.realm.OrderedRealmCollection

import io.realm.Realm

private class UpdateTraxLiveTasksTransaction(private val liveTasks: OrderedRealmCollection<LiveTask>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        liveTasks.forEach {
            task ->
            task.apply {
                traxLiveCompleted = true
            }
        }
    }
}
