/*
 * Holds the paths of one capture's files (raw, original, cropped and thumbnail), keyed by capture
 * time. The factory builds one instance from a group of files, decides each file's role from its
 * name, and leaves an empty path for any role with no file. isRawOnly tells whether only the raw
 * file exists yet.
 */
package app.camera.file

import java.io.File

class ImageVariants(
    val captureTime: Long,
    val rawFile:String,
    val thumbnailFile: String,
    val croppedFile:String,
    val originalFile: String,
    val imageUid: String,
) {

    companion object {
        val factory = ImageVariantsFactory()
    }
    class ImageVariantsFactory {
        fun fromFiles(long: Long, listOfImageVariants: List<File>): ImageVariants {
            var rawFile = ""
            var croppedFile = ""
            var originalFile = ""
            var thumbnailFile= ""
            var imageUid = ""
            // The capture time is the group key passed in, not a value parsed from the file names.
            var captureTime = long

            listOfImageVariants.forEach {
                val split = it.name.split("_")
                val  image_id_hash =  split[0]
                val  variant =  split[split.lastIndex].removeSuffix(".jpg")
                // For a raw file, the first part is "RAW", and "RAW_probe_" starts with it.
                if ("RAW_probe_".startsWith(image_id_hash)) {
                    rawFile = it.path
                }else if ("_ORIGINAL".contains(variant)) {
                    imageUid = split[1]
                    originalFile = it.path
                }else if ("_CROPPED".contains(variant)) {
                    imageUid = split[1]
                    croppedFile = it.path
                }else if ("_THUMBNAIL".contains(variant)) {
                    imageUid = split[1]
                    thumbnailFile = it.path
                }
            }
            return ImageVariants(captureTime = captureTime,
                rawFile = rawFile,
                croppedFile = croppedFile,
                originalFile = originalFile,
                thumbnailFile = thumbnailFile,
                imageUid = imageUid,
            )
        }
    }

    /**
     * The original file is not checked, so a capture with a raw file and an original file but no
     * cropped file or thumbnail still counts as raw-only.
     */
    fun isRawOnly(): Boolean {
        return rawFile.isNotEmpty() && croppedFile.isEmpty() && thumbnailFile.isEmpty()
    }
    override fun toString(): String {
        return "SnapshotVariantsMapper: captureTime = $captureTime, rawFile = $rawFile,  cropped=$croppedFile, originalFile = $originalFile :::: ${isRawOnly()}"
    }
}
