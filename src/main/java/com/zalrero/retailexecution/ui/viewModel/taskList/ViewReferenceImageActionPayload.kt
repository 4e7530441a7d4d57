/*
 * Carries the store task, the reference image count and the image URL for viewing.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import com.zalrero.retailexecution.model.live.LiveStoreTask

class ViewReferenceImageActionPayload(
    val unmanagedStoreTask: LiveStoreTask,
    val referenceImagesCount: Int,
    val imageUrl: String
) : ActionPayload()
