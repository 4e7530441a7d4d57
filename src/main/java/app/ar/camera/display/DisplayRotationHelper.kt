package app.ar.camera.display

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import android.view.WindowManager

/**
 * Tracks the display the AR view is shown on. A display change, like a new viewport size, marks
 * the viewport as changed so the renderer hands the new geometry to ARCore on its next frame.
 */
class DisplayRotationHelper(context: Context) : DisplayManager.DisplayListener {
    val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    @Suppress("DEPRECATION")
    val display: Display = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    var viewportChanged = false
    var viewportWidth = 0
    var viewportHeight = 0

    override fun onDisplayAdded(displayId: Int) = Unit

    override fun onDisplayRemoved(displayId: Int) = Unit

    override fun onDisplayChanged(displayId: Int) {
        viewportChanged = true
    }
}
