/*
 * Open action payload carrying the store task, live task and RealmTask needed to execute a task;
 * subclasses can extend it.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.RealmTask

open class ExecuteActionPayload(val unmanagedStoreTask: LiveStoreTask, val unmanagedLiveTask: LiveTask, val unmanagedRealmTask: RealmTask) : ActionPayload()
