/*
 * Copies into croppedPathMediator the source that matches the locked orientation, falling back to
 * the screen rotation. The observed value is ignored and only triggers this re-read.
 */
package app.camera.mapping

import androidx.lifecycle.Observer
import app.sensors.Rotation

class QuaternaryRotationObserver(
    private val viewModel: CameraViewModel
) : Observer<Any> {

    override fun onChanged(t: Any?) {
        val orientation = viewModel.requireSnapshotDataSource().lockImageOrientation
            ?: viewModel.currentScreenRotationLd.value
        // Uses the same source cycle as the other rotation observers, started two places on, so at
        // any rotation the four mediators hold four different sources.
        val value: String? = when (orientation) {
            Rotation.ROTATION_0 -> viewModel.croppedPathLd
            Rotation.ROTATION_90 -> viewModel.originalPathLd
            Rotation.ROTATION_180 -> viewModel.statusMessageLd
            Rotation.ROTATION_270 -> viewModel.imageUidLd
            else -> null
        }?.value
        // Assigning only on change keeps the mediator's observers from seeing repeated equal
        // values.
        if (viewModel.croppedPathMediator.value != value) {
            viewModel.croppedPathMediator.value = value
        }
    }
}
