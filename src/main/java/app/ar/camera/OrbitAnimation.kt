package app.ar.camera

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import kotlin.math.cos
import kotlin.math.sin

class OrbitAnimation(val view: View) : Animation() {
    // Moves the view along an ellipse, one full turn per cycle, starting at the bottom point.
    public override fun applyTransformation(
        time: Float,
        transformation: Transformation
    ) {
        val displayMetrics = view.resources.displayMetrics
        val radius: Float = 25f * displayMetrics.density
        // Starts at pi/2, where sin is 1, and adds 2*pi per cycle, so each cycle is one full turn.
        val theta: Float = (1.5707964f + time * 6.2831855f).toDouble().toFloat()
        // The horizontal semi-axis is twice the vertical one: at density 2.0 the radius is 50 px,
        // giving a 200 x 100 px ellipse.
        view.x = (2 * radius) * cos(theta)
        view.y = radius * sin(theta)
        view.invalidate()
    }
}
