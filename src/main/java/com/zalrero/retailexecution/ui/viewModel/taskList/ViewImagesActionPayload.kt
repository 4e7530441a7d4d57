/*
 * Carries an unmanaged store task for a view-images action.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import com.zalrero.retailexecution.model.live.LiveStoreTask

class ViewImagesActionPayload(val unmanagedStoreTask: LiveStoreTask) : ActionPayload()
