/*
 * Runnable that hands the saved photo file and its capture metadata to the listener's fragment
 * through onImageSaved when it runs.
 */
package app.camera.mapping

import app.camera.engine.CameraEnginePayload
import com.melrario.camera.ui.CameraFragment
import java.io.File

internal class CameraCaptureRunnable(
    private val photoFile: File,
    private val owner: CameraFragment.SavedPhotoListener,
    private val captureMetadata: CameraEnginePayload): Runnable {
    override fun run() {
        owner.fragment.onImageSaved(photoFile, captureMetadata)
    }
}
