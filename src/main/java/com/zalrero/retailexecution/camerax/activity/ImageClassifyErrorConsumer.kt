/*
 * Handles a failed image classification. It restores the camera controls, logs the capture to
 * analytics without any model scores, clears classifyImageBarrier and still passes the image to
 * processImage. As a result, a capture is processed even when classification fails.
 */
package com.zalrero.retailexecution.camerax.activity

import app.camera.result.ImageResult
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import io.reactivex.functions.Consumer
import java.io.File

internal class ImageClassifyErrorConsumer(private val activity: SnapshotCameraActivity,
                                          private val imageResource: ImageResult,
                                          private val levelerAnchorAngle: Float?) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {

        throwable.printStackTrace()

        // Only these view updates are posted to the UI thread; the analytics call, barrier reset
        // and processImage run on whichever thread delivers the error.
        activity.runOnUiThread {
            activity.viewModel.shouldUpdateVisualElements.value = true
            activity.handleCameraButtons(true)
        }

        MixpanelFunctions.imageCaptured(imageResource,
                activity.viewModel.cameraConfig.enableFlash && activity.preferences.isFlashOn,
                levelerAnchorAngle, MixpanelConstants.run { imageResource.levelerAlertType.toMixpanelAlertType() },
                manualExposure = activity.isManualExpousreClicked.get())

        activity.viewModel.classifyImageBarrier = false

        activity.viewModel.processImage(imageResource, activity.getExternalFilesDir(null)!!.path
                + File.separatorChar + "uploads", activity.location)
    }

}
