package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.model.live.LiveTask

import app.realm.proxy.v1

import io.realm.Realm

private class UpdateTraxLiveTasksTransaction(private val liveTasks: v1<LiveTask>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Every task is flagged; an empty collection writes nothing.
        liveTasks.forEach {
            task ->
            task.apply {
                traxLiveCompleted = true
            }
        }
    }
}
