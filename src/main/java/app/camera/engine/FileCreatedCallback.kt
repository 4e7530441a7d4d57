/*
 * When a picture is taken, names a timestamped JPEG in the target directory and creates that
 * directory if needed. It then announces the file as FILE_CREATED on the engine's payloads and
 * writes the bytes through the engine's fileCallback.
 */
package app.camera.engine

import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraUtils
import com.otaliastudios.cameraview.PictureResult
import java.io.File

class FileCreatedCallback(
    private val engine: CameraEngine,
    private val directory: String
) : CameraListener() {

    override fun onPictureTaken(result: PictureResult) {
        val file = File(
            directory,
            "RAW_probe_${System.currentTimeMillis()}.jpg"
        )
        val dir = File(directory)
        if (!dir.exists()) {
            dir.mkdirs()
            timber.log.Timber.d(" : $directory has been created.")
        } else timber.log.Timber.d("directories in the path: $directory were already exists.")
        engine.payloads.onNext(
            CameraEnginePayload(
                FileOperation.FILE_CREATED,
                file, directory, System.currentTimeMillis()
            )
        )
        // The FILE_CREATED event above goes out before these bytes are written, so subscribers
        // should wait for FILE_SAVED before reading the file.
        CameraUtils.writeToFile(result.data, file, engine.fileCallback)
    }

}
