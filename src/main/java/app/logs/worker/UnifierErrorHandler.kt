/*
 * Reports a merge error to the track listener, if one is set, and returns the given file so the
 * stream goes on instead of failing.
 */
package app.logs.worker

import com.melrario.event_service.feature.tracker.worker.LogUnifierWorker
import io.reactivex.functions.Function
import java.io.File

class UnifierErrorHandler(
    private val worker: LogUnifierWorker.UnifyLogsTask,
    private val file: File
) : Function<Throwable, File> {
    override fun apply(error: Throwable): File {
        worker.outer.trackListener?.onError(error)

        return file
    }
}
