/*
 * Finishes handling one captured image. It copies the original file into the local images folder
 * under a name built from session, task instance, position and image uid, then logs an
 * image-snapped client event, deletes the image being replaced and passes the new one to
 * ServiceUploader. processImage is the public entry point and fixes the order: folder, local copy,
 * leveler settings, thresholds, then the live-database work. The constructor values describe the
 * slot being filled and the image that was there before.
 */
package com.zalrero.retailexecution.camerax.imageprocesss

import android.location.Location
import com.google.gson.Gson
import com.zalrero.retailexecution.camerax.ServiceUploader
import com.zalrero.retailexecution.camerax.SnapshotCameraSceneImagesFileMapper
import com.zalrero.retailexecution.camerax.metadata.ImageMetadata
import com.zalrero.retailexecution.camerax.metadata.MetaDataFactoryBase
import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.logging.ClientEventFunctions
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.Preferences
import app.camera.result.ImageResult
import java.io.File

class OnImageProcessFinishTask(
    private val sessionDetails: SessionDetails,
    private val isLevelerEnabledInProject: Boolean,
    private val imagePosition: Int,
    private val oldPath: String,
    private val oldImageUid: String
) {
    /**
     * Creates the image subfolder under the processing root; mkdir makes only that one level, so
     * the root must already exist.
     */
    private fun createTargetFolder(rootProcessingFolder: String): File {
        return File(rootProcessingFolder, "image").apply {
            if (!this.exists()) mkdir()
        }
    }

    /**
     * Deletes the replaced image only when both its uid and its path were supplied; if either
     * equals ModelConsts.INVALID_STRING, nothing is deleted and INVALID_LONG is returned instead.
     */
    private fun deleteOldImage(targetFolder: File) = if (oldImageUid != ModelConsts.INVALID_STRING && oldPath != ModelConsts.INVALID_STRING) {
        SnapshotCameraSceneImagesFileMapper.deleteImage(oldImageUid, targetFolder, oldPath)
    } else ModelConsts.INVALID_LONG

    /**
     * Copies the original capture into the images folder from GeneralUtils. If a file of that name
     * already exists, it is left as is, so a repeated request for the same session, task instance,
     * position and uid makes no second copy. The builder is returned so the upload uses the same
     * file name.
     */
    private fun saveDisplayImage(imageResource: ImageResult): ImageFileNameBuilder {
        val originalPath = imageResource.originalImagePath
        val imageUid = imageResource.imageInfo.uid
        val imageFileNameBuilder = ImageFileNameBuilder(
            sessionDetails.sessionId,
            sessionDetails.taskInstanceId,
            imagePosition,
            imageUid
        )
        val originalImageFile = File(originalPath)
        val localImageFile = File(GeneralUtils.getImagesFilePath(false), imageFileNameBuilder.fileName)
        if (!localImageFile.exists()) {
            originalImageFile.copyTo(localImageFile, true)
        }
        return imageFileNameBuilder
    }

    private fun uploadImage(
        imageResource: ImageResult,
        targetFolder: File,
        location: Location?,
        fileBuilder: EnumFilePrefix,
        imageFileNameBuilder: ImageFileNameBuilder,
        task: LiveTask,
        retakeCaptureTime: Long?,
        isLevelerEnabled: Boolean = false,
        thresholdsEvent: String = "",
        sessionStartTime: Long = ModelConsts.INVALID_LONG
    ) {
        // A retake keeps its own capture time by overwriting the timestamp in imageInfo before the
        // metadata is built from it.
        if (retakeCaptureTime != null) {
            imageResource.imageInfo.timestamp = retakeCaptureTime
        }
        val currentTime = System.currentTimeMillis()

        // Start time of the active live session, or 0 when none is active.
        val liveSessionStartTime = RealmFactory.getLiveInstance().use { realm ->
            LiveSessionDao.findActiveSession(realm)?.startTime ?: 0L
        }
        val imageMetadata = ImageMetadata(
            imageResource.imageInfo,
            ImageContextType.TYPE_PROBE.value,
            storeUID = task.storeTask.storeUid,
            sceneTypeId = task.storeTask.taskId,
            productNumber = ModelConsts.INVALID_INT,
            type = ImageMetadata.MetaDataType.SNAPSHOT_IMAGE,
            isDeleted = false,
            croppedFileNameBuilder = imageFileNameBuilder,
            location = location,
            sessionStartTime = liveSessionStartTime
        )
        val serviceUploader = ServiceUploader(
            imageResource,
            task,
            targetFolder,
            sessionDetails.relateSceneUid,
            thresholdsEvent,
            isLevelerEnabled,
            imageFileNameBuilder
        )
        // The upload is tagged as a probe image and uses the IMAGE prefix passed in from
        // processImage.
        serviceUploader.startUploadingSync(
            enumFilePrefix = fileBuilder,
            imageContextType = ImageContextType.TYPE_PROBE,
            metaDataFactoryBase = MetaDataFactoryBase(imageMetadata)
        )
    }

    fun processImage(imageResource: ImageResult, path: String, retakeCaptureTime: Long?, location: Location?) {
        val rootProcessingFolder = path
        val targetFolder = createTargetFolder(rootProcessingFolder)
        val fileBuilder = EnumFilePrefix.IMAGE


        val imageFileNameBuilder = saveDisplayImage(imageResource)

        val preferences = Preferences()
        val isLevelerEnabledOnDevice = preferences.isLevelerEnabled
  

        //get thresholds event
        val thresholdsEvent = RealmFactory.getMetadataInstance().use { realm ->
            val thresholdEntity = realm.where(MetaLevelerAngleThresholds::class.java).findFirst()
            return@use thresholdEntity?.let { Gson().toJson(realm.copyFromRealm(it)) } ?: ""
        }

        RealmFactory.getLiveInstance().use { realm ->
            val task = LiveTaskDao.findTask(realm, sessionDetails.sceneUid) ?: return@use
            val imageUid = imageFileNameBuilder.imageUid

            val levelerAngle = imageResource.levelerAngle
            ClientEventFunctions.clientEventImageSnapped(
                imageUid,
                task,
                levelerAngle,
                isLevelerEnabledOnDevice,
                isLevelerEnabledInProject,
                thresholdsEvent
            )
            // The old image is removed before the upload. Both calls stay inside this use block,
            // so task is read while the live instance is still open.
            deleteOldImage(targetFolder)
            uploadImage(
                imageResource = imageResource,
                targetFolder = targetFolder,
                location = location,
                fileBuilder = fileBuilder,
                imageFileNameBuilder = imageFileNameBuilder,
                task = task,
                retakeCaptureTime = retakeCaptureTime
            )
        }
    }
}
