/*
 * Shows a captured image full screen with a dialog that explains its quality flaw, and asks the
 * user to retake or ignore it. The payload is read from the intent, and the view model is
 * initialized with it before any other view model call. Retake returns an intent aimed at
 * SnapshotCameraActivity that carries the scene, position, capture time and image paths. Ignore
 * returns an intent with retake mode off and position -1. Both results use RESULT_FIRST_USER, so
 * the caller tells them apart by the extras.
 */
package com.zalrero.retailexecution.camerax.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.commit
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.camerax.ImageQualityPayload
import com.zalrero.retailexecution.camerax.viewmodel.ImageQualityEnforcementViewModel
import com.zalrero.retailexecution.databinding.ImageBlurBinding
import com.zalrero.retailexecution.ui.fragment.FullScreenImageFragment
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog

class ImageQualityEnforcementActivity : AppCompatActivity() {

    /**
     * Assigned in bindToLayout, which must run before any access.
     */
    private lateinit var binding: ImageBlurBinding
    /**
     * Scoped to this activity, so it survives configuration changes.
     */
    private val viewModel: ImageQualityEnforcementViewModel by viewModels()


    private fun bindToLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_quality_enforcement)
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.setVariable(1, viewModel)
    }

    companion object {
        /**
         * Set to true on the retake intent so its receiver knows the retake came from quality
         * enforcement.
         */
        const val IS_IMAGE_QUALITY_ENFORCEMENT_KEY = "is_image_quality_enforcement_key"

        // Intent extra key carrying the ImageQualityPayload object.
        const val IMAGE_QUALITY_ENFORCEMENT_PAYLOAD_KEY = "image_quality_enforcement_payload_key"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindToLayout()

        // get image quality payload
        val imageQualityPayload =
            intent.getParcelableExtra<ImageQualityPayload>(IMAGE_QUALITY_ENFORCEMENT_PAYLOAD_KEY)

        // A missing payload, or an empty scene or image id, closes the screen at once, and return
        // stops the rest of onCreate from using it.
        if (imageQualityPayload == null || imageQualityPayload.sceneUid.isEmpty() || imageQualityPayload.imageUid.isEmpty()) {
            // fail fast in tough cases
            finish()
            return
        }

        // initialize view model
        viewModel.initialize(imageQualityPayload)

        // init fullscreen fragment
        if (savedInstanceState == null) {
            val imageFragment = FullScreenImageFragment.newInstance(viewModel.imagePath()) {
            }
            supportFragmentManager.commit {
                add(R.id.full_screen_fragment_placeholder, imageFragment)
            }
        }

        val alertMessageResId = imageCorrectionString(viewModel.triggerTypes())
        val alertDialogBuilder = DialogFactory.getBuilder(this)
            .setLocalizedTitle(R.string.lets_try_again)
            .setLocalizedMessage(alertMessageResId)
            .setLocalizedPositive(R.string.retake) {
                retake()
            }

        // Ignore is offered only for optional images; otherwise retake is the only button.
        if (imageQualityPayload.isOptional) {
            alertDialogBuilder.setLocalizedNegative(R.string.ignore) {
                cancel()
            }
        }

        viewModel.onFlawAlertDisplayed()
        alertDialogBuilder.showDialog()
    }

    @StringRes
    private fun imageCorrectionString(traxImageQualityCorrection: List<ImageQualityEnforcementViewModel.ImageQualityCorrection>): Int {
        // With [BAD_ANGLE, BLUR] the result is blurry_horizontal_alert, and with [BAD_ANGLE] alone
        // it is horizontal_alert. With [BLUR] or an empty list it is blurry_feedback.
        val hasBadAngle = traxImageQualityCorrection.contains(ImageQualityEnforcementViewModel.ImageQualityCorrection.BAD_ANGLE)
        val isBlurry = traxImageQualityCorrection.contains(ImageQualityEnforcementViewModel.ImageQualityCorrection.BLUR)

        return when {
            hasBadAngle && isBlurry -> R.string.blurry_horizontal_alert
            hasBadAngle -> R.string.horizontal_alert
            else -> R.string.blurry_feedback
        }
    }

    private fun retake() {
        viewModel.onRetakeImage()

        val bundle = Bundle()
        val retakeIntent = Intent(this, SnapshotCameraActivity::class.java)
        // Falls back to position 0 when the LiveData has no value.
        val retakeImagePosition = viewModel.imagePosition.value ?: 0
        bundle.putInt("retake_image_position", retakeImagePosition)

        retakeIntent.putExtra("scene_id_key", viewModel.sceneId())
        retakeIntent.putExtra("retake_position", retakeImagePosition)
        retakeIntent.putExtra("retake_capture_time", viewModel.retakeProbeCaptureTime())
        retakeIntent.putExtra("is_retake_mode", true)
        retakeIntent.putExtra(IS_IMAGE_QUALITY_ENFORCEMENT_KEY, true)

        // Converted to an array so the paths can travel as an intent extra.
        val imageQualityEnforcement = viewModel.imagesPaths
        retakeIntent.putExtra(
            "images_paths_key",
            imageQualityEnforcement.toTypedArray()
        )

        // The retake intent is returned as result data rather than started here.
        setResult(Activity.RESULT_FIRST_USER, retakeIntent)
        finish()
    }

    private fun cancel() {
        viewModel.onIgnoreImage()

        // This intent has no target component, and position -1 with retake mode off separates it
        // from a retake result with the same code.
        val cancelIntent = Intent().putExtra("is_retake_mode", false)
            .putExtra("retake_image_position", -1)
            .putExtra("scene_id_key", viewModel.sceneId())

        setResult(Activity.RESULT_FIRST_USER, cancelIntent)
        finish()
    }
}
