/*
 * Decides whether an image's EXIF original capture time falls on today's calendar day in the
 * device's default time zone. ImagePicker reports IMAGE_NOT_CREATED_TODAY when isRejected returns
 * false.
 */
package app.camera.status

import androidx.exifinterface.media.ExifInterface
import app.camera.status.ImagePicker.PickResult
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CreationDateFilter(private val imagePath: String) : ImageFilter {

    @Throws(IOException::class)
    override fun isRejected(): Boolean {

        // An IOException from reading the EXIF data escapes the try and reaches the catch in
        // ImagePicker.pickImage.
        val exif = ExifInterface(imagePath)
        val dateString = exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)

        return if (dateString.isNullOrEmpty()) {
            true
        } else {

            try {
                val format = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.US)
                val imageDate = format.parse(dateString)
                if (imageDate != null) {

                    val today = Date(System.currentTimeMillis())

                    val cal1 = Calendar.getInstance()
                    cal1.time = imageDate
                    val cal2 = Calendar.getInstance()
                    cal2.time = today

                    // True only when era, year and day of year all match; missing, unparseable or
                    // null dates also give true. A capture at 23:59 yesterday, checked at 00:01,
                    // differs in day of year and gives false.
                    cal1[Calendar.ERA] == cal2[Calendar.ERA] &&
                            cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                            cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR]
                } else {
                    true
                }
            } catch (e: Exception) {
                true
            }
        }
    }

    override fun getResult(): PickResult {
        return PickResult.IMAGE_NOT_CREATED_TODAY
    }
}
