/*
 * Describes one captured probe image queued for upload as a Realm object. It ties the image uid to
 * its store, visit date, session, scene and task instance, and also stores orientation, processing
 * stage, cropped image path and leveler angle. The companion create builds it from a LiveTask, an
 * ImageInfo and the capture details, and embeds a RealmUploadCommon the caller built beforehand.
 * Enum data is stored as names in strings, and imageProcessingStateEnum with its setter converts
 * the processing stage in both directions.
 */
package com.zalrero.retailexecution.model.upload

import app.camera.imageprop.ImageInfo
import app.sensors.Rotation
import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType
import com.zalrero.retailexecution.util.DateUtils
import io.realm.RealmObject

open class RealmUploadProbe : RealmObject() {

    var uploadUid: String = ModelConsts.INVALID_STRING
    var captureTime: Long = ModelConsts.INVALID_LONG
    var imageContextType: String = ModelConsts.INVALID_STRING
    var storeUid: String = ModelConsts.INVALID_STRING
    var visitDate: String = ModelConsts.INVALID_STRING
    var imageUid : String = ModelConsts.INVALID_STRING
    var taskInstanceId : String = ModelConsts.INVALID_STRING
    var sessionUid : String = ModelConsts.INVALID_STRING
    var sceneUid : String = ModelConsts.INVALID_STRING
    var isDeleted: Boolean = false
    var imageInfo: String = ModelConsts.INVALID_STRING
    var orientation: String = ModelConsts.INVALID_STRING
    var imageProcessingState: String = ModelConsts.INVALID_STRING
    /**
     * Defaults to a fresh, unsaved instance. create replaces it with the object the caller passes
     * in.
     */
    var common : RealmUploadCommon = RealmUploadCommon()
    var croppedImagePath: String = ModelConsts.INVALID_STRING
    var levelerAngle: Float = 0f

    /**
     * Parsed from the stored name through ImageProcessingStage.from on every access. Writes should
     * go through setImageProcessingStateEnum so that the name format matches.
     */
    val imageProcessingStateEnum: ImageProcessingStage
        get() = ImageProcessingStage.from(this.imageProcessingState)

    fun setImageProcessingStateEnum(processingStage: ImageProcessingStage) {
        this.imageProcessingState = processingStage.name
    }

    companion object {

        fun create(
            liveTask: LiveTask,
            common: RealmUploadCommon,
            imageInfo: ImageInfo,
            imageContextTypeEnum: ImageContextType,
            isDeleted: Boolean,
            screenRotation: Rotation,
            captureTime: Long,
            imageProcessingStage: ImageProcessingStage,
            probeImagePath : String,
            levelerAngle: Float
        ): RealmUploadProbe {

            return RealmUploadProbe().apply {

                this.common = common
                this.captureTime = imageInfo.timestamp
                // The date when the record is created, not a date taken from the capture
                // timestamp.
                this.visitDate = DateUtils.getCurrentDateAsString()
                imageContextType = imageContextTypeEnum.value
                uploadUid = imageInfo.uid
                // uploadUid and imageUid both receive the same image uid.
                imageUid = imageInfo.uid
                this.isDeleted = isDeleted
                sessionUid = liveTask.session.sessionUid
                sceneUid = liveTask.taskUid
                storeUid = liveTask.storeTask.storeUid
                taskInstanceId = liveTask.storeTask.id

                // Falls back to the image's own timestamp when no valid capture time is given
                this.captureTime = if (captureTime == ModelConsts.INVALID_LONG
                                        || captureTime <= 0) {
                    // Both the INVALID_LONG sentinel and any non-positive value reach this branch.
                    // For example, a captureTime of 0 or -1 stores imageInfo.timestamp, while 1500
                    // is kept as given.
                    imageInfo.timestamp
                } else {
                    captureTime
                }
                // Stored as the Rotation enum name, matching how the processing stage below is
                // stored.
                this.orientation = screenRotation.name
                imageProcessingState = imageProcessingStage.name
                this.croppedImagePath = probeImagePath
                this.levelerAngle = levelerAngle
            }
        }
    }
}
