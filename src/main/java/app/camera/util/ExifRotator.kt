/*
 * Turns the EXIF orientation tag of an image into a bitmap transform. A flip tag mirrors the
 * bitmap on one axis, and the three rotation tags turn it by the degrees ExifInterface reports. A
 * missing tag or any other value returns the original bitmap unchanged.
 */
package app.camera.util

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface

object ExifRotator {
    /**
     * Flips or rotates a bitmap according to the EXIF orientation tag.
     */
    fun rotateBitmap(
        exifInterface: ExifInterface,
        original: Bitmap
    ): Bitmap = exifInterface.getAttribute(ExifInterface.TAG_ORIENTATION)
        ?.toInt()
        ?.let { orientation ->
            when (orientation) {
                // A negative scale on x mirrors left to right; createBitmap moves the result back
                // into positive coordinates.
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL ->
                    Matrix().apply { preScale(-1f, 1f) }
                ExifInterface.ORIENTATION_FLIP_VERTICAL ->
                    Matrix().apply { preScale(1f, -1f) }
                // createBitmap sizes the output to the rotated bounds, so a 4000x3000 image tagged
                // ROTATE_90 comes back as 3000x4000.
                ExifInterface.ORIENTATION_ROTATE_90,
                ExifInterface.ORIENTATION_ROTATE_180,
                ExifInterface.ORIENTATION_ROTATE_270 ->
                    Matrix().apply { postRotate(exifInterface.rotationDegrees.toFloat()) }
                else -> null
            }
        }?.let { matrix ->
            Bitmap.createBitmap(original, 0, 0, original.width, original.height, matrix, true)
        } ?: original
}
