/*
 * Tracks image-processing progress and decides when the camera flow may finish. Each status first
 * stores the processed count and the scene's deleted upload-probe count. It then checks the done,
 * thumbnail and cancel requests in that order, and acts only on the first flag that is set.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import com.zalrero.retailexecution.camerax.ProbesProcessingStatus
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class InitJobs3Collector(private val viewModel: SnapshotCameraViewModel) :
    FlowCollector<ProbesProcessingStatus> {
    override suspend fun emit(value: ProbesProcessingStatus) {
        val fullyProcessedImagesCount = value.fullyProcessedImagesCount
        viewModel.appFullyProcessedImages = fullyProcessedImagesCount
        val probesCount = value.totalImages
        viewModel.retakeSceneProbesCount =
            RealmUploadProbeDao.findAll(viewModel.uploadRealm, viewModel.sceneUid, isDeleted = true).size
        if (viewModel.doneRequest.get()) {
            // With done, finishing waits until the processed count reaches the count saved at done
            // time; for example, 5 processed against 5 saved calls onSceneImagesProcessed.
            if (fullyProcessedImagesCount >= viewModel.cameraProcessedImagesWhenDone) {
                Timber.d("handleImagesList() - Done - Now calling onSceneImagesProcessed()")
                viewModel.onSceneImagesProcessed()
            }
        } else if (viewModel.thumbnailRequest.get()) {
            Timber.d("handleImagesList() - Thumbnail - set ${fullyProcessedImagesCount < probesCount}")
            // The barrier stays true while any image is still pending; for example, 3 processed of
            // 5 sets it true, and 5 of 5 sets it false.
            viewModel.thumbnailBarrier.set(fullyProcessedImagesCount < probesCount)
        } else if (viewModel.cancelRequest.get()) {
            // This reads the count stored at the start of emit, so it matches
            // fullyProcessedImagesCount.
            if (viewModel.appFullyProcessedImages >= viewModel.cameraProcessedImagesWhenCancel) {
                Timber.d("handleImagesList() - Cancel - Now calling onSceneImagesProcessed()")
                viewModel.leftImagesToProcessFromCamera.set(false)
                viewModel.onSceneImagesProcessed()
            }
        }
    }
}
