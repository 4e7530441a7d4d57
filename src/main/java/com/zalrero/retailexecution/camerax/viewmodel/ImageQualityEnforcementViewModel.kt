/*
 * Runs the screen that warns about a flawed photo. initialize saves the payload in the
 * SavedStateHandle, keeping one already saved there. It then builds a flaw repository for the
 * scene, loads the flagged probe and publishes that probe's position among the scene's images. It
 * also indexes the payload's quality parameters by name. triggerTypes works out which corrections
 * apply from those parameters, and each on… callback sends its analytics event at most once per
 * saved state. initialize must run before the members that read the repository or probe.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.camerax.ImageQualityParameter
import com.zalrero.retailexecution.camerax.ImageQualityPayload
import com.zalrero.retailexecution.camerax.repository.ImageQualityFlawsRepository
import com.zalrero.retailexecution.model.upload.RealmUploadProbe

class ImageQualityEnforcementViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {

    companion object {

        // Keys
        const val IMAGE_QUALITY_KEY = "image_quality_key"
        /**
         * Saved-state keys for Boolean flags that record whether each analytics event was already
         * sent.
         */
        const val IS_FLAW_EVENT_TRIGGERED_KEY = "is_flaw_event_triggered_key"
        const val IS_RETAKE_EVENT_TRIGGERED_KEY = "is_retake_event_triggered_key"
        const val IS_CANCEL_EVENT_TRIGGERED_KEY = "is_cancel_event_triggered_key"

        // Enforcement Data Keys
        const val BLUR_ENFORCEMENT_DATA_KEY = "blur"
        /**
         * These values must equal ImageQualityParameter names, because fromValue matches a
         * parameter name against flawType.
         */
        const val BAD_ANGLE_ENFORCEMENT_DATA_KEY = "bad_angle"

        // Analytics Names
        const val BLUR_ANALYTICS_NAME = "Blurry"
        const val BAD_ANGLE_ANALYTICS_NAME = "Horizontal Leveler"
    }

    enum class ImageQualityCorrection(val flawType: String, val analyticsDisplayName: String) {
        BLUR(BLUR_ENFORCEMENT_DATA_KEY, BLUR_ANALYTICS_NAME),
        BAD_ANGLE(BAD_ANGLE_ENFORCEMENT_DATA_KEY, BAD_ANGLE_ANALYTICS_NAME);

        companion object {
            /**
             * first throws NoSuchElementException when no correction has a matching flawType.
             */
            @JvmStatic
            fun fromValue(value: String): ImageQualityCorrection =
                    values().first { correction: ImageQualityCorrection ->  correction.flawType == value }
        }
    }

    private val _imagePosition = MutableLiveData<Int>()
    private lateinit var imageQualityFlawsRepository: ImageQualityFlawsRepository
    private val imageQualityParams = mutableMapOf<String, ImageQualityParameter>()
    private lateinit var blurryProbe: RealmUploadProbe
    val imagesPaths
        get() = imageQualityFlawsRepository.getImagesPaths()

    val imagePosition: LiveData<Int>
        get() = _imagePosition

    /**
     * Reads the saved payload, so it returns an empty string until initialize has stored one.
     */
    fun imagePath() = savedStateHandle.get<ImageQualityPayload>(IMAGE_QUALITY_KEY)?.imagePath ?: ""

    fun initialize(imageQualityPayload: ImageQualityPayload) {
        val sceneUid = imageQualityPayload.sceneUid
        val imageKey = imageQualityPayload.imageUid
        // The stored payload stays the one saved first, but the repository, probe and parameters
        // below are built from the argument.
        val payload = savedStateHandle.get<ImageQualityPayload>(IMAGE_QUALITY_KEY) ?: imageQualityPayload
        savedStateHandle.set(IMAGE_QUALITY_KEY, payload)
        imageQualityFlawsRepository = ImageQualityFlawsRepository(sceneUid)
        imageQualityFlawsRepository.init()
        blurryProbe = imageQualityFlawsRepository.flawProbe(imageKey)
        // Position is the probe's index in the repository, looked up by its capture time.
        _imagePosition.setValue(imageQualityFlawsRepository.probeIndex(blurryProbe.captureTime))

        imageQualityPayload.imageQualityParametersList.forEach {
            imageQualityParams[it.name] = it
        }
    }

    private fun triggerEventToMixpanel(eventKey: String) {
        // A missing flag counts as not yet sent.
        val isEventTriggered = savedStateHandle.get<Boolean>(eventKey) ?: false
        if (!isEventTriggered) {
            val imageQualityPayload = savedStateHandle.get<ImageQualityPayload>(IMAGE_QUALITY_KEY)
            imageQualityPayload?.let { payload ->
                when (eventKey) {
                    IS_FLAW_EVENT_TRIGGERED_KEY -> {
                        MixpanelFunctions.flawAlertPopup(
                                taskId = payload.taskId,
                                imageUid = payload.imageUid,
                                blurryConfidence = qualityParameterConfidence(BLUR_ENFORCEMENT_DATA_KEY),
                                badAngleCalculation = qualityParameterConfidence(BAD_ANGLE_ENFORCEMENT_DATA_KEY),
                                triggerTypes = triggerTypes().map { it.analyticsDisplayName }.toString()
                        )
                    }
                    // toString on the mapped list yields text such as "[Blurry, Horizontal
                    // Leveler]".
                    IS_CANCEL_EVENT_TRIGGERED_KEY -> MixpanelFunctions.cancelAlertFeedback(payload.taskId, payload.imageUid, triggerTypes().map { it.analyticsDisplayName }.toString())
                    IS_RETAKE_EVENT_TRIGGERED_KEY -> MixpanelFunctions.retakeAlertFeedback(payload.taskId, payload.imageUid, triggerTypes().map { it.analyticsDisplayName }.toString())
                }
            }
            // The flag is set even when no payload is saved, so that event is not attempted again
            // for this saved state.
            savedStateHandle.set(eventKey, true)
        }
    }

    /**
     * Returns null when the payload had no parameter with that name, so the analytics call gets
     * null rather than a number.
     */
    private fun qualityParameterConfidence(imageQualityParameterName: String) : Float? {
        val imageQualityParameter = imageQualityParams[imageQualityParameterName]
        return when (imageQualityParameter) {
            null -> null
            else -> imageQualityParameter.confidence
        }
    }

    fun sceneId() = savedStateHandle.get<ImageQualityPayload>(IMAGE_QUALITY_KEY)?.sceneUid ?: ""

    fun retakeProbeCaptureTime(): Long = blurryProbe.captureTime

    /**
     * A parameter counts only if shouldShowAlert is true and confidence is strictly above
     * threshold. For example, blur at 0.8 over 0.5 yields BLUR, while bad_angle at 0.5 with
     * threshold 0.5 is left out. The result follows the map's insertion order.
     */
    fun triggerTypes(): List<ImageQualityCorrection> =
        imageQualityParams.values
                .filter { parameter -> parameter.shouldShowAlert && parameter.confidence > parameter.threshold }
                .map { parameter -> parameter.name }
                .map { name: String -> ImageQualityCorrection.fromValue(name) }

    fun onFlawAlertDisplayed() = triggerEventToMixpanel(IS_FLAW_EVENT_TRIGGERED_KEY)

    fun onIgnoreImage() = triggerEventToMixpanel(IS_CANCEL_EVENT_TRIGGERED_KEY)

    fun onRetakeImage() = triggerEventToMixpanel(IS_RETAKE_EVENT_TRIGGERED_KEY)

    /**
     * Releases the repository created in initialize.
     */
    override fun onCleared() {
        super.onCleared()
        imageQualityFlawsRepository.clear()
    }
}
