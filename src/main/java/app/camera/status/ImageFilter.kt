/*
 * Check contract: ImagePicker reports getResult when isRejected returns false.
 */
package app.camera.status

import app.camera.status.ImagePicker.PickResult
import java.io.IOException

interface ImageFilter {
    @Throws(IOException::class)
    fun isRejected(): Boolean
    fun getResult(): PickResult
}
