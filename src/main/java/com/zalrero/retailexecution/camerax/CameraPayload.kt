/*
 * Immutable camera capture options for one scene; -1 means no position or title, and
 * retakeCaptureTime defaults to the no-recapture marker.
 */
package com.zalrero.retailexecution.camerax

import com.zalrero.retailexecution.camerax.viewmodel.RetakeDataHandler

data class CameraPayload(
    val sceneId: String,
    val imagesPaths: List<String> = ArrayList(),
    val position: Int = -1,
    val motionDetectionEnabled: Boolean = false,
    val optionalTitle: Int = -1,
    val isFlashEnabled: Boolean = true,
    val retakeCaptureTime: Long = RetakeDataHandler.NO_RECAPTURE_TIME,
)
