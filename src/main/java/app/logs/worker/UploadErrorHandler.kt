/*
 * Recovers from a failed upload by reporting the error and returning the given file, so the stream
 * completes instead of failing.
 */
package app.logs.worker

import com.melrario.event_service.feature.tracker.worker.LogUploaderWorker
import io.reactivex.functions.Function
import retrofit2.HttpException
import timber.log.Timber
import java.io.File

class UploadErrorHandler(
        private val worker: LogUploaderWorker.UploadLogsTask,
        private val file: File
) : Function<Throwable, File> {
    override fun apply(error: Throwable): File {
        if (error is HttpException) {
            val errorCode = error.code()
            // When the HTTP status is in retryStatusCodes, the file is removed from the logs
            // directory. Otherwise it stays for the next cycle.
            if (worker.outer.retryStatusCodes.contains(errorCode)) {
                worker.outer.storageRepo.deleteLogFile("logs", file.name)
            }
        }
        Timber.w("Log file ${file.name} was unsuccessfully uploaded -> error: ${error.message}, retry in the next upload cycle...")
        worker.outer.trackListener?.onError(error)

        return file
    }
}
