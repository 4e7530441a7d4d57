/*
 * On success it stores the session and its built request on the engine before publishing
 * readiness; on failure it posts running false and unavailable true.
 */
package app.ar.switchmaps.focus

import android.hardware.camera2.CameraCaptureSession
import app.ar.camera.ArCameraEngine

/** Starts the repeating preview once the capture session is configured, then resumes ARCore. */
class ArSessionCallback(private val engine: ArCameraEngine) : CameraCaptureSession.StateCallback() {
    override fun onConfigured(session: CameraCaptureSession) {
        engine.captureSession = session
        // With no request builder no preview repeats, but the engine still resumes and reports
        // running.
        engine.requestBuilder?.build()?.let { request ->
            engine.repeatingRequest = request
            session.setRepeatingRequest(request, engine.captureCallback, engine.backgroundHandler)
        }
        engine.resume()
        engine.renderReady.set(true)
        engine.running.postValue(true)
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        engine.running.postValue(false)
        engine.unavailable.postValue(true)
    }
}
