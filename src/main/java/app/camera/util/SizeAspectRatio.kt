/*
 * Function object that gives width divided by height as a Float, so 1920x1080 gives about 1.78. A
 * zero side gives 0.
 */
package app.camera.util

import android.util.Size

object SizeAspectRatio : (Size) -> Float {

    override fun invoke(size: Size): Float = size.aspectRatio

    private val Size.aspectRatio: Float
        get() = if (width != 0 && height != 0) width / height.toFloat() else 0f
}
