/*
 * Keeps the view model's live scene state in step with the store task list. Each change collects
 * live scene tasks and drops the old scene query with its listeners. If none are found, the
 * counters are zeroed. Otherwise a new upload Realm query tracks the non-deleted scenes of those
 * tasks and refreshes both counts.
 */
package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.upload.RealmUploadScene

import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import io.realm.kotlin.oneOf
import io.realm.kotlin.where

internal class TraxLiveStoreTasksListener(
    private val viewModel: TasklistViewModel
) : OrderedRealmCollectionChangeListener<RealmResults<LiveStoreTask>> {

    override fun onChange(
        storeTasks: RealmResults<LiveStoreTask>,
        changeSet: OrderedCollectionChangeSet?
    ) {
        // While the flow is disabled, the previous query and counters are left untouched.
        if (!viewModel.isTraxLiveTasklistFlowEnabled) {
            return
        }

        // Results from a closed Realm are no longer valid, so they are skipped.
        if (!storeTasks.isValid) {
            return
        }

        val traxLiveTasks = ArrayList<LiveStoreTask>()

        for (storeTask in storeTasks) {
            when (storeTask.type) {
                TaskType.SCENE -> if (storeTask.isLive) traxLiveTasks += storeTask
                // Only the first live scene subtask of a combo is taken, so a combo with two of
                // them adds one id.
                TaskType.COMBO -> storeTask.subTasks.find { it.type == TaskType.SCENE && it.isLive }?.let { traxLiveTasks += it }
                else -> Unit
            }
        }

        if (traxLiveTasks.isEmpty()) {
            viewModel.liveScenesQuery?.removeAllChangeListeners()
            viewModel.liveScenesQuery = null
            viewModel.isTraxLiveEnabled.value = false
            viewModel.completedTraxLiveScenesCount.set(0)
            viewModel.calculatedTraxLiveScenesCount.set(0)
            return
        }
        viewModel.isTraxLiveEnabled.value =
            viewModel.isTraxLiveTasklistFlowEnabled
        // The old query's listeners are removed before a new query is built, so listeners do not
        // pile up across changes.
        viewModel.liveScenesQuery?.removeAllChangeListeners()
        viewModel.liveScenesQuery = null

        // A closed upload Realm is logged, and no query is built on it.
        if (viewModel.uploadRealm.isClosed) {
            LogsFunctionsK.logErrorClosedUploadRealmInstance()
            return
        }

        viewModel.apply {
            // Scenes are matched by task instance id against the collected task ids; deleted
            // scenes are excluded.
            liveScenesQuery = uploadRealm.where<RealmUploadScene>()
                .equalTo(RealmUploadScene::isDeleted.name, false)
                .oneOf(
                    RealmUploadScene::taskInstanceId.name,
                    traxLiveTasks.map { it.id }.toTypedArray()
                ).findAll()

            liveScenesQuery?.addChangeListener(OrderedRealmCollectionChangeListener { scenes, _ ->
                completedTraxLiveScenesCount.set(scenes.size)
                // completedTraxLiveScenesCount gets every matched scene,
                // calculatedTraxLiveScenesCount only flagged ones: with 3 scenes and 1 flagged
                // traxLiveCompleted, they become 3 and 1.
                calculatedTraxLiveScenesCount.set(scenes.fold(0) { acc, scene -> if (scene.traxLiveCompleted) acc + 1 else acc })
            })
        }
    }

}
