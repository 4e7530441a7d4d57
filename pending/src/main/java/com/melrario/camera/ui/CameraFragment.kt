// CameraFragment.kt's first-commit classes that call members no first-commit file holds; README, "What waits in pending/".
package com.melrario.camera.ui

import android.graphics.Point
import android.graphics.PointF
import android.util.Rational
import android.util.Size
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer

import camera.preview.common.TapListener
import camera.preview.common.util.OutputSize
import camera.preview.common.util.layoutOverlayFrame

import kotlin.jvm.internal.Ref
import kotlin.math.abs

/** Resizes the overlay frame whenever the camera output size for the overlay changes. */
class OverlaySizeObserver(
    private val frameWidth: Ref.IntRef,
    private val frameHeight: Ref.IntRef,
    private val fragment: CameraFragment,
    private val screenSize: Point
) : Observer<OutputSize> {
    /**
     * The frame size is written through the shared Ref.IntRef objects, so other holders of the
     * same refs read the latest values.
     */
    override fun onChanged(outputSizeForOverlay: OutputSize) {
        val size = Size(outputSizeForOverlay.width, outputSizeForOverlay.height)
        fragment.applyPreviewSize(fragment.scaleToScreen(size, screenSize.x, screenSize.y))
        fragment.updateAspectRatio(Rational(size.width, size.height))
        val scale = fragment.viewModel.scaleFactor
        // For example, a frame width of 300 with scale 1.5 gives 450; toInt truncates any
        // fraction.
        frameWidth.element = (fragment.frameSpec.width * scale).toInt()
        frameHeight.element = (fragment.frameSpec.height * scale).toInt()
        // a fifth of the height that is left beside twice the frame height
        val margin = (fragment.frameSpec.availableHeight - frameHeight.element * 2).toInt() * 0.2f
        fragment.updateFrameMargin(margin)
        layoutOverlayFrame(fragment, frameWidth.element, frameHeight.element, margin.toInt())
    }
}

/** Focuses on a tapped point once the layout is ready, if the tap lies between the capture and cancel buttons. */
class FocusTapListener(
    private val frameWidth: Ref.IntRef,
    private val frameHeight: Ref.IntRef,
    private val fragment: CameraFragment,
    screenSize: Point
) : TapListener() {
    override fun onTap(point: PointF) {
        // The frame size is captured at tap time, before the layout callback runs.
        val width = frameWidth.element
        val height = frameHeight.element
        // doOnLayout runs at once if the view is already laid out; otherwise it waits for the next
        // layout.
        fragment.binding.clCameraFragment.doOnLayout {
            val cancelLocation = IntArray(2)
            fragment.binding.ivCancelButton.getLocationOnScreen(cancelLocation)
            // Positions are measured from the screen bottom. A top at y 1800 on a 2000 px screen
            // is 200 from the bottom.
            val cancelTopFromBottom = fragment.displayMetrics.heightPixels - cancelLocation[1]
            val cancelBottomFromBottom = cancelTopFromBottom - fragment.binding.ivCancelButton.height

            val captureLocation = IntArray(2)
            fragment.binding.ivCaptureButton.getLocationOnScreen(captureLocation)
            val captureTopFromBottom = fragment.displayMetrics.heightPixels - captureLocation[1]

            val tapFromBottom = fragment.displayMetrics.heightPixels - point.y
            // The tap's distance from the bottom must lie between both thresholds; otherwise
            // the tap is ignored.
            if (abs(tapFromBottom) > captureTopFromBottom &&
                abs(fragment.displayMetrics.heightPixels - point.y) < cancelBottomFromBottom) {
                fragment.focusOnTap(point, width, height)
            }
        }
    }
}
