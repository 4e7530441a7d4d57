/*
 * Realm transaction that sets a live task's state to the active value, writing through the
 * captured task rather than the Realm argument.
 */
package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.model.live.LiveTask

import io.realm.Realm

private class TasklistViewModelExecuteTaskTransaction(private val liveTask: LiveTask) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        liveTask.state = RecoveryState.Active.value
    }
}
