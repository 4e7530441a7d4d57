/*
 * Turns a cropped image from the image viewer into a new upload image. It copies the old probe's
 * metadata under a fresh uid, writes cropped and original copies of the file into the images
 * folder, and builds an ImageResult. That result goes to OnImageProcessFinishTask along with
 * session details from the old probe. Realms come from RealmOwner and are opened in init.
 * Afterwards it looks up the probe stored under the new uid and returns its cropped path, or the
 * copied cropped file path if no such probe exists.
 */
package com.zalrero.retailexecution.ui.viewModel.imageviewer

import android.location.Location
import android.location.LocationManager
import com.google.gson.Gson
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.camerax.imageprocesss.OnImageProcessFinishTask
import com.zalrero.retailexecution.camerax.imageprocesss.SessionDetails
import com.zalrero.retailexecution.camerax.metadata.ImageMetadata
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.ui.adapter.SliderImageData
import com.zalrero.retailexecution.ui.interfaces.RealmOwner
import app.camera.imageprop.ImageMetadata2
import app.camera.result.ImageResult
import app.camera.result.ImageType
import app.camera.util.OrientationWarning
import app.sensors.Rotation
import java.io.File
import java.util.UUID

class ImageViewerRepository : RealmOwner {
    override val realmContainer = RealmOwner.RealmContainer()

    init {
        initRealm()
    }

    /**
     * Parses the old probe's imageInfo JSON into ImageMetadata and replaces both uid fields with
     * the new uid. A null probe gives the text "null", which Gson parses to null, so an existing
     * probe is effectively required.
     */
    private fun adjustOldImageMetadata(
        uploadProbe: RealmUploadProbe?,
        newImageUid: String
    ): ImageMetadata {
        val gson = Gson()
        val serializedImageMetadata = uploadProbe?.imageInfo.toString()

        val imageMetadata = gson.fromJson(
            serializedImageMetadata,
            ImageMetadata::class.java
        )

        imageMetadata.imageInfo.uid = newImageUid
        imageMetadata.imageUID = newImageUid

        return imageMetadata
    }

    /**
     * Reads latitude and longitude from the imageProperties JSON into a GPS-provider Location; a
     * missing coordinate becomes 0.0.
     */
    private fun extractLocation(imageMetadata: ImageMetadata): Location {
        val serializedImgMetadata = imageMetadata.imageProperties
        val gson = Gson()

        val imgMetadata = gson.fromJson(
            serializedImgMetadata,
            ImageMetadata2::class.java
        )
        val location = Location(LocationManager.GPS_PROVIDER)

        location.apply {
            this.latitude = imgMetadata.latitude ?: 0.0
            this.longitude = imgMetadata.longitude ?: 0.0
        }

        return location
    }

    /**
     * Processes the newly cropped image and returns the path of the cropped image
     *
     * @param newSliderImageData - The SliderImageData of the cropped image
     * @param oldSliderImageData - The SliderImageData of the original image before cropping
     * @param liveTask - The current LiveTask of the image(Currently only used for determining the parent task, if there is one)
     * @return - The full path of the cropped image
     */
    fun processCroppedImage(
        newSliderImageData: SliderImageData,
        oldSliderImageData: SliderImageData,
        liveTask: LiveTask
    ): String {
        val uploadProbe =
            RealmUploadProbeDao.findByImageUid(uploadRealm, oldSliderImageData.imageUid)

        // Current time in whole seconds, truncated: 12345678 ms gives 12345.678 and then 12345.
        val milliSeconds = System.currentTimeMillis()
        val seconds = milliSeconds / 1000.0
        val timeSeconds = seconds.toLong()

        val uidUUID = UUID.randomUUID()
        val newImageUid = uidUUID.toString()

        val imageMetadata = adjustOldImageMetadata(uploadProbe, newImageUid)

        val location = extractLocation(imageMetadata)

        val newSliderImageFile = File(newSliderImageData.filePath)

        val sdfFilePath = TXApp.appContext.getExternalFilesDir(null)!!
        // path already ends with a slash, so the names below contain a doubled separator. With
        // captureTime 100 and position 2 the result is images//100_<uid>_2_CROPPED.jpg, and the
        // original differs only by its suffix.
        val path = sdfFilePath.absolutePath + "/" + "images" + "/"
        val croppedFilePath = path + "/" + newSliderImageData.captureTime + "_" + newImageUid + "_" + imageMetadata.imageInfo.position.toString() + "_CROPPED" + ".jpg"
        val originalFilePath = path + "/" + newSliderImageData.captureTime + "_" + newImageUid + "_" + imageMetadata.imageInfo.position.toString() + "_ORIGINAL" + ".jpg"

        val croppedFile = File(croppedFilePath)

        // copyTo throws if the target exists; the fresh uid in both names keeps the targets new.
        newSliderImageFile.copyTo(croppedFile)
        newSliderImageFile.copyTo(File(originalFilePath))

        val imageInfo = imageMetadata.imageInfo
        val captureTime = oldSliderImageData.captureTime
        // Matches the stored orientation case-insensitively against Rotation names; a missing
        // orientation or no match falls back to ROTATION_0.
        val rotation = if(uploadProbe?.orientation != null) {
            Rotation.values().firstOrNull {
                it.name.equals(uploadProbe.orientation, ignoreCase = true)
            } ?: Rotation.ROTATION_0
        } else {
            Rotation.ROTATION_0
        }
        val imageType = ImageType.CAMERA_SDK
        val timestamp = timeSeconds.toString()
        val orientationWarning = OrientationWarning.NONE

        // The cropped path fills both the second and third path arguments. The leveler angle comes
        // from the old probe, which must exist at this point.
        val imageResult = ImageResult(
            originalFilePath,
            croppedFilePath,
            croppedFilePath,
            imageInfo,
            captureTime,
            null,
            rotation,
            uploadProbe!!.levelerAngle,
            orientationWarning,
            imageType,
            timestamp
        )

        // A related scene uid is looked up only for tasks that have a parent store task; other
        // tasks pass null.
        val sceneUid =
            if (liveTask.storeTask.parentStoreTask != null)
                LiveStoreTaskDao.findRelatedSceneUid(liveRealm, liveTask.storeTask.id) else null

        val sessionDetails = SessionDetails(
            sceneUid = uploadProbe.sceneUid,
            relateSceneUid = sceneUid,
            taskInstanceId = uploadProbe.taskInstanceId,
            sessionId = uploadProbe.sessionUid
        )

        // The leveler counts as enabled when no MetaLevelerConfiguration row exists.
        val isFeatureEnabled = metadataRealm.where(MetaLevelerConfiguration::class.java).findFirst()?.isFeatureEnabled ?: true

        val imageProcessFinishTask = OnImageProcessFinishTask(
            sessionDetails = sessionDetails,
            isLevelerEnabledInProject = isFeatureEnabled,
            imagePosition = imageMetadata.imageInfo.position,
            oldPath = oldSliderImageData.filePath,
            oldImageUid = uploadProbe.imageUid
        )

        // Passes the uploads folder under the external files directory, the old capture time and
        // the location read from the metadata. If that directory is null, the path starts with
        // just the separator.
        imageProcessFinishTask.processImage(
            imageResult,
            StringBuilder().append(TXApp.appContext.getExternalFilesDir(null)?.path ?: "")
                .append(File.separatorChar)
                .append("uploads")
                .toString(),
            oldSliderImageData.captureTime,
            location
        )

        // If a probe now exists under the new uid, the input file and the copied cropped file are
        // deleted and the stored path is returned. Otherwise both files stay and the copied
        // cropped path is returned.
        val croppedImagePath = RealmUploadProbeDao.findByImageUid(uploadRealm, newImageUid)?.croppedImagePath

        return if (croppedImagePath != null) {
            newSliderImageFile.delete()
            croppedFile.delete()

            croppedImagePath
        } else {
            croppedFilePath
        }
    }
}
