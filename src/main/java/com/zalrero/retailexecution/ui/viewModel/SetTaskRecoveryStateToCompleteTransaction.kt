/*
 * Realm transaction that sets a live task's state to the completed value; the change goes through
 * the captured task object, and the Realm argument is unused.
 */
package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.model.live.LiveTask

import io.realm.Realm

private class SetTaskRecoveryStateToCompleteTransaction(private val activeLiveTask: LiveTask) : Realm.Transaction {
    override fun execute(realm: Realm?) {
        activeLiveTask.state = RecoveryState.Completed.value
    }
}
