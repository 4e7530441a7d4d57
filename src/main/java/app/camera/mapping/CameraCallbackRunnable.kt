/*
 * Runnable that calls startCamera on the callback's fragment each time it runs.
 */
package app.camera.mapping

import com.melrario.camera.ui.CameraFragment

internal class CameraCallbackRunnable(val callback: CameraFragment.CameraStarter): Runnable {
    override fun run() {
        callback.fragment.startCamera()
    }
}
