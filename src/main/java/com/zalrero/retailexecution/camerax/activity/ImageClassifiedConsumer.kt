/*
 * Handles the classifier scores for one captured image: it logs the capture to analytics, turns
 * the blur and horizontal-angle scores into quality parameters and image info entries judged
 * against the activity's thresholds, and passes the image to the view model's processImage. It
 * then does one of two things. If either parameter asks for an alert, it starts
 * ImageQualityEnforcementActivity with a payload; otherwise it re-enables the camera controls and
 * clears classifyImageBarrier. Rule flags and state changes all go through the activity's view
 * model.
 */
package com.zalrero.retailexecution.camerax.activity

import android.content.Intent
import app.camera.imageprop.BadAngleInfo
import app.camera.imageprop.BlurryInfo
import app.camera.result.ImageResult
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.camerax.ImageQualityParameter
import com.zalrero.retailexecution.camerax.ImageQualityPayload
import com.zalrero.retailexecution.tensorflow.ImageClassifier
import io.reactivex.functions.Consumer
import java.io.File

internal class ImageClassifiedConsumer(private val activity: SnapshotCameraActivity,
                                       private val imageResource: ImageResult,
                                       private val levelerAnchorAngle:Float?) : Consumer<Map<String, Float>> {


    override fun accept(resultMap: Map<String, Float>) {

        // Results are looked up in the map emitted for this capture
        val getResultForKeyOrNull: (String) -> Float? = { key -> resultMap[key] }
        // A missing key falls back to the given default, so a score that was not emitted counts as
        // exactly the threshold.
        val getResultForKeyOrValue: (String, Float) -> Float = { key, value -> getResultForKeyOrNull(key) ?: value }

        val modelExecutionTime = getResultForKeyOrNull("duration")
        val blurConfidence = getResultForKeyOrNull("blurry")
        val notBlurConfidence = getResultForKeyOrNull("not_blurry")
        // This label depends only on whether the blur popup rule is on, not on the blur score
        // itself.
        val blurryDetected = if (activity.viewModel.shouldShowBlurRulePopup) "Blurry" else ""

        // Flash is reported as used only when the camera config allows flash and the stored
        // preference has it switched on.
        MixpanelFunctions.imageCaptured(imageResource, activity.viewModel.cameraConfig.enableFlash && activity.preferences.isFlashOn,
                levelerAnchorAngle, MixpanelConstants.run { imageResource.levelerAlertType.toMixpanelAlertType() }, modelExecutionTime,
                blurConfidence, notBlurConfidence, blurryDetected, activity.viewModel.shouldDetectBlurry,
                SnapshotCameraActivity.BLURRY_THRESHOLD, activity.viewModel.isBlurryAlertOptional,
                activity.isManualExpousreClicked.get())

        val imageQualityResultParameter = getResultForKeyOrValue("blurry", SnapshotCameraActivity.BLURRY_THRESHOLD)
        // The comparison is strict: with a threshold T, a score equal to T is never blurry, and
        // that includes a missing score. The blur popup rule must also be on.
        val isBlurry = imageQualityResultParameter > SnapshotCameraActivity.BLURRY_THRESHOLD &&
                activity.viewModel.shouldShowBlurRulePopup
        val blurQuality = ImageQualityParameter("blur",
                imageQualityResultParameter,
                SnapshotCameraActivity.BLURRY_THRESHOLD,
                isBlurry)

        val imageQualityAngleParameter = getResultForKeyOrValue("horizontal_angle_detection",
                SnapshotCameraActivity.HORIZONTAL_BAD_ANGLE_THRESHOLD)
        val isBadAngle = imageQualityAngleParameter > SnapshotCameraActivity.HORIZONTAL_BAD_ANGLE_THRESHOLD &&
                activity.viewModel.shouldShowHorizontalLevelerRulePopup
        val angleQuality = ImageQualityParameter("bad_angle",
                imageQualityAngleParameter,
                SnapshotCameraActivity.HORIZONTAL_BAD_ANGLE_THRESHOLD,
                isBadAngle)

        val tfLiteVersion = ImageClassifier.TFLITE_MODEL_VERSION
        val blurryInfo = BlurryInfo(imageQualityResultParameter, SnapshotCameraActivity.BLURRY_THRESHOLD, tfLiteVersion)
        val badAngleInfo = BadAngleInfo(imageQualityAngleParameter, SnapshotCameraActivity.HORIZONTAL_BAD_ANGLE_THRESHOLD)
        // Both entries are added before processImage, so the stored image carries them.
        imageResource.imageInfo.add(blurryInfo)
        imageResource.imageInfo.add(badAngleInfo)

        // The image is processed before the alert decision, so this call happens whether or not
        // enforcement follows; the !! throws if getExternalFilesDir returns null.
        activity.viewModel.processImage(imageResource, activity.getExternalFilesDir(null)!!.path + File.separatorChar + "uploads", activity.location)

        if (blurQuality.shouldShowAlert || angleQuality.shouldShowAlert) {
            // An optional alert still opens the enforcement screen but does not count as a
            // required alert.
            val needShowBlurAlert = blurQuality.shouldShowAlert && !activity.viewModel.isBlurryAlertOptional
            val needShowAngleAlert = angleQuality.shouldShowAlert && !activity.viewModel.isHorizontalLevelerAlertOptional
            activity.viewModel.cancelViewImagesRequest()
            val imageQualityArray: Array<ImageQualityParameter> = arrayOf(blurQuality, angleQuality)
            val imageQualityList = imageQualityArray.asList()
            val intent = Intent(activity, ImageQualityEnforcementActivity::class.java)
            val taskId = activity.viewModel.taskId
            val sceneUid = activity.viewModel.sceneUid
            val croppedImagePath = imageResource.croppedImagePath
            val imageUid = imageResource.imageInfo.uid
            val numberOfImages = activity.viewModel.numberOfImages.value ?: 0
            // Example: blur triggers but its alert is optional and the angle does not trigger, so
            // both flags are false and withoutAlerts is true.
            val withoutAlerts = !needShowBlurAlert && !needShowAngleAlert
            val payloadIntent = intent.putExtra("image_quality_enforcement_payload_key",
                    ImageQualityPayload(taskId, sceneUid, croppedImagePath, imageUid, numberOfImages, imageQualityList,
                            withoutAlerts))
            // The outcome comes back under BLURRY_IMAGE_REQUEST_CODE; classifyImageBarrier is left
            // unchanged on this path.
            activity.startActivityForResult(payloadIntent, SnapshotCameraActivity.BLURRY_IMAGE_REQUEST_CODE)

        } else {
            activity.viewModel.shouldUpdateVisualElements.value = true
            activity.handleCameraButtons(true)
            // Clearing the barrier lets ThumbnailBarrierHandler open the viewer for a pending
            // thumbnail request.
            activity.viewModel.classifyImageBarrier = false

            if (activity.viewModel.puzzleModeEnabled.value == true && activity.viewModel.isInFirstColumn()) {
                activity.openImageViewer(false)
            }
        }
    }

}
