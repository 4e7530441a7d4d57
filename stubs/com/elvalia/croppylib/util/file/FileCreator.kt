// Stand-in for the Croppy image-cropping library (com.elvalia.croppylib), vendored by the app but
// present only as 4 model files; no registry serves it. Only the members the app calls.
package com.elvalia.croppylib.util.file

import android.content.Context
import java.io.File

object FileCreator {
    /** Creates the empty file the request names, in the cache or the external files folder. */
    fun createFile(fileOperationRequest: FileOperationRequest, context: Context): File {
        val dir = when (fileOperationRequest.storageType) {
            StorageType.CACHE -> context.cacheDir
            StorageType.EXTERNAL -> context.getExternalFilesDir(null) ?: context.filesDir
        }
        dir.mkdirs()
        val file = File(dir, "${fileOperationRequest.fileName}.${fileOperationRequest.fileExtension.value}")
        file.createNewFile()
        return file
    }
}
