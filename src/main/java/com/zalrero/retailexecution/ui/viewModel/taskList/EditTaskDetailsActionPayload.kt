/*
 * Action payload carrying the LiveStoreTask to edit and whether that task is done.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import com.zalrero.retailexecution.model.live.LiveStoreTask

class EditTaskDetailsActionPayload(val unmanagedStoreTask: LiveStoreTask, val isTaskDone:Boolean) : ActionPayload()
