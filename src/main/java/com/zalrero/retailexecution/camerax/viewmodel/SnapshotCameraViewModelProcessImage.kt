/*
 * Runs the post-capture work for one saved image as an RxJava Function. It builds session details
 * from the view model and hands the image, path, capture time and location to
 * OnImageProcessFinishTask. In puzzle mode it may then raise the task's image row count in Realm.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import android.location.Location

import com.zalrero.retailexecution.camerax.imageprocesss.OnImageProcessFinishTask
import com.zalrero.retailexecution.camerax.imageprocesss.SessionDetails
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSnapshotTaskDao

import app.camera.result.ImageResult

import io.reactivex.functions.Function

class SnapshotCameraViewModelProcessImage(
    private val viewModel: SnapshotCameraViewModel,

    private val isLevelerEnabled: Boolean,

    private val imageResource: ImageResult,

    private val path: String,

    private val location: Location?
): Function<Int, Unit> {

    /**
     * The Int argument is never read, because the lambdas below use their own it.
     */
    override fun apply(it: Int) {

        val sessionDetails = SessionDetails(viewModel.sceneUid, viewModel.relateSceneUid, viewModel.taskInstanceId, viewModel.sessionId)
        // The image position is the retake slot when that slot is zero or more, or else the
        // current image count, which is 0 if unknown. For example, a retakePosition of -1 with 3
        // images gives position 3.
        val onImageProcessFinishTask = OnImageProcessFinishTask(sessionDetails, isLevelerEnabled, viewModel.retakePosition.value?.takeIf { it >= 0 } ?: (viewModel.numberOfImages.value ?: 0), viewModel.getOldPath(), viewModel.getOldImageUid())

        // A retake in puzzle mode that completes the last row adds one more image row to the task
        val increaseImageRows =  (viewModel.getOldPath() != ModelConsts.INVALID_STRING || viewModel.getOldImageUid() != ModelConsts.INVALID_STRING) && (
                viewModel.puzzleModeEnabled.value == true && ((viewModel.puzzleModeRowCount.value ?: 1) > 1 &&
                        viewModel.puzzleModeRowCount.value == viewModel.numberOfImages.value))

        onImageProcessFinishTask.processImage(imageResource, path, viewModel.retakeCaptureTime, location)

        if (increaseImageRows) {
            // use closes this Realm instance after the transaction, even if it throws.
            RealmFactory.getLiveInstance().use { realm ->
                realm.executeTransaction {
                    // The !! throws inside the transaction if no live task has this sceneUid.
                    val task = LiveSnapshotTaskDao.find(it, liveTaskId = viewModel.sceneUid)!!
                    task.imageRowsCount += 1
                }
            }
        }
    }

}
