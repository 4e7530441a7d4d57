package app.camera.mapping

import c.e.b.g1
import java.io.File

/**
 * Forwards g1.r's two a() overloads to lambdas. The g1.n error value is dropped; only the message
 * and cause are passed on.
 */
class ImageCaptureCallback(
    private val onSuccessCallback: (File) -> Unit,
    private val onErrorCallback: (String, Throwable?) -> Unit
) : g1.r {

    override fun a(file: File) {
        onSuccessCallback.invoke(file)
    }

    override fun a(imageCaptureError: g1.n, message: String, cause: Throwable?) {
        onErrorCallback.invoke(message, cause)
    }
}
