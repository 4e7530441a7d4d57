package app.camera.mapping

import android.graphics.PointF
import android.view.View
import com.melrario.camera.ui.CameraFragment
import kotlin.math.absoluteValue

/**
 * Listens for the next layout change and checks the tap point against
 * the positions of the capture and cancel buttons; the tapToFocus
 * indicator is shown only when the tap point lies between them.
 */
internal class FocusLayoutListener (
    private val fragment:    CameraFragment,
    private val focusPoint:  PointF,
    private val xCompatDiff: Int,
    private val yCompatDiff: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View,
                                left    : Int,
                                top     : Int,
                                right   : Int,
                                bottom  : Int,
                                oldLeft : Int,
                                oldTop  : Int,
                                oldRight: Int,
                                oldBottom: Int) {
        // Removed first so the check runs only for the next layout pass.
        view.removeOnLayoutChangeListener(this)
        val cancelLocation = IntArray(2)
        fragment.binding.ivCancelButton.getLocationOnScreen(cancelLocation)
        // Screen Y is converted to distance from the bottom: heightPixels 2000 with a button top
        // at 1700 gives 300.
        val cancelY = fragment.displayMetrics.heightPixels - cancelLocation[1]
        val cancelHeight = cancelY - fragment.binding.ivCancelButton.height // Measured from the bottom edge of the button
        val captureLocation = IntArray(2)
        fragment.binding.ivCaptureButton.getLocationOnScreen(captureLocation)
        val focusClickY = fragment.displayMetrics.heightPixels - captureLocation[1]
        val centerPoint = fragment.displayMetrics.heightPixels - focusPoint.y

        // For example, heightPixels 2000 and focusPoint.y 1000 give centerPoint 1000.
        // The indicator shows only if 1000 is above focusClickY and below cancelHeight.
        if (centerPoint.absoluteValue > focusClickY && centerPoint.absoluteValue < cancelHeight)
            fragment.showTapToFocus(focusPoint, xCompatDiff, yCompatDiff)
    }
}
