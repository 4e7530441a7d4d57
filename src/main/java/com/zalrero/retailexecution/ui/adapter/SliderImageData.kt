/*
 * Holds one image for the image slider, built from an upload probe, a user answer image or a bare
 * file path. The three factory overloads differ only in where the uid, path, capture time and
 * processing stage come from. The length field starts at -1 until SliderPagerAdapter stores the
 * list size in it when it creates the page fragment. Only the path overload sets isProductHunt.
 */
package com.zalrero.retailexecution.ui.adapter

import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.survey.RealmUserImage
import com.zalrero.retailexecution.model.upload.RealmUploadProbe

/**
 * filePath and length are var and take part in data-class equals and hashCode, so changing them
 * after creation changes how instances compare.
 */
data class SliderImageData constructor(
    val imageUid: String,
    var filePath: String,
    val captureTime: Long,
    val processingStage: ImageProcessingStage,
    var length: Int = -1,
    var isProductHunt: Boolean = false
) {
    companion object {
        fun from(
            probe: RealmUploadProbe
        ): SliderImageData {
            // Uses the cropped image path and keeps the probe's own processing stage, so a slide
            // can show an image that is still being processed.
            return SliderImageData(
                probe.imageUid,
                probe.croppedImagePath,
                probe.captureTime,
                probe.imageProcessingStateEnum
            )
        }

        fun from(
            userImage: RealmUserImage
        ): SliderImageData {
            // A stored user image is always treated as fully processed, and its timestamp is
            // widened to Long for captureTime.
            return SliderImageData(
                userImage.imageUid,
                userImage.getAnswerImageFilePath(),
                userImage.timeStamp.toLong(),
                ImageProcessingStage.FULLY_PROCESSED
            )
        }

        /**
         * Slide built from a bare path: uid taken from the path, capture time 0, fully processed and flagged as
         * product hunt.
         */
        fun from(
            imagePath: String
        ): SliderImageData {
            return SliderImageData(
                imageUid = imagePath,
                filePath = imagePath,
                captureTime = 0,
                processingStage = ImageProcessingStage.FULLY_PROCESSED,
                isProductHunt = true
            )
        }
    }
}
