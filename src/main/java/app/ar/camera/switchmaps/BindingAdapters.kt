package app.ar.camera.switchmaps

import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.camera.core.FlashMode
import app.sensors.Rotation
import app.sensors.StabilityState
import com.melrario.camera.ui.CropImageView
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.controls.Flash

/**
 * Binding helpers of the camera screens. A stability alert, a capture in progress or a screen
 * not ready blocks the shutter; controls turn with the device so their content stays upright.
 */
object BindingAdapters {
    const val CAPTURE_DISABLED = 0
    const val CAPTURE_READY = 1
    const val CAPTURE_BUSY = 2

    private fun StabilityState?.isAlert() = this != null && this != StabilityState.NORMAL

    /** Turns the view at once so its content stays upright for the rotation. */
    @JvmStatic
    fun applyRotation(view: View, rotation: Rotation?) {
        view.rotation = rotation?.baseAngle ?: 0f
    }

    /** Turns the view to the rotation with a short animation. */
    @JvmStatic
    fun setRotation(view: View, rotation: Rotation?) {
        view.animate().rotation(rotation?.baseAngle ?: 0f).setDuration(200L).start()
    }

    @JvmStatic
    fun setActive(view: View, active: Boolean) {
        view.isEnabled = active
        view.alpha = if (active) 1f else 0.4f
    }

    @JvmStatic
    fun getCaptureButtonState(
        captureEnabled: Boolean?, cameraReady: Boolean?, stabilityState: StabilityState?,
        captureInProgress: Boolean?, readyForCapture: Boolean?
    ): Int = when {
        captureEnabled != true || cameraReady != true || stabilityState.isAlert() -> CAPTURE_DISABLED
        captureInProgress == true || readyForCapture == false -> CAPTURE_BUSY
        else -> CAPTURE_READY
    }

    @JvmStatic
    fun setCaptureButtonState(view: View, state: Int) {
        setActive(view, state == CAPTURE_READY)
        view.isActivated = state == CAPTURE_BUSY
    }

    @JvmStatic
    fun isCaptureClickable(
        captureEnabled: Boolean?, cameraReady: Boolean?, stabilityState: StabilityState?,
        captureInProgress: Boolean?, readyForCapture: Boolean?, captureClickable: Boolean?
    ): Boolean = captureClickable != false &&
        getCaptureButtonState(captureEnabled, cameraReady, stabilityState, captureInProgress, readyForCapture) == CAPTURE_READY

    @JvmStatic
    fun areControlsClickable(
        capturing: Boolean?, ready: Boolean?, stabilityState: StabilityState?, dialogShown: Boolean?,
        aligned: Boolean?, processing: Boolean?
    ): Boolean = capturing != true && ready != false && !stabilityState.isAlert() && dialogShown != true &&
        aligned != false && processing != true

    /**
     * The shutter keys work without the probes flag being checked by the screen: no orientation
     * mismatch, no capture in progress or saving, no stability alert and no probes queued.
     */
    @JvmStatic
    fun captureEnabledWithoutFlag(
        orientationMismatch: Boolean?, captureInProgress: Boolean?, alertType: StabilityState?,
        processingProbes: Boolean?, probesFlag: Boolean?, saving: Boolean?
    ): Boolean = orientationMismatch != true && captureInProgress != true && !alertType.isAlert() &&
        processingProbes != false && probesFlag != true && saving != true

    /** Shows the neighbouring image in the crop view, turned for the rotation; none clears it. */
    @JvmStatic
    fun setCropImage(view: CropImageView, path: String?, rotation: Rotation?) {
        view.setImageBitmap(path?.let { BitmapFactory.decodeFile(it) })
        view.rotation = rotation?.baseAngle ?: 0f
    }

    @JvmStatic
    fun setImagePath(view: ImageView, path: String?) {
        view.setImageBitmap(path?.takeIf { it.isNotEmpty() }?.let { BitmapFactory.decodeFile(it) })
    }

    @JvmStatic
    fun setFlashMode(view: CameraView, flashMode: FlashMode?) {
        view.flash = when (flashMode) {
            FlashMode.ON -> Flash.ON
            FlashMode.AUTO -> Flash.AUTO
            else -> Flash.OFF
        }
    }
}
