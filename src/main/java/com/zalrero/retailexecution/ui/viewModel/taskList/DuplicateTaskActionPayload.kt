/*
 * Action payload carrying the LiveStoreTask to duplicate.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import com.zalrero.retailexecution.model.live.LiveStoreTask

class DuplicateTaskActionPayload(val unmanagedStoreTask: LiveStoreTask) : ActionPayload()
