/*
 * Realm transaction that sets a live task's state to the completed value and does nothing when the
 * task is null; the Realm argument is unused.
 */
package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.model.live.LiveTask

import io.realm.Realm

private class UpdateTaskStateTransaction(private val activeLiveTask: LiveTask?) : Realm.Transaction {
    override fun execute(realm: Realm) {
        activeLiveTask?.let {
            it.state = RecoveryState.Completed.value
        }
    }
}
