/*
 * Reads and writes LiveSnapshotTask records in the Realm it is given, matching each record on its
 * linked task's state and taskUid. find and findAsync share the innerFind query, which passes each
 * optional argument through filterIfNotNull.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.model.live.LiveSnapshotTask
import com.zalrero.retailexecution.util.extension.filterIfNotNull

import io.realm.Realm
import io.realm.kotlin.where

object LiveSnapshotTaskDao {

    /**
     * The filters follow the "task" link to its fields, and state is compared by its value.
     */
    private fun innerFind(live: Realm, state: RecoveryState? = null, liveTaskId: String? = null)
        = live.where<LiveSnapshotTask>()
        .filterIfNotNull(state) { equalTo("task" + '.' + "state", state!!.value) }
        .filterIfNotNull(liveTaskId) { equalTo("task" + '.' + "taskUid", liveTaskId) }


    fun find(live: Realm, state: RecoveryState? = null, liveTaskId: String? = null): LiveSnapshotTask?
    = innerFind(live, state, liveTaskId).findFirst()


    fun findActiveSnapshotTask(live: Realm): LiveSnapshotTask? {

        return live.where<LiveSnapshotTask>()
            .equalTo("task" + '.' + "state", RecoveryState.Active.value)
            .findFirst()
    }


    /**
     * Realm returns this object at once and loads it later, so callers must wait until it has
     * loaded before reading it.
     */
    fun findAsync(live: Realm, state: RecoveryState? = null, liveTaskId: String? = null): LiveSnapshotTask
        = innerFind(live, state, liveTaskId).findFirstAsync()


    fun save(live: Realm, snapshotTask: LiveSnapshotTask) {
        // insertOrUpdate writes within a single transaction and leaves other snapshot tasks in
        // place.
        live.executeTransaction {
            it.insertOrUpdate(snapshotTask)
        }
    }

}
