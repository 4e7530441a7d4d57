/*
 * Copies into imageUidMediator the source that matches the locked image orientation, falling back
 * to the screen rotation. The incoming value is ignored and only triggers the lookup.
 */
package app.camera.mapping

import androidx.lifecycle.Observer
import app.sensors.Rotation

class SecondaryRotationObserver(
    private val viewModel: CameraViewModel
) : Observer<Any> {

    override fun onChanged(t: Any?) {
        val orientation = viewModel.requireSnapshotDataSource().lockImageOrientation
            ?: viewModel.currentScreenRotationLd.value
        // Starts one place after the primary observer's mapping; for example, ROTATION_0 reads
        // imageUid where the primary observer reads statusMessage.
        val value: String? = when (orientation) {
            Rotation.ROTATION_0 -> viewModel.imageUidLd
            Rotation.ROTATION_90 -> viewModel.croppedPathLd
            Rotation.ROTATION_180 -> viewModel.originalPathLd
            Rotation.ROTATION_270 -> viewModel.statusMessageLd
            else -> null
        }?.value
        // Compares the values first so that an unchanged value doesn't notify the mediator's
        // observers again.
        if (viewModel.imageUidMediator.value != value) {
            viewModel.imageUidMediator.value = value
        }
    }
}
