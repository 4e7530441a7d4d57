package app.ar.switchmaps.focus

import android.hardware.camera2.CameraDevice
import app.ar.camera.ArCameraEngine

/** Follows the shared camera device: once open, the preview session is built on it. */
class ArDeviceCallback(private val engine: ArCameraEngine) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) {
        engine.cameraDevice = camera
        engine.createPreviewSession()
    }

    override fun onClosed(camera: CameraDevice) {
        engine.cameraDevice = null
        // Releases pause(), which waits for the device to close.
        engine.cameraClosed.open()
    }

    override fun onDisconnected(camera: CameraDevice) {
        camera.close()
        engine.cameraDevice = null
    }

    override fun onError(camera: CameraDevice, error: Int) {
        camera.close()
        engine.cameraDevice = null
        engine.unavailable.postValue(true)
    }
}
