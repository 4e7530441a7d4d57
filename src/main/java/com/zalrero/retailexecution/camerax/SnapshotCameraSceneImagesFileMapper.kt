/*
 * Handles deletion of a captured scene image. It finds the image's upload probe, shrinks the
 * snapshot scene's image row count to fit the remaining images and marks both upload rows deleted.
 * It then passes the image to ImageCancelUploader with a deleted-image file prefix. Both realm
 * instances are opened with use and closed when their blocks end.
 */
package com.zalrero.retailexecution.camerax

import com.google.gson.Gson
import com.zalrero.retailexecution.camerax.metadata.ImageMetadata
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSnapshotTaskDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmUploadCommonDao
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import java.io.File
import kotlin.math.min

class SnapshotCameraSceneImagesFileMapper {

    companion object{
        /**
         * Marks the image as deleted in the db and queues the cancellation of its upload.
         * @return the capture time of the image, or ModelConsts.INVALID_LONG if it was not found
         */
        @JvmStatic
        fun deleteImage(
            imageUid: String,
            targetFolder: File,
            oldFilePath: String
        ): Long {
            // If the image is missing, INVALID_LONG is returned straight from deleteImage, and the
            // inline use still closes the realm. Otherwise the block's last value, the capture
            // time, is returned.
            return RealmFactory.getUploadInstance().use { uploadRealm ->
                val image = RealmUploadProbeDao.findByImageUid(uploadRealm, imageUid) ?:
                return ModelConsts.INVALID_LONG
                // Counts probe rows for the same task instance and scene. The image being deleted
                // is still among them, hence the minus one below.
                val imageCount = RealmUploadProbeDao. find(uploadRealm, image.taskInstanceId,
                    image.sceneUid, false).size

                val relatedSceneUid = RealmFactory.getLiveInstance().use { liveRealm ->
                    val sceneTask = LiveSnapshotTaskDao.find(liveRealm, liveTaskId = image.sceneUid)

                    sceneTask?.let {
                        //if there are two images and we removed the last but we are in snapshot changes number to 1
                        val numOfImages = min(it.imageRowsCount, imageCount - 1)
                        //we will still have this image till we return, so still -1
                        val uploadOnScene = if (numOfImages > 0) numOfImages else 1

                        // Writes only when the value changes, inside a live realm transaction.
                        if (uploadOnScene != it.imageRowsCount) {
                            liveRealm.executeTransaction {
                                sceneTask.imageRowsCount = uploadOnScene
                            }
                        }
                    }

                    // Only combo tasks supply a related scene uid for ImageCancelUploader.
                    // Otherwise it is null.
                    if (LiveStoreTaskDao.inComboTask(liveRealm, image.taskInstanceId))
                        LiveStoreTaskDao.findRelatedSceneUid(liveRealm, image.taskInstanceId)
                    else null
                }
                RealmUploadProbeDao.updateIsDeleted(true, image.uploadUid)
                RealmUploadCommonDao.updateIsDeleted(true, image.uploadUid)

                val metaData = image.imageInfo

                var fileNamePrefix = EnumFilePrefix.DELETED_IMAGE
                // Manual collection images get their own deleted-image prefix.
                if (image.imageContextType == ImageContextType.TYPE_PRODUCT_HUNT.value) {
                    fileNamePrefix = EnumFilePrefix.DELETED_IMAGE_MANUAL_COLLECTION
                }

                val imageFileMapper =
                    ImageCancelUploader(
                        targetFolder, image.imageUid, fileNamePrefix, relatedSceneUid
                    )

                imageFileMapper.initUploadData(image)
                // A probe whose stored metadata equals INVALID_STRING goes through cancelOldImage.
                // Otherwise the JSON is parsed into ImageMetadata with Gson and passed to
                // cancelImage.
                if (metaData == ModelConsts.INVALID_STRING) {
                    imageFileMapper.cancelOldImage(oldFilePath, imageUid, image)
                } else {
                    val imageMetadata =
                        Gson().fromJson(metaData, ImageMetadata::class.java)
                    imageFileMapper.cancelImage(oldFilePath, imageUid, imageMetadata)
                }
                image.captureTime
            }
        }
    }


}
