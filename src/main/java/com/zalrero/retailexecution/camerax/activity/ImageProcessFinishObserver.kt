/*
 * Reacts to each processed ImageResult on the UI thread: the activity handles the finished image
 * first, then the camera buttons are re-enabled.
 */
package com.zalrero.retailexecution.camerax.activity

import androidx.lifecycle.Observer
import app.camera.result.ImageResult

internal class ImageProcessFinishObserver(private val activity: SnapshotCameraActivity) : Observer<ImageResult> {


    override fun onChanged(imageResult: ImageResult) {
        activity.runOnUiThread {
            activity.handleProcessFinish(imageResult)
            activity.handleCameraButtons(true)
        }
    }

}
