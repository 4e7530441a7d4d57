/*
 * Queries and updates LiveTask records in a Realm, filtering on the task's own fields or, through
 * the storeTask link, on its taskType and isLive values. The three finders take the same optional
 * filters. findAll and findAllAsync share the query built by innerFind and differ only in how they
 * run it, while findFirst builds its own copy with an extra id filter. Each writer opens its own
 * executeTransaction, so none may be called while a write transaction is already open on the same
 * Realm.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.util.extension.filterIf
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

object LiveTaskDao {
    /**
     * Runs the innerFind query synchronously; a null argument gives its filterIf step a false
     * condition.
     */
    fun findAll(
        liveRealm: Realm,
        recoveryState: RecoveryState? = null,
        isDeleted: Boolean? = null,
        traxLiveCompleted: Boolean? = null,
        traxLiveTTLDisplayed: Boolean? = null,
        taskType: TaskType? = null,
        isLive: Boolean? = null
    ): RealmResults<LiveTask> =
        innerFind(liveRealm, recoveryState, isDeleted, traxLiveCompleted, traxLiveTTLDisplayed, taskType, isLive)
            .findAll()

    /**
     * Same query run with findAllAsync, so the results object comes back at once and is filled in
     * the background; it must be observed until loaded, and the calling thread needs a Looper.
     */
    fun findAllAsync(
        liveRealm: Realm,
        recoveryState: RecoveryState? = null,
        isDeleted: Boolean? = null,
        traxLiveCompleted: Boolean? = null,
        traxLiveTTLDisplayed: Boolean? = null,
        taskType: TaskType? = null,
        isLive: Boolean? = null
    ): RealmResults<LiveTask> =
        innerFind(liveRealm, recoveryState, isDeleted, traxLiveCompleted, traxLiveTTLDisplayed, taskType, isLive)
            .findAllAsync()

    /**
     * Builds its own query instead of reusing innerFind because of the extra taskUid match, whose
     * condition is false when id is null or empty.
     */
    fun findFirst(
        liveRealm: Realm,
        id: String? = null,
        recoveryState: RecoveryState? = null,
        isDeleted: Boolean? = null,
        traxLiveCompleted: Boolean? = null,
        traxLiveTTLDisplayed: Boolean? = null,
        taskType: TaskType? = null,
        isLive: Boolean? = null
    ): LiveTask? = liveRealm.where<LiveTask>()
        .filterIf(!id.isNullOrEmpty()) { equalTo(LiveTask::taskUid.name, id) }
        .filterIf(recoveryState != null) { equalTo(LiveTask::state.name, recoveryState!!.value) }
        .filterIf(isDeleted != null) { equalTo(LiveTask::isDeleted.name, isDeleted) }
        .filterIf(traxLiveCompleted != null) {
            equalTo(LiveTask::traxLiveCompleted.name, traxLiveCompleted)
        }
        .filterIf(traxLiveTTLDisplayed != null) {
            equalTo(LiveTask::traxLiveTTLDisplayed.name, traxLiveTTLDisplayed)
        }
        .filterIf(taskType != null) {
            // This filters through the storeTask link, on the enum's text.
            equalTo("${LiveTask::storeTask.name}.taskType", taskType!!.text)
        }
        .filterIf(isLive != null) {
            equalTo("${LiveTask::storeTask.name}.isLive", isLive)
        }
        .run { findFirst() }

    /**
     * task is written with insertOrUpdate inside a transaction opened here.
     */
    @JvmStatic
    fun save(realm: Realm, task: LiveTask) {
        realm.executeTransaction {
            it.insertOrUpdate(task)
        }
    }

    /**
     * Matches the linked taskType against MANUAL_COLLECTION's text case-sensitively; with no sort,
     * which match comes first among several is not fixed.
     */
    @JvmStatic
    fun findManualCollectionTask(realm: Realm): LiveTask? = realm.where<LiveTask>()
        .equalTo(
            "${LiveTask::storeTask.name}.taskType",
            TaskType.MANUAL_COLLECTION.text, Case.SENSITIVE
        )
        .run { findFirst() }

    @JvmStatic
    fun findTask(live: Realm, liveTaskUid: String): LiveTask? =
        live.where<LiveTask>()
            .equalTo(LiveTask::taskUid.name, liveTaskUid, Case.SENSITIVE)
            .run { findFirst() }

    /**
     * task must be a managed object of realm, since its field is assigned inside that realm's
     * transaction; only state.value is stored.
     */
    @JvmStatic
    fun updateState(realm: Realm, task: LiveTask, state: RecoveryState) {
        realm.executeTransaction {
            task.state = state.value
        }
    }

    /**
     * Cancelling keeps the record, marking it Inactive and deleted, so a finder called with
     * isDeleted = false passes over it.
     */
    @JvmStatic
    fun cancelTask(liveRealm: Realm, task: LiveTask) {
        liveRealm.executeTransaction {
            task.state = RecoveryState.Inactive.value
            task.isDeleted = true
        }
    }

    /**
     * Returns the RealmQuery unexecuted so that each caller chooses the synchronous or
     * asynchronous run.
     */
    private fun innerFind(
        realm: Realm,
        recoveryState: RecoveryState? = null,
        isDeleted: Boolean? = null,
        traxLiveCompleted: Boolean? = null,
        traxLiveTTLDisplayed: Boolean? = null,
        taskType: TaskType? = null,
        isLive: Boolean? = null
    ) = realm.where<LiveTask>()
        .filterIf(recoveryState != null) { equalTo(LiveTask::state.name, recoveryState!!.value, Case.SENSITIVE) }
        .filterIf(isDeleted != null) { equalTo(LiveTask::isDeleted.name, isDeleted) }
        .filterIf(traxLiveCompleted != null) {
            equalTo(LiveTask::traxLiveCompleted.name, traxLiveCompleted)
        }
        .filterIf(traxLiveTTLDisplayed != null) {
            equalTo(LiveTask::traxLiveTTLDisplayed.name, traxLiveTTLDisplayed)
        }
        .filterIf(taskType != null) {
            equalTo("${LiveTask::storeTask.name}.taskType", taskType!!.text, Case.SENSITIVE)
        }
        .filterIf(isLive != null) { equalTo("${LiveTask::storeTask.name}.isLive", isLive) }

    /**
     * A task must have both a live storeTask and the Completed state to match.
     */
    @JvmStatic
    fun findCompletedLiveTasks(realm: Realm): RealmResults<LiveTask> =
        realm.where<LiveTask>()
            .equalTo("${LiveTask::storeTask.name}.isLive", true)
            .equalTo(LiveTask::state.name, RecoveryState.Completed.value, Case.SENSITIVE)
            .findAll()

    /**
     * Runs the whole findCompletedLiveTasks query just to test that it is non-empty.
     */
    @JvmStatic
    fun hasCompletedLiveTasks(realm: Realm): Boolean =
        findCompletedLiveTasks(realm).size > 0

    /**
     * Gives false both when no manual collection task exists and when its didFinishProductHunt is
     * false.
     */
    @JvmStatic
    fun isProductHuntEnded(realm: Realm): Boolean {
        return findManualCollectionTask(realm)?.didFinishProductHunt ?: false
    }
}
