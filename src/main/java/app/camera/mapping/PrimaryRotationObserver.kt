/*
 * Copies one of four source values into errorMessageMediator. The source is picked by the locked
 * image orientation, or by the current screen rotation when no orientation is locked. The observed
 * value itself is ignored; it only triggers a re-read.
 */
package app.camera.mapping

import androidx.lifecycle.Observer
import app.sensors.Rotation

class PrimaryRotationObserver(
    private val viewModel: CameraViewModel
) : Observer<Any> {

    override fun onChanged(t: Any?) {
        val orientation = viewModel.requireSnapshotDataSource().lockImageOrientation
            ?: viewModel.currentScreenRotationLd.value
        // Each 90° step moves along statusMessage, imageUid, croppedPath, originalPath. A null
        // orientation clears the mediator.
        val value: String? = when (orientation) {
            Rotation.ROTATION_0 -> viewModel.statusMessageLd
            Rotation.ROTATION_90 -> viewModel.imageUidLd
            Rotation.ROTATION_180 -> viewModel.croppedPathLd
            Rotation.ROTATION_270 -> viewModel.originalPathLd
            null -> null
        }?.value
        // Writes only on a real change, so the mediator's observers don't fire for an equal value.
        if (viewModel.errorMessageMediator.value != value) {
            viewModel.errorMessageMediator.value = value
        }
    }
}
