/*
 * Carries an unmanaged store task for a task feedback action.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import com.zalrero.retailexecution.model.live.LiveStoreTask

class TaskFeedbackActionPayload(val unmanagedStoreTask: LiveStoreTask) : ActionPayload()
