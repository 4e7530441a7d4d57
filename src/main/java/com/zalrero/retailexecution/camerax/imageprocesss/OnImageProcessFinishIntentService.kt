/*
 * Receives a request to process one captured image and hands the work to OnImageProcessFinishTask.
 * The companion's startProcessingImage packs every argument into an Intent under the keys declared
 * here, and onHandleIntent reads them back under the same keys, so a key must be changed on both
 * sides together. The intent is tagged with ACTION_PROCESS_IMAGE, and any other action is ignored.
 */
package com.zalrero.retailexecution.camerax.imageprocesss

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.location.Location
import app.camera.config.CaptureConfiguration
import app.camera.result.ImageResult
import com.zalrero.retailexecution.model.ModelConsts

/**
 * Extra keys shared by the sender and the receiver below; each one names one slot in the Intent's
 * extras.
 */
const val PATH_KEY = "PATH_KEY"
const val SESSION_DETAILS_KEY = "session_details_key"
const val IMAGE_RESOURCE_MAP_KEY = "image_resource_map_key"
const val LEVELER_ENABLED_KEY = "is_leveler_enabled_key"
const val CAMERA_CONFIG_KEY = "camera_config_key"
const val IMAGE_POSITION_KEY = "imagePosition"
const val OLD_PATH_KEY = "old_path"
const val OLD_IMAGE_UID = "oldImageUid"
const val ACTION_PROCESS_IMAGE = "action_process_image"
const val RETAKE_CAPTURE_TIME = "retakeCaptureTime"
const val LOCATION_KEY = "location_KEY"

/**
 * As an IntentService, queued intents are handled one at a time on a worker thread, and the
 * service stops itself once the queue is empty.
 */
class OnImageProcessFinishIntentService : IntentService(OnImageProcessFinishIntentService::class.java.simpleName) {
    override fun onHandleIntent(intent: Intent?) {
        when (intent?.action) {
            ACTION_PROCESS_IMAGE -> {
                // The !! here and below throws if the sender left out that extra, and
                // startProcessingImage always sets each of these from non-null arguments.
                val imagePath = intent.getParcelableExtra<ImageResult>(IMAGE_RESOURCE_MAP_KEY)!!
                val captureConfig = intent.getParcelableExtra<CaptureConfiguration>(CAMERA_CONFIG_KEY)!!
                val sessionDetails = intent.getParcelableExtra<SessionDetails>(SESSION_DETAILS_KEY)!!
                val isLevelerEnabled = intent.getBooleanExtra(LEVELER_ENABLED_KEY, false)
                // -1 is the default when the extra is absent, and the next line drops such an
                // intent without any processing.
                val position = intent.getIntExtra(IMAGE_POSITION_KEY, -1)
                if (position < 0) return //no valid image position was passed
                val oldPath = intent.getStringExtra(OLD_PATH_KEY)!!
                val oldImageUid = intent.getStringExtra(OLD_IMAGE_UID)!!
                val path = intent.getStringExtra(PATH_KEY)!!
                // Falls back to ModelConsts.INVALID_LONG when no retake time is stored.
                val retakeCaptureTime = intent.getLongExtra(RETAKE_CAPTURE_TIME, ModelConsts.INVALID_LONG)
                val location = intent.getParcelableExtra<Location>(LOCATION_KEY)
                OnImageProcessFinishTask(sessionDetails, isLevelerEnabled, position, oldPath, oldImageUid)
                    .processImage(imagePath, path, retakeCaptureTime, location)
            }
        }
    }

    companion object {
        /**
         * Building the Intent here keeps the action and every key in step with what onHandleIntent
         * reads.
         */
        fun startProcessingImage(
            context: Context,
            sessionDetails: SessionDetails,
            isLevelerEnabled: Boolean,
            imagePosition: Int,
            cameraConfig: CaptureConfiguration,
            oldPath: String,
            oldImageUid: String,
            imageResource: ImageResult,
            path: String,
            retakeCaptureTime: Long?,
            location: Location?
        ) {
            context.startService(Intent(context, OnImageProcessFinishIntentService::class.java).apply {
                action = ACTION_PROCESS_IMAGE
                putExtra(IMAGE_RESOURCE_MAP_KEY, imageResource)
                putExtra(CAMERA_CONFIG_KEY, cameraConfig)
                putExtra(SESSION_DETAILS_KEY, sessionDetails)
                putExtra(LEVELER_ENABLED_KEY, isLevelerEnabled)
                putExtra(IMAGE_POSITION_KEY, imagePosition)
                putExtra(OLD_PATH_KEY, oldPath)
                putExtra(OLD_IMAGE_UID, oldImageUid)
                putExtra(PATH_KEY, path)
                putExtra(RETAKE_CAPTURE_TIME, retakeCaptureTime)
                putExtra(LOCATION_KEY, location)
            })
        }
    }
}
