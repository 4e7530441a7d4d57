/*
 * Carries an Action plus an optional task id, index, task, upload flag, reference-image count and
 * image URL.
 */
package com.zalrero.retailexecution.ui.util

import com.zalrero.retailexecution.model.live.LiveStoreTask

class ActionPayload(
    val action: Action,
    val storeTaskId: String? = null,
    val index: Int? = null,
    val storeTask: LiveStoreTask? = null,
    val isTaskUploading: Boolean = false,
    val referenceImagesCount: Int = 0,
    val imageUrl: String = ""
)
