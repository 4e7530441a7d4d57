/*
 * Called with the thumbnail barrier state, this opens the image viewer only when a thumbnail
 * request is pending, classification is not blocking and the barrier is closed.
 */
package com.zalrero.retailexecution.camerax.activity

import timber.log.Timber

internal class ThumbnailBarrierHandler(private val activity: SnapshotCameraActivity) : (Boolean) -> Unit {

    override fun invoke(thumbnailBarrierOpened: Boolean) {
        // While classifyImageBarrier is still set after a capture, this call does nothing.
        if (activity.viewModel.thumbnailRequest.get() && !activity.viewModel.classifyImageBarrier && !thumbnailBarrierOpened) {
            Timber.d("thumbnailBarrier - open ImageViewer")
            activity.runOnUiThread {
                activity.removeTitlePlaceHolder()
                activity.openImageViewer(false)
                activity.viewModel.cancelViewImagesRequest()
            }
        }
    }

}
