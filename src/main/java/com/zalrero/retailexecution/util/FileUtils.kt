package com.zalrero.retailexecution.util

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadItemController
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.UIJobsUpdater
import java.io.File

/**
 * File helpers for the app's folders under its external files directory (uploads, reports).
 */
object FileUtils {
    private const val TAG = "FileUtils"
    private const val REPORTS_DIRECTORY_NAME = "reports"
    private const val IMAGE_TO_UPLOAD_FOLDER = "image"

    private fun externalFilesPath(): String = TXApp.appContext.getExternalFilesDir(null)!!.path

    @JvmStatic
    fun getReportsDirName(): String = externalFilesPath() + "/" + REPORTS_DIRECTORY_NAME

    @JvmStatic
    fun getUploadsDirName(): String = externalFilesPath() + "/" + UploadItemController.UPLOAD_DIRECTORY_NAME

    /**
     * The folder processed images wait in until they are uploaded: uploads/image.
     */
    @JvmStatic
    fun createImageToUploadTargetFolder(): File =
        File(UploadItemController.createDirIfNonExist(UploadItemController.UPLOAD_DIRECTORY_NAME), IMAGE_TO_UPLOAD_FOLDER).apply {
            if (!exists()) mkdirs()
        }

    @JvmStatic
    fun createDirIfNonExist(path: String): Boolean {
        val dir = File(path)
        return dir.exists() || dir.mkdirs()
    }

    /**
     * Files (not folders) of the directory, with the files of its sub folders when [recursive].
     */
    @JvmStatic
    fun getAllFilesInDirectory(path: String, recursive: Boolean): List<File> {
        val result = ArrayList<File>()
        File(path).listFiles()?.forEach {
            if (it.isDirectory) {
                if (recursive) result.addAll(getAllFilesInDirectory(it.path, true))
            } else {
                result.add(it)
            }
        }
        return result
    }

    @JvmStatic
    fun getDirectoryFilesNum(path: String): Int = File(path).listFiles()?.count { it.isFile } ?: 0

    /**
     * Total size in bytes of all files in the directory and its sub folders.
     */
    @JvmStatic
    fun getWeightOfFilesInDir(path: String): Long = getAllFilesInDirectory(path, true).sumOf { it.length() }

    /**
     * The "file://" uri of an image path, which may already be one; the masking screen reads it as a Uri.
     */
    @JvmStatic
    fun getRealUriPath(path: String?): Uri? =
        path?.let { if (it.startsWith("file:")) Uri.parse(it) else Uri.fromFile(File(it)) }

    /**
     * Deletes a file of the upload queue and posts the queue's new state, as writing one does.
     */
    @JvmStatic
    fun deleteUploadFile(file: File) {
        if (file.exists() && !file.delete()) {
            TXLog.e(TAG, "deleteUploadFile: failed to delete ${file.path}")
        }
        UIJobsUpdater.onUploadJobInfoUpdated()
    }

    @JvmStatic
    fun deleteDirectory(directory: File): Boolean = directory.deleteRecursively()

    /**
     * Copies [source] over [target]; a failed copy (a missing source) is logged, not thrown.
     */
    @JvmStatic
    fun copyFile(source: File, target: File) {
        try {
            source.copyTo(target, overwrite = true)
        } catch (e: java.io.IOException) {
            TXLog.e(TAG, "copyFile: ${e.message}")
        }
    }

    @JvmStatic
    fun saveJsonToFile(file: File, json: String) {
        file.parentFile?.mkdirs()
        file.writeText(json)
    }

    /**
     * The string map stored by [saveJsonToFile], or null when the file is missing or unreadable.
     */
    @JvmStatic
    fun readJsonFile(path: String): Map<String, String>? {
        val file = File(path)
        if (!file.exists()) return null
        return try {
            Gson().fromJson<Map<String, String>>(file.readText(), object : TypeToken<Map<String, String>>() {}.type)
        } catch (e: Exception) {
            TXLog.e(TAG, "readJsonFile: ${e.message}")
            null
        }
    }
}
