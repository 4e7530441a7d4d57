/*
 * Returns false from isRejected when the EXIF width times height is not above a pixel floor, which
 * makes ImagePicker report IMAGE_RESOLUTION_TOO_LOW. Missing tags give true.
 */
package app.camera.status

import androidx.exifinterface.media.ExifInterface
import app.camera.status.ImagePicker.PickResult
import java.io.IOException

class ResolutionFilter(private val imagePath: String) : ImageFilter {

    private companion object {
        const val MIN_IMAGE_RESOLUTION = 1
    }

    @Throws(IOException::class)
    override fun isRejected(): Boolean {

        val exif = ExifInterface(imagePath)
        val widthString = exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)
        val heightString = exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)
        // 1 * 0.1 * 10 * 1000 * 1000 gives 1,000,000. A 1000 by 1000 image is not above it and
        // gives false, while 1280 by 960 (1,228,800) gives true.
        val minImageResolutionInPixels = (MIN_IMAGE_RESOLUTION * .1 * 10 * 1000 * 1000).toInt()

        return if (widthString != null && heightString != null) {
            val width = widthString.toInt()
            val height = heightString.toInt()
            (width * height > minImageResolutionInPixels)
        } else {
            true
        }
    }

    override fun getResult(): PickResult {
        return PickResult.IMAGE_RESOLUTION_TOO_LOW
    }
}
