// Stand-in for the Croppy image-cropping library (com.elvalia.croppylib), vendored by the app but
// present only as 4 model files; no registry serves it. Only the members the app calls.
package com.elvalia.croppylib.util.file

import java.util.UUID

enum class StorageType { CACHE, EXTERNAL }

enum class FileExtension(val value: String) { PNG("png"), JPEG("jpg") }

data class FileOperationRequest(
    val storageType: StorageType,
    val fileName: String,
    val fileExtension: FileExtension
) {
    companion object {
        fun createRandom(): FileOperationRequest =
            FileOperationRequest(StorageType.CACHE, UUID.randomUUID().toString(), FileExtension.JPEG)
    }
}
