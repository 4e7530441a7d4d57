package app.text

import android.view.View

/**
 * UI visibility for optional text.
 */
object TextVisibility {
    /** Returns [View.GONE] for null or empty text and [View.VISIBLE] otherwise. */
    @JvmStatic
    fun visibilityOf(text: String?): Int {
        // Whitespace-only text is not empty, so it stays visible.
        return if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
