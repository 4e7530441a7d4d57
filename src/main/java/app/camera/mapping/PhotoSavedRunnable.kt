/*
 * Runnable that marks the photo path CLICK in the fragment's view model and records the current
 * screen rotation as the initial one. The current rotation value must be non-null, or !! throws.
 */
package app.camera.mapping

import com.melrario.camera.ui.CameraFragment
import java.io.File

internal class PhotoSavedRunnable(private val photoFile: File, private val owner: CameraFragment.SavedPhotoListener): Runnable {
    override fun run() {
        owner.fragment.viewModel.apply {
            updateFileStatus(photoFile.path, FileStatusTracker.Status.CLICK)
            setInitialScreenRotation(currentScreenRotationLd.value!!)
        }
    }
}
