package app.ar.switchmaps.focus

import android.media.ImageReader
import app.ar.camera.ArCameraEngine
import app.camera.engine.CameraEnginePayload
import app.camera.engine.FileOperation
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.io.FileOutputStream

/**
 * Writes each JPEG the AR camera takes to the image folder as "RAW_probe_<millis>.jpg", telling
 * the engine when the file is created and again once it is saved.
 */
class ImageSaver(private val engine: ArCameraEngine, private val relativePath: String) : ImageReader.OnImageAvailableListener {
    val payloads: PublishSubject<CameraEnginePayload> = PublishSubject.create()

    override fun onImageAvailable(reader: ImageReader) {
        val image = reader.acquireNextImage() ?: return
        try {
            val directory = File(relativePath)
            if (!directory.exists()) directory.mkdirs()
            val file = File(directory, "RAW_probe_${System.currentTimeMillis()}.jpg")
            payloads.onNext(CameraEnginePayload(FileOperation.FILE_CREATED, file, relativePath, System.currentTimeMillis()))
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            FileOutputStream(file).use { it.write(bytes) }
            payloads.onNext(CameraEnginePayload(FileOperation.FILE_SAVED, file, relativePath, System.currentTimeMillis()))
        } finally {
            image.close()
        }
    }
}
