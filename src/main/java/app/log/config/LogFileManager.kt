/*
 * Appends log text to files under the FileStore base path, caps each file's size, and builds
 * timestamped file names. The minimum log level and a per-type sequence counter are kept in
 * SharedPreferences.
 */
package app.log.config

import android.content.SharedPreferences
import app.events.logger.model.LogLevel
import app.logs.support.FileComparatorRef
import app.logs.support.FileStore
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class LogFileManager(
    val sharedPref: SharedPreferences,
    private val fileUtils: FileStore,
) {
    private val minLevelKey = "min_loggly_log_level"
    private val sequenceKey = "log_sequence"

    fun getLogDirPath(): String {
        return "${fileUtils.getBasePath()}/logs"
    }

    fun writeLog(
        fileName: String,
        log: Any,
        relativeDirPath: String,
        maxSizeBytes: Int,
    ) {
        val path = "${fileUtils.getBasePath()}/$relativeDirPath"
        val logFile = File("$path/$fileName")

        // The cap is checked before writing, so a file can overshoot it once. With a cap of 1000,
        // a 999-byte file accepts a 50-byte entry and grows to 1049, and later entries are dropped
        // with a warning.
        if (logFile.exists() && logFile.length() >= maxSizeBytes) {
            timber.log.Timber.w("file ${logFile.path} ${logFile.name} exceeds the max log file $maxSizeBytes Bytes")
        } else {
            fileUtils.writeFile(relativeDirPath = relativeDirPath, fileName = fileName, fileContent = log.toString(), append = true)
        }

    }

    fun createLogFileName(logFileNamePrefix: String): String {
        // Locale.US keeps the digits ASCII whatever the device locale is, and the time is
        // formatted in the default time zone down to milliseconds.
        val dateFormat = SimpleDateFormat("dd_MM_yyyy@HH_mm_ss_SSS", Locale.US)
        val date = Calendar.getInstance().time
        val formatted = dateFormat.format(date)
        return "${logFileNamePrefix}_${formatted}.txt"
    }

    fun listLogFiles(relativeDirPath: String): List<File> {
        val comparator = FileComparatorRef(fileUtils)
        return fileUtils.listSortedFiles(relativeDirPath, comparator)
    }

    fun listAllFiles(relativeDirPath: String): List<File> {
        return fileUtils.listDirectories(relativeDirPath)
    }

    fun deleteLogFile(relativeDirPath: String, fileName: String) {
        fileUtils.deleteFile(relativeDirPath, fileName)
    }

    fun getMinLogLevel(): LogLevel {
        val levelName =
            sharedPref.getString(minLevelKey, LogLevel.INFO.name) ?: LogLevel.INFO.name
        return LogLevel.fromName(levelName)
    }

    fun setMinLogLevel(logLevel: LogLevel) {
        sharedPref.edit().putString(minLevelKey, logLevel.name).apply()
    }

    fun getSequence(type: String): Int {
        // The key is prefixed by type, so each type counts on its own, and an unset counter reads
        // as 1.
        return sharedPref.getInt("${type}_$sequenceKey", 1)
    }

    fun incrementSequence(type: String) {
        // The read and the write are separate steps, so for a fresh type the first call reads the
        // default 1 and stores 2.
        val nextSeq = getSequence(type) + 1
        sharedPref.edit().putInt("${type}_$sequenceKey", nextSeq).apply()
    }
}
