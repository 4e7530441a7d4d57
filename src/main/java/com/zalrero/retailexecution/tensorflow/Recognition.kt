package com.zalrero.retailexecution.tensorflow

import android.graphics.RectF

/**
 * ImageClassifier fills id and title with the same label and leaves location null.
 */
class Recognition internal constructor(
        /**
         * A unique identifier for what has been recognized. Specific to the class, not the instance of
         * the object.
         */
        val id: String,
        /** Display name for the recognition.  */
        val title: String,
        /**
         * A sortable score for how good the recognition is relative to others. Higher should be better.
         */
        val confidence: Float,
        /** Optional location within the source image.  */
        var location: RectF?) {
    override fun toString(): String {
        var resultString = ""
        if (id != null) {
            resultString += "[$id] "
        }
        if (title != null) {
            resultString += "$title "
        }
        // 0.873 prints as "(87.3%)"; the decimal separator follows the default locale.
        resultString += String.format("(%.1f%%) ", confidence * 100.0f)
        if (location != null) {
            resultString += location.toString() + " "
        }
        // Drops the trailing space left by the last part.
        return resultString.trim()
    }
}
