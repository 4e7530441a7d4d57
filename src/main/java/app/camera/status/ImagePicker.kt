/*
 * Copies an image the user picked through a content Uri into a local file, runs the enabled EXIF
 * checks on the copy, and returns the file with a PickResult. createIntent builds the picker
 * request. pickImage takes the returned Intent and copies the stream, then applies
 * ResolutionFilter before CreationDateFilter. It deletes the copy when a check decides against it.
 */
package app.camera.status

import android.content.Context
import android.content.Intent
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.lang.ref.WeakReference

class ImagePicker constructor(@JvmField val requestCode: Int) {

    fun createIntent(): Intent {

        val intent = Intent()
        intent.type = "image/*"
        intent.action = Intent.ACTION_GET_CONTENT
        return intent
    }

    fun pickImage(
        imageReturnedIntent: Intent?,
        folderToCopyTo: String,
        context: WeakReference<Context?>,
        checkResolution: Boolean,
        checkCreationDate: Boolean
    ): ImagePickerPayload {

        if (imageReturnedIntent == null) {
            return ImagePickerPayload(null, PickResult.INTENT_ERROR)
        }

        var file: File?
        try {
            val selectedImage = imageReturnedIntent.data
            if (selectedImage != null) {
                val contentResolver = context.get()?.contentResolver
                if (contentResolver != null) {
                    // The copy is named probe_ plus the current time in milliseconds inside
                    // folderToCopyTo. If openInputStream gives null, copyTo is skipped and the
                    // file is left empty.
                    val fileName = "probe_" + System.currentTimeMillis() + ".jpg"
                    file = File(folderToCopyTo, fileName)
                    val inputStream = contentResolver.openInputStream(selectedImage)
                    inputStream.use {
                        FileOutputStream(file).use { out ->
                            inputStream?.copyTo(out, 4096)
                        }
                    }

                    val imagePath = file.path
                    // Disabled checks stay as null entries, and the safe call turns them into
                    // null, which never equals false, so they are skipped. firstOrNull stops at
                    // the first false, so the date check runs only after the resolution check
                    // returns true.
                    val filters = listOf(
                        if (checkResolution) ResolutionFilter(imagePath) else null,
                        if (checkCreationDate) CreationDateFilter(imagePath) else null
                    )

                    // the first filter whose check fails decides the result
                    val pickResult = filters.firstOrNull {
                        it?.isRejected() == false
                    }?.getResult() ?: PickResult.OK

                    // For both check results the copy is deleted, yet the payload still holds its
                    // File; error results carry a null file instead.
                    return when (pickResult) {
                        PickResult.OK -> ImagePickerPayload(file, PickResult.OK)
                        PickResult.IMAGE_RESOLUTION_TOO_LOW -> {
                            file.delete()
                            ImagePickerPayload(file, PickResult.IMAGE_RESOLUTION_TOO_LOW)
                        }
                        PickResult.IMAGE_NOT_CREATED_TODAY -> {
                            file.delete()
                            ImagePickerPayload(file, PickResult.IMAGE_NOT_CREATED_TODAY)
                        }
                        else -> ImagePickerPayload(null, PickResult.DEVICE_GALLERY_FILE_ERROR)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e("onActivityResult() - SELECT_IMAGE: throws exception: $e")
        }

        return ImagePickerPayload(null, PickResult.DEVICE_GALLERY_FILE_ERROR)
    }

    enum class PickResult {
        OK,
        INTENT_ERROR,
        DEVICE_GALLERY_FILE_ERROR,
        IMAGE_RESOLUTION_TOO_LOW,
        IMAGE_NOT_CREATED_TODAY,
    }

    data class ImagePickerPayload(
        val file: File?,
        val result: PickResult
    )
}
