/*
 * Registers the controller's display listener when the view attaches to a window and unregisters
 * it on detach. Registration therefore lasts only while the view is attached.
 */
package app.camera.mapping

import android.view.View

internal class DisplayAttachListener(private val owner: CameraPreviewController) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) =
        owner.displayManager.registerDisplayListener(owner.displayListener, null)

    override fun onViewDetachedFromWindow(view: View) =
        owner.displayManager.unregisterDisplayListener(owner.displayListener)
}
