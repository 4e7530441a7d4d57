/*
 * Each completed result, from the repeating preview or a single capture sent with this callback,
 * moves the engine's shared cameraMode from WAITING_LOCK to PICTURE_TAKEN, via the precapture
 * states when exposure has not converged. The still reports to its own callback, which unlocks
 * focus and returns the engine to PREVIEW.
 */
package app.ar.switchmaps.focus

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import app.ar.camera.ArCameraEngine
import app.ar.camera.state.AutoFocusState

/**
 * Drives a still capture: once focus locks (or cannot lock) and exposure has settled, one JPEG is
 * taken into the engine's image reader and the preview goes back to continuous focus.
 */
class CaptureCallback(private val engine: ArCameraEngine) : CameraCaptureSession.CaptureCallback() {

    override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
        when (engine.cameraMode) {
            AutoFocusState.WAITING_LOCK -> {
                val afState = result.get(CaptureResult.CONTROL_AF_STATE)
                // A null AF state counts as locked and a failed lock proceeds too, so a scene that
                // cannot be focused does not stall the capture; other AF states wait for a later
                // result.
                if (afState == null || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED ||
                    afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED
                ) {
                    val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                    // Exposure that has converged or is not reported skips the precapture
                    // sequence.
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        captureStill(session)
                    } else {
                        val builder = engine.requestBuilder
                        if (builder != null) {
                            // START rides in this one request only; resetting the builder to IDLE
                            // after build() keeps later requests built from it from restarting
                            // metering.
                            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
                            engine.cameraMode = AutoFocusState.WAITING_PRECAPTURE
                            session.capture(builder.build(), this, engine.backgroundHandler)
                            builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE)
                        } else {
                            // Without a builder no trigger can be sent, so the flow just waits for
                            // exposure to be outside precapture.
                            engine.cameraMode = AutoFocusState.WAITING_NON_PRECAPTURE
                        }
                    }
                }
            }
            AutoFocusState.WAITING_PRECAPTURE -> {
                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                // Seeing PRECAPTURE, or no AE state, shows the trigger took effect; the next step
                // waits for that state to end.
                if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    engine.cameraMode = AutoFocusState.WAITING_NON_PRECAPTURE
                }
            }
            AutoFocusState.WAITING_NON_PRECAPTURE -> {
                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    captureStill(session)
                }
            }
            else -> Unit
        }
    }

    private fun captureStill(session: CameraCaptureSession) {
        // The mode is set before the early returns, so later results reach the else branch instead
        // of starting a second still, even when the device or reader is missing.
        engine.cameraMode = AutoFocusState.PICTURE_TAKEN
        val device = engine.cameraDevice ?: return
        val target = engine.imageReader?.surface ?: return
        val still = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
            addTarget(target)
            set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
            engine.applyFlashMode(this)
        }
        // The still uses its own callback, so its result does not enter the state machine above.
        session.capture(still.build(), object : CameraCaptureSession.CaptureCallback() {
            override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                unlockFocus(session)
            }
        }, engine.backgroundHandler)
    }

    private fun unlockFocus(session: CameraCaptureSession) {
        engine.requestBuilder?.let { builder ->
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL)
            session.capture(builder.build(), this, engine.backgroundHandler)
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
        }
        engine.cameraMode = AutoFocusState.PREVIEW
        engine.captureRequested = false
        // Restarting with this callback routes preview results back into onCaptureCompleted.
        engine.repeatingRequest?.let { session.setRepeatingRequest(it, this, engine.backgroundHandler) }
        engine.resume()
    }
}
