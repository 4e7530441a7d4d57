/*
 * Holds what the image gallery needs to show one picture, built from either an upload probe or a
 * stored user image. The two factories copy uid, file path and capture time, so the adapter treats
 * both sources alike.
 */
package com.zalrero.retailexecution.ui.activity.images

import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.survey.RealmUserImage
import com.zalrero.retailexecution.model.upload.RealmUploadProbe

data class ImageData(
        val imageUid: String,
        val filePath: String,
        val captureTime: Long,
        val processingStage: ImageProcessingStage
) {

    companion object {

        fun from(probe: RealmUploadProbe): ImageData {
            return ImageData(
                    probe.imageUid,
                    probe.croppedImagePath,
                    probe.captureTime,
                    probe.imageProcessingStateEnum
            )
        }

        /**
         * The stage is fixed at FULLY_PROCESSED for every user image, not read from the record.
         */
        fun from(userImage: RealmUserImage): ImageData {
            return ImageData(
                    userImage.imageUid,
                    userImage.getAnswerImageFilePath(),
                    userImage.timeStamp.toLong(),
                    ImageProcessingStage.FULLY_PROCESSED
            )
        }
    }

}
