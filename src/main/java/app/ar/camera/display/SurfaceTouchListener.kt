/*
 * Passes every touch on the AR surface to one gesture detector, whose single-tap callback hands
 * the raw event to the engine and reports it consumed.
 */
package app.ar.camera.display

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import app.ar.camera.ArCameraEngine

/** Turns a single tap on the AR surface into a focus request at that point. */
class SurfaceTouchListener(private val engine: ArCameraEngine, context: Context) : View.OnTouchListener {
    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            engine.handleTouchFocus(e)
            return true
        }

        // Claiming the down event makes onTouch return true, so the view keeps getting this
        // gesture's events and the tap-up can be seen.
        override fun onDown(e: MotionEvent): Boolean = true
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = detector.onTouchEvent(event)
}
