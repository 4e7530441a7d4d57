/*
 * After a successful upload, deletes the uploaded file from the logs directory, notifies the track
 * listener and returns a file.
 */
package app.logs.worker

import com.melrario.event_service.feature.tracker.worker.LogUploaderWorker
import app.logs.upload.LogUploadResponse
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.io.File

class UploadSuccessHandler(
        private val worker: LogUploaderWorker.UploadLogsTask,
        private val file: File
) : BiFunction<File, LogUploadResponse, File> {
    override fun apply(logFile: File, logUploadResponse: LogUploadResponse): File {
        Timber.d("Log file was successfully uploaded :-)")
        worker.outer.storageRepo.deleteLogFile("logs", logFile.name)
        worker.outer.trackListener?.onSuccess()

        // Returns the file given to the constructor, not logFile.
        return file
    }
}
