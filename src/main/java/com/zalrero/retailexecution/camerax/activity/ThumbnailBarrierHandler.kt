package com.zalrero.retailexecution.camerax.activity

import q.a.a

internal class ThumbnailBarrierHandler(private val activity: SnapshotCameraActivity) : (Boolean) -> Unit {

    override fun invoke(thumbnailBarrierOpened: Boolean) {
        // Opens the viewer only when a thumbnail request is pending, classification is done and
        // the thumbnail barrier is not open.
        if (activity.viewModel.thumbnailRequest.value && !activity.viewModel.classifyImageBarrier && !thumbnailBarrierOpened) {
            a.a_4.a("thumbnailBarrier - open ImageViewer")
            activity.runOnUiThread {
                activity.removeTitlePlaceHolder()
                activity.openImageViewer(false)
                // Clearing the request keeps later calls from opening the viewer again.
                activity.viewModel.cancelViewImagesRequest()
            }
        }
    }

}
