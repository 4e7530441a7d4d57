package app.camera.mapping

import androidx.camera.core.ImageCapture
import java.io.File

/**
 * Forwards ImageCapture.OnImageSavedListener's two callbacks to lambdas. The error value is dropped; only the message
 * and cause are passed on.
 */
class ImageCaptureCallback(
    private val onSuccessCallback: (File) -> Unit,
    private val onErrorCallback: (String, Throwable?) -> Unit
) : ImageCapture.OnImageSavedListener {

    override fun onImageSaved(file: File) {
        onSuccessCallback.invoke(file)
    }

    override fun onError(imageCaptureError: ImageCapture.ImageCaptureError, message: String, cause: Throwable?) {
        onErrorCallback.invoke(message, cause)
    }
}
