/*
 * Copies into thumbnailPathMediator the source that matches the locked image orientation, or the
 * current screen rotation if none is locked. The observed value only acts as a trigger.
 */
package app.camera.mapping

import androidx.lifecycle.Observer
import app.sensors.Rotation

class TertiaryRotationObserver(
    private val viewModel: CameraViewModel
) : Observer<Any> {

    override fun onChanged(t: Any?) {
        val orientation = viewModel.requireSnapshotDataSource().lockImageOrientation
            ?: viewModel.currentScreenRotationLd.value
        // Starts three places along the shared source cycle; for example, ROTATION_90 reads
        // statusMessage, which the primary observer reads at ROTATION_0.
        val value: String? = when (orientation) {
            Rotation.ROTATION_0 -> viewModel.originalPathLd
            Rotation.ROTATION_90 -> viewModel.statusMessageLd
            Rotation.ROTATION_180 -> viewModel.imageUidLd
            Rotation.ROTATION_270 -> viewModel.croppedPathLd
            else -> null
        }?.value
        // Skips the write when the value is unchanged, so the mediator's observers are not
        // notified needlessly.
        if (viewModel.thumbnailPathMediator.value != value) {
            viewModel.thumbnailPathMediator.value = value
        }
    }
}
