/*
 * Records a captured image's upload in the database, then writes the image into the upload queue's
 * target folder, wrapped in metadata. Callers use startUploading for a background write or
 * startUploadingSync for a write on the calling thread. Each replaces imageInfo with the factory's
 * copy, builds fileNameBuilder, runs writeUploadToDb, then reads the original image bytes and
 * passes them to uploadImage. uploadImage writes the header, image and suffix to a new file and
 * links the upload uid to the image uid. It then deletes the original file and wakes the upload
 * queue executor.
 */
package com.zalrero.retailexecution.camerax

import app.camera.imageprop.ImageInfo
import app.camera.result.ImageResult
import com.zalrero.retailexecution.camerax.metadata.ImageMetadata
import com.zalrero.retailexecution.camerax.metadata.MetaDataFactoryBase
import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.RealmUploadCommonDao
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.upload.RealmUploadCommon
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.FileNameBuilder
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.job.UploadQueueJobExecutor
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.UIJobsUpdater
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TXLog
import com.melrario.event_service.feature.logger.loggly.LogglyLogger
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedHashMap

/**
 * Class purpose: Store an image file, wrapped with its metadata, in the target folder
 * picked up by the upload queue.
 *
 */
class ServiceUploader(
    private val imageResource: ImageResult,
    private val liveTask: LiveTask,
    private val targetFolder: File,
    private val relatedSceneUid: String?,
    private val oldUploadUid: String,
    private val isDeleted: Boolean,
    private val croppedFileNameBuilder: ImageFileNameBuilder,
    private val levelerAngle: Float? = null
) {
    private val preferences = Preferences()
    /**
     * Only the two start methods set this. createFileForUpload reads it, so calling that earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var fileNameBuilder: FileNameBuilder

    /**
     * The imageInfo to upload.
     */
    private var imageInfo: ImageInfo = imageResource.imageInfo


    /**
     * Creates the folder if it is missing, then an empty file named by fileNameBuilder. If that
     * name already exists, createNewFile leaves the file in place and the later FileOutputStream
     * truncates it.
     */
    private fun createFileForUpload(): File {
        val fileName = fileNameBuilder.generateFileName()
        val file = File(targetFolder, fileName)
        if (!targetFolder.exists()) {
            targetFolder.mkdirs()
        }
        file.createNewFile()
        file.setWritable(true)
        return file
    }

    /**
     * The name uses the current imageInfo upload uid, so imageInfo must be replaced before this
     * runs. The last argument is true exactly when relatedSceneUid is non-null.
     */
    private fun createFileName(
        prefix: EnumFilePrefix,
        imageContextType: ImageContextType
    ): FileNameBuilder {
        return FileNameBuilder(
            prefix,
            liveTask.session.sessionUid,
            liveTask.storeTask.id,
            liveTask.taskUid,
            imageInfo.uploadUid,
            imageContextType.value,
            null,
            preferences.projectName,
            relatedSceneUid,
            relatedSceneUid != null
        )
    }

    /**
     * Upload file using the file stream into the given targetFolder.
     * Meta data is added around the image data.
     * @param oldPath - the path of the original image file.
     * @param imageData - bytes of the clear data.
     * @param metaDataPair - the upload uid and the metadata bytes to use as is.
     * @return true on success, false otherwise.
     */
    private fun uploadImage(
        oldPath: String,
        imageData: ByteArray,
        metaDataPair: Pair<String, ByteArray>
    ): Boolean {
        // File layout is metadata header bytes, then raw image bytes, then
        // ImageMetadata.getSuffixBytes(). With a 512-byte header and a 2,000,000-byte image, the logged
        // size is 2,000,512 plus the suffix length.
        try {
            val outputFile = createFileForUpload()
            val fos = FileOutputStream(outputFile)
            val bos = BufferedOutputStream(fos)

            // On a write failure the partial file is closed and deleted before rethrowing. The
            // outer catch then logs it and returns false, and the database is not touched.
            try {
                // Write metadata header
                bos.write(metaDataPair.second)

                // Write the byte representation of the image that was loaded from the camera.
                bos.write(imageData)

                // Write the metadata suffix
                bos.write(com.zalrero.retailexecution.camerax.metadata.ImageMetadata.getSuffixBytes())
                bos.flush()
                bos.close()
                fos.flush()
                fos.close()
            } catch (e: IOException) {
                runCatching { fos.close() }
                outputFile.delete()
                throw e
            }

            // Runs only after the file is fully written, linking the upload uid from the metadata
            // pair to the current image uid.
            RealmUploadProbeDao.updateImageInfo(metaDataPair.first, imageInfo.uid)

            TXLog.d(
                TAG,
                "folder: $targetFolder: store [${metaDataPair.second.size + imageData.size + com.zalrero.retailexecution.camerax.metadata.ImageMetadata.getSuffixBytes().size} bytes] on '${outputFile.path}' "
            )

            val fileToDelete = File(oldPath)
            // Delete original file
            if (fileToDelete.exists()) {
                // If the original cannot be deleted, the method returns false even though the
                // queued file and database rows exist, and the UI update and wakeup below are
                // skipped.
                if (!fileToDelete.delete()) {
                    val map = LinkedHashMap<String, String?>()
                    map["Image uid"] = imageResource.imageInfo.uid
                    LogglyLogger.i("UploadImage not deleted  - ServiceUploader", map)
                    LogsFunctions.logImageProcessingError("Failed to delete file: '$oldPath'");
                    return false
                }
            }

            // Refreshes UI job info and wakes the upload queue executor so it picks up the new
            // file.
            UIJobsUpdater.onUploadJobInfoUpdated()
            UploadQueueJobExecutor.getUploadQueueJobExecutor().wakeup()

            LogsFunctions.logImageProcessingCompleted(imageInfo.uid, oldPath);
            return true

        } catch (e: IOException) {
            val map = LinkedHashMap<String, String?>()
            map["Image uid"] = imageResource.imageInfo.uid
            map["Error"] = e.message
            LogglyLogger.i("UploadImage catche   - ServiceUploader", map)
            TXLog.e(TAG, "uploadImage: " + e.message, e)
            LogsFunctions.logException(e, ServiceUploader::class.java.simpleName)
            LogsFunctions.logImageProcessingError("Image handling post execute failed on path: '${oldPath}'");
            return false
        }
    }

    /**
     * Marks any previous upload for this capture as deleted, saves a new RealmUploadCommon and
     * records the probe as fully processed with the cropped image path.
     */
    private fun writeUploadToDb(): String {
        if(oldUploadUid.isNotEmpty()){
            RealmUploadProbeDao.updateIsDeleted(true,oldUploadUid)
            RealmUploadCommonDao.updateIsDeleted(true, oldUploadUid)
        }
        // The stored upload type follows the task type, not the imageContextType passed to the
        // start methods, which only shapes the file name. Other task types map to
        // TYPE_USER_FEEDBACK.
        val uploadType = when (liveTask.storeTask.type) {
            TaskType.SCENE -> ImageContextType.TYPE_PROBE
            TaskType.MANUAL_COLLECTION -> ImageContextType.TYPE_PRODUCT_HUNT
            TaskType.SURVEY -> ImageContextType.TYPE_SURVEY
            else -> ImageContextType.TYPE_USER_FEEDBACK
        }

        val realmUploadCommon = RealmUploadCommon.create(liveTask, imageInfo, isDeleted)
        RealmUploadCommonDao.save(realmUploadCommon)


        // Survey tasks get a different images directory, chosen by the boolean argument.
        val path =
            GeneralUtils.getImagesFilePath(liveTask.storeTask.type == TaskType.SURVEY) + "/" + croppedFileNameBuilder.fileName


        ProbeStateUpdater(
            imageInfo,
            ImageProcessingStage.FULLY_PROCESSED,
            path,
            ProbeInsertion(
                imageResource,
                uploadType,
                liveTask,
                isDeleted,
                ImageProcessingStage.FULLY_PROCESSED,
                path,
                realmUploadCommon,
                levelerAngle = levelerAngle ?: 0F
            )
        ).perform()

        return imageInfo.uid
    }

    /**
     * Checks whether current file capture was deleted by user.
     * @return true if image was deleted.
     */
    fun isDeleted(): Boolean {
        return isDeleted
    }

    /**
     * The database step runs on the caller's thread. Reading and writing the file run on RxJava's
     * shared single-thread scheduler, so file work from several uploaders is serialized there.
     */
    fun startUploading(
        enumFilePrefix: EnumFilePrefix,
        imageContextType: ImageContextType,
        metaDataFactoryBase: MetaDataFactoryBase
    ) {
        imageInfo = metaDataFactoryBase.metaData.imageInfo
        fileNameBuilder = createFileName(enumFilePrefix, imageContextType)
        writeUploadToDb()

        Single.just(true)
            .observeOn(Schedulers.single())
            .subscribe({
                val oldPath = imageResource.originalImagePath
                val image = File(imageResource.originalImagePath).readBytes()

                uploadImage(
                    oldPath,
                    image,
                    metaDataFactoryBase.createMetaData(fileNameBuilder, createFileForUpload().name)
                )
            }, {
                // Logs the image uid and error message to Loggly and prints the stack trace.
                // Nothing reaches the caller.
                val map = LinkedHashMap<String, String?>()
                map["Image uid"] = imageResource.imageInfo.uid
                map["Error"] = it.message
                LogglyLogger.i("Start uploading error - ServiceUploader", map)
                it.printStackTrace()
            })
    }

    /**
     * Same sequence as startUploading, but entirely on the caller's thread. An IOException from
     * reading the original escapes to the caller, while a write failure only yields uploadImage's
     * false, which is discarded.
     */
    fun startUploadingSync(
        enumFilePrefix: EnumFilePrefix,
        imageContextType: ImageContextType,
        metaDataFactoryBase: MetaDataFactoryBase
    ) {
        imageInfo = metaDataFactoryBase.metaData.imageInfo
        fileNameBuilder = createFileName(enumFilePrefix, imageContextType)
        writeUploadToDb()

        val oldPath = imageResource.originalImagePath
        val image = File(oldPath).readBytes()
        uploadImage(
            oldPath,
            image,
            metaDataFactoryBase.createMetaData(fileNameBuilder, createFileForUpload().name)
        )
    }

    companion object {
        @JvmField
        val TAG = ServiceUploader::class.simpleName
    }
}
