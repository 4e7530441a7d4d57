package app.ar.camera.switchmaps

import android.view.View

object VisibilityAdapters {
    /** VISIBLE when true, else GONE. */
    @JvmStatic
    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
