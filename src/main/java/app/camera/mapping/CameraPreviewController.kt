package app.camera.mapping

import android.content.Context
import android.graphics.Matrix
import android.hardware.display.DisplayManager
import android.util.Size
import android.view.Display
import android.view.Surface
import android.view.TextureView
import androidx.camera.core.Preview
import androidx.camera.core.PreviewConfig
import java.lang.ref.WeakReference

/**
 * Connects a CameraX preview to a TextureView: the view gets each new output surface, and its
 * transform keeps the picture upright when the view is laid out again or the display turns.
 */
class CameraPreviewController private constructor(viewFinder: TextureView) {

    /** Rotation of the camera output in degrees, from the last output. */
    var rotation: Int = 0

    /** The view finder size the transform was last computed for. */
    var configuration: Size = Size(viewFinder.width, viewFinder.height)

    private var textureSize: Size? = null
    private var displayId: Int = viewFinder.display?.displayId ?: -1
    private val viewFinderRef = WeakReference(viewFinder)

    val displayManager: DisplayManager =
        viewFinder.context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager

    val displayListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) = Unit
        override fun onDisplayRemoved(displayId: Int) = Unit
        override fun onDisplayChanged(displayId: Int) {
            val viewFinder = viewFinderRef.get() ?: return
            val size = textureSize ?: return
            if (displayId == this@CameraPreviewController.displayId) {
                applyTransform(viewFinder, getDisplayRotation(viewFinder.display), size, configuration)
            }
        }
    }

    /**
     * Turns the preview back by the display rotation around the view's centre and scales the
     * output so that it fills the view without distortion.
     */
    fun applyTransform(viewFinder: TextureView, displayRotation: Int, textureSize: Size, viewFinderSize: Size) {
        this.textureSize = textureSize
        configuration = viewFinderSize
        displayId = viewFinder.display?.displayId ?: displayId
        if (viewFinderSize.width == 0 || viewFinderSize.height == 0 || textureSize.width == 0 || textureSize.height == 0) {
            return
        }
        val centerX = viewFinderSize.width / 2f
        val centerY = viewFinderSize.height / 2f
        // The output is landscape; in a portrait view its sides are swapped.
        val turned = displayRotation % 180 == 0
        val outputWidth = if (turned) textureSize.height else textureSize.width
        val outputHeight = if (turned) textureSize.width else textureSize.height
        val outputRatio = outputWidth.toFloat() / outputHeight
        val viewRatio = viewFinderSize.width.toFloat() / viewFinderSize.height
        val matrix = Matrix()
        if (outputRatio > viewRatio) {
            matrix.postScale(outputRatio / viewRatio, 1f, centerX, centerY)
        } else {
            matrix.postScale(1f, viewRatio / outputRatio, centerX, centerY)
        }
        matrix.postRotate(-displayRotation.toFloat(), centerX, centerY)
        viewFinder.setTransform(matrix)
    }

    companion object {
        /** The display rotation in degrees; 0 when the view is not on a display. */
        fun getDisplayRotation(display: Display?): Int = when (display?.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }

        fun createPreview(config: PreviewConfig, viewFinder: TextureView): Preview {
            val controller = CameraPreviewController(viewFinder)
            val preview = Preview(config)
            preview.onPreviewOutputUpdateListener = PreviewOutputListener(controller, WeakReference(viewFinder))
            viewFinder.addOnLayoutChangeListener { view, left, top, right, bottom, _, _, _, _ ->
                controller.textureSize?.let { size ->
                    controller.applyTransform(view as TextureView, getDisplayRotation(view.display), size, Size(right - left, bottom - top))
                }
            }
            viewFinder.addOnAttachStateChangeListener(DisplayAttachListener(controller))
            if (viewFinder.isAttachedToWindow) {
                controller.displayManager.registerDisplayListener(controller.displayListener, null)
            }
            return preview
        }
    }
}
