/*
 * Merges temporary log files into size-limited output logs and deletes each temp file after its
 * text is appended. When the current output file is missing or would pass
 * LoggerKit.MAX_LOG_FILE_SIZE, a new file is created in the storage repo's log directory. The file
 * in use is kept on the worker as outputLogFile. The method returns the outputFile argument, which
 * may not be the last file written.
 */
package app.logs.worker

import com.melrario.event_service.feature.logger.LoggerKit
import com.melrario.event_service.feature.tracker.worker.LogUnifierWorker
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.io.File

class LogFileMerger(
        private val worker: LogUnifierWorker.UnifyLogsTask,
        private val logDir: File
) : BiFunction<List<File>, File, File> {

    override fun apply(logFolderFiles: List<File>, outputFile: File): File {
        var currentLogFile = outputFile
        for (tempFile in logFolderFiles) {

            // Start a new log file when there is none yet or the next temp file would exceed the size limit
            val outputLogFile = if (!currentLogFile.exists() || (currentLogFile.length() + tempFile.length()) > LoggerKit.MAX_LOG_FILE_SIZE) {
                File("${worker.outer.storageRepo.getLogDirPath()}/${worker.outer.storageRepo.createLogFileName(logDir.name)}").also { it.createNewFile() }
            } else {
                currentLogFile
            }
            worker.outputLogFile = outputLogFile
            currentLogFile = outputLogFile

            val content = tempFile.readText()

            // Adding a line separator after each temp file's content keeps the merged entries
            // apart.
            outputLogFile.appendText("$content${System.lineSeparator()}")

            Timber.d("Writing log file ${tempFile.name} content into file ${outputLogFile.name}, current total size: ${outputLogFile.length()}")

            tempFile.delete()

            Timber.d("Temp log file ${tempFile.name} is deleted")
        }

        return outputFile
    }
}
