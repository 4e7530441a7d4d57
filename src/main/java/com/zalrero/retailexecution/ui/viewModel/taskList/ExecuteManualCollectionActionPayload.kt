/*
 * Carries the three unmanaged task records to the base action payload, plus two category counts
 * used by a manual collection action.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.RealmTask

class ExecuteManualCollectionActionPayload(
        unmanagedStoreTask: LiveStoreTask,
        unmanagedLiveTask: LiveTask,
        unmanagedRealmTask: RealmTask,
        val productAttributeSurveyCategoriesCount: Int,
        val productHuntCategoriesCount: Int
) : ExecuteActionPayload(unmanagedStoreTask, unmanagedLiveTask, unmanagedRealmTask)
