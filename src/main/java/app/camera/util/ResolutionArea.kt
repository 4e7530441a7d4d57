/*
 * Function object that gives a Size's pixel area; for example, 1920x1080 gives 2073600.
 */
package app.camera.util

import android.util.Size

object ResolutionArea : (Size) -> Int {

    override fun invoke(size: Size): Int = size.resolution

    private val Size.resolution: Int
        get() = width * height
}
