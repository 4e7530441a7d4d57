/*
 * Marks an image as cancelled by writing a new file in targetFolder that holds only metadata
 * flagged as deleted, followed by the suffix bytes. It then deletes the original file at the given
 * path and refreshes and wakes the upload queue. initUploadData must run first, because it sets
 * the file name builder that both createFile and the metadata encoders use. cancelImage takes
 * ready-made ImageMetadata, while cancelOldImage builds metadata from a RealmUploadProbe and the
 * active task and session in Realm. Both return true on success and false when writing throws
 * IOException or the old file cannot be deleted.
 */
package com.zalrero.retailexecution.camerax

import com.zalrero.retailexecution.camerax.metadata.ImageMetadata
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveSnapshotTaskDao
import com.zalrero.retailexecution.model.dao.RealmMetadataDao
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.FileNameBuilder
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobExecutor
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.UIJobsUpdater
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TXLog
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageCancelUploader(
    val targetFolder: File,
    val imageUid: String,
    private val enumFilePrefix: EnumFilePrefix,
    val relatedSceneUid: String? = null,
) {

    /**
     * Set only by initUploadData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fileNameBuilder: FileNameBuilder

    @Throws(IOException::class)
    private fun createFile(): Pair<String, File> {
        val fileName = fileNameBuilder.generateFileName()
        val targetFile = File(targetFolder, fileName)

        if (!targetFolder.exists())
            targetFolder.mkdirs()
        // The result of createNewFile is ignored, so a file that already has this name is reused
        // and truncated when the FileOutputStream opens it.
        targetFile.createNewFile()
        targetFile.setWritable(true)
        return Pair(fileName, targetFile)
    }

    private fun getImageMetadataBytes(realmProbe: RealmUploadProbe, targetFileName: String): ByteArray {
        // Becomes an empty string when there is no active snapshot task or any link down to its
        // taskId is null.
        val sceneTypeId = RealmFactory.getLiveInstance().use { liveRealm ->
            LiveSnapshotTaskDao.findActiveSnapshotTask(liveRealm)?.task?.storeTask?.taskId ?: "" }
        // Create Dummy metadata map
        val dataMap = mutableMapOf<String, Any>().also {
            // Milliseconds are divided by 1000 to get seconds, so 1700000123456 becomes
            // 1700000123.
            it["capture_time"] = realmProbe.captureTime / 1000L
            it["image_context_type"] = realmProbe.imageContextType
            it["image_uid"] = realmProbe.imageUid
            it["is_deleted"] = true
            it["gps_update_time"] = System.currentTimeMillis() / 1000L
            it["local_tz_offset"] = DateUtils.getGMTOffset().toString()
            it["scene_type_id"] = sceneTypeId
            it["store_uid"] = realmProbe.storeUid
            it["visit_date"] = realmProbe.visitDate
            it["user_id"] = RealmMetadataDao.getMetadata().user.id
            // A second live Realm is opened here, and a missing active session throws
            // NullPointerException, which cancelOldImage handles as a RuntimeException.
            it["visit_type_id"] = RealmFactory.getLiveInstance().use { liveRealm ->
                LiveSessionDao.findActiveSession(liveRealm)!!.visitTypeId }
        }
        return ImageMetadata.getOldPrefixBytes(dataMap, fileNameBuilder, targetFileName)
    }

    /**
     * The logged size adds the suffix length to the prefix and metadata bytes, giving the bytes
     * written without reading the file back.
     */
    private fun logFileDetails(imageAppMetaDataBytes: ByteArray, targetFile: File) {
        // imageAppMetaDataBytes contains the prefix, and metadata We'll add the suffix (end) of the file.
        TXLog.d(
            TAG,
            "folder: $targetFolder: store [${imageAppMetaDataBytes.size + ImageMetadata.getSuffixBytes().size} bytes] on '${targetFile.path}' "
        )
    }

    private fun wakeUploadQueue(imageUid: String, path: String) {
        //refreshUI uploadQueue list
        //wakeUp uploadQueue
        //register image as completed
        UIJobsUpdater.onUploadJobInfoUpdated()
        UploadQueueJobExecutor.getUploadQueueJobExecutor().wakeup()

        LogsFunctions.logImageProcessingCompleted(
            imageUid,
            path
        )
    }

    /**
     * Changes the caller's imageMetadata by setting isDeleted to true before it is encoded.
     */
    fun cancelImage(path: String, imageUid: String, imageMetadata: ImageMetadata): Boolean {
        try {
            // Initialize the FileOutputStream with the created file
            val pair = createFile()
            val fileName = pair.first
            val targetFile= pair.second

            val outputStream = FileOutputStream(targetFile)
            val bos = BufferedOutputStream(outputStream)

            imageMetadata.isDeleted = true
            val imageAppMetaDataBytes = ImageMetadata.getPrefixBytes(imageMetadata,fileNameBuilder, fileName).second

            // The finally block closes the stream even if a write fails, and the IOException still
            // reaches the outer catch.
            try {
                bos.write(imageAppMetaDataBytes) // Write the image metadata
                bos.write(ImageMetadata.getSuffixBytes())
                bos.flush()
            } finally {
                bos.close()
            }

            outputStream.flush()
            outputStream.close()

            logFileDetails(imageAppMetaDataBytes, targetFile)

            //delete old file
            val oldFile = File(path)
            // A missing old file is not an error. A failed delete returns false and leaves the new
            // file on disk without waking the queue.
            if (oldFile.exists()) {
                if (!oldFile.delete()) {
                    LogsFunctions.logImageProcessingError(
                        "Failed to delete file: '$path'"
                    )
                    return false
                }
            }

            wakeUploadQueue(imageUid = imageUid, path = path)

            return true
        } catch (ex: IOException) {
            TXLog.e(TAG, "uploadImage: ${ex.message}", ex)
            LogsFunctions.logException(ex, ImageCancelUploader::class.java.simpleName)
            LogsFunctions.logImageProcessingError(
                "Image handling post execute failed on path: '$path'"
            )
        }
        return false
    }

    fun cancelOldImage(path: String, imageUid: String, realmProbe: RealmUploadProbe): Boolean {
        try {
            // Initialize the FileOutputStream with the created file
            val pairFile = createFile()
            val fileName = pairFile.first
            val targetFile= pairFile.second

            val outputStream = FileOutputStream(targetFile)
            val bos = BufferedOutputStream(outputStream)

            // If building the metadata fails, the stream is closed and the empty target file is
            // deleted before rethrowing, so the caller gets the exception instead of false.
            val imageAppMetaDataBytes = try {
                getImageMetadataBytes(realmProbe, fileName)
            } catch (ex: RuntimeException) {
                bos.close()
                targetFile.delete()
                throw ex
            }

            bos.write(imageAppMetaDataBytes) // Write the image metadata
            bos.write(ImageMetadata.getSuffixBytes())
            bos.flush()
            bos.close()

            outputStream.flush()
            outputStream.close()

            logFileDetails(imageAppMetaDataBytes, targetFile)

            //delete old file
            val oldFile = File(path)
            if (oldFile.exists()) {
                if (!oldFile.delete()) {
                    LogsFunctions.logImageProcessingError(
                        "Failed to delete file: '$path'"
                    )
                    return false
                }
            }

            wakeUploadQueue(imageUid = imageUid, path = path)

            return true
        } catch (ex: IOException) {
            TXLog.e(TAG, "uploadImage: ${ex.message}", ex)
            LogsFunctions.logException(ex, ImageCancelUploader::class.java.simpleName)
            LogsFunctions.logImageProcessingError(
                "Image handling post execute failed on path: '$path'"
            )
        }
        return false
    }

    fun initUploadData(realmProbe: RealmUploadProbe) {
        val imageContextType = ImageContextType.fromValue(realmProbe.imageContextType)
        // The builder is made from the probe's session, task instance, scene and upload ids and
        // its context type, together with the constructor's prefix, the current project name and
        // relatedSceneUid.
        fileNameBuilder = FileNameBuilder(
            enumFilePrefix,
            realmProbe.sessionUid,
            realmProbe.taskInstanceId,
            realmProbe.sceneUid,
            realmProbe.uploadUid,
            imageContextType.value,
            null,
            Preferences().projectName,
            relatedSceneUid,
        )
    }

    companion object {
        private const val TAG = "ImageCancelUploader"
    }
}
