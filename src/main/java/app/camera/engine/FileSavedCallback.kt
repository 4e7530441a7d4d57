/*
 * Emits FILE_SAVED with the written file and the relative path given at construction on the
 * engine's payloads; a null file emits nothing.
 */
package app.camera.engine

import com.otaliastudios.cameraview.FileCallback
import java.io.File

class FileSavedCallback(private val engine: CameraEngine, private val relativePath: String) : FileCallback {

    override fun onFileReady(file: File?) {
        if (file != null)
            engine.payloads.onNext(
                CameraEnginePayload(
                    FileOperation.FILE_SAVED, file, relativePath, System.currentTimeMillis()
                )
            )
    }
}
