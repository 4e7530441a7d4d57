/*
 * Wraps a TasklistViewModel to read its store task query results, which may be null, and to
 * replace them with a non-null result set.
 */
package com.zalrero.retailexecution.ui.viewModel

import io.realm.RealmResults

import com.zalrero.retailexecution.model.live.LiveStoreTask

private class TasklistViewModelStoreTasksQueryReference(private val model: TasklistViewModel) {
    fun get(): RealmResults<LiveStoreTask>? {
        return model.storeTasksQuery
    }
    fun set(value: RealmResults<LiveStoreTask>) {
        model.storeTasksQuery = value
    }
}
