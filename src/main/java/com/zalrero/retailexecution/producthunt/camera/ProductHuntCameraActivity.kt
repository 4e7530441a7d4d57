/*
 * Runs a camera screen for a product-hunt task: it captures one image, records upload data and
 * analytics for it, and passes it to MaskingActivity for masking. onCreate must initialize
 * ProductHuntCameraViewModel and build the data-source provider before super.onCreate, and only
 * then wire the settings observers and title views. The shared ProductHuntViewModel receives the
 * upload data of each processed image and a FINISH_MASK navigation state on back. The masking
 * result decides whether the result is forwarded to the caller and the screen closes.
 */
package com.zalrero.retailexecution.producthunt.camera

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.camera.core.FlashMode
import app.camera.result.CameraSessionState
import app.camera.result.ImageResult
import app.sensors.StabilityMonitor
import com.elvalia.croppylib.main.CropRequest
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelConstants.toMixpanelAlertType
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.camerax.CameraPayload
import com.zalrero.retailexecution.camerax.SnapshotDataSourceProvider
import com.zalrero.retailexecution.camerax.activity.SnapshotCameraActivity
import com.zalrero.retailexecution.camerax.fragment.CameraSettingsDialogFragment
import com.zalrero.retailexecution.camerax.fragment.CameraSettingsPlaceHolderFragment
import com.zalrero.retailexecution.databinding.SnapshotActivityTitleBinding
import com.zalrero.retailexecution.eventbus.LocationEvent
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.producthunt.MaskingActivity
import com.zalrero.retailexecution.producthunt.ProductHuntStateNavigator
import com.zalrero.retailexecution.producthunt.ProductHuntUploadImageData
import com.zalrero.retailexecution.producthunt.ProductHuntViewModel
import com.zalrero.retailexecution.ui.interfaces.EventBusSubscriber
import com.zalrero.retailexecution.util.FileUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.localize
import com.melrario.camera.ui.BaseCameraActivity
import javax.inject.Inject

class ProductHuntCameraActivity : BaseCameraActivity(), EventBusSubscriber {
    private val preferences = Preferences()

    companion object {
        const val SHELF_FIX_CAMERA_REQUEST = 224
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var productHuntViewModel: ProductHuntViewModel

    lateinit var productHuntCameraViewModel: ProductHuntCameraViewModel

    /**
     * Set from the "store_task_id" extra. An absent extra leaves it null, and toString in
     * setProductHuntUploadImageData then turns it into the text "null".
     */
    private var storeTaskId : String? = ""

    override var canDisplayThumbnailButton: Boolean = false

    override val subscriber =
        EventBusSubscriber.LifecycleSubscriber(
            subscriber = this,
            lifecycle = lifecycle
        )

    /**
     * Set when capture is tapped and read in logEvents to measure how long processing took.
     */
    private var snappingImageStartTime: Long = 0

    /**
     * Holds the last LocationEvent received. It stays null until one arrives, so upload data then
     * carries no location.
     */
    private var eventLocation : LocationEvent? = null

    private lateinit var snapshotDataSourceProvider : SnapshotDataSourceProvider

    /**
     * Dereferences the lateinit provider, so any read before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override val snapshotDataSource: CameraSessionState
        get() = snapshotDataSourceProvider.provide()

    override fun onCreate(savedInstanceState: Bundle?) {
        TXApp.appComponent.inject(this)
        productHuntCameraViewModel =
            ViewModelProvider(this).get(ProductHuntCameraViewModel::class.java)

        storeTaskId = intent.getStringExtra("store_task_id")

        productHuntViewModel =
            ViewModelProvider(this, viewModelFactory).get(ProductHuntViewModel::class.java)

        val isBlurPreventionEnabled = preferences.isBlurPreventionEnabled
        val flashEnabled = preferences.isFlashOn

        // Blur prevention and flash come from stored preferences, so the session starts with the
        // user's last choices.
        val cameraPayload = CameraPayload("", motionDetectionEnabled = isBlurPreventionEnabled, isFlashEnabled = flashEnabled)

        // Must run before the provider is built on the next line, because the provider takes
        // cameraConfig from this view model.
        productHuntCameraViewModel.initialize(cameraPayload, storeTaskId)

        snapshotDataSourceProvider =
            SnapshotDataSourceProvider(productHuntCameraViewModel.cameraConfig)

        // The UI steps below come after super.onCreate and use the layouts the base class exposes.
        super.onCreate(savedInstanceState)

        refreshUiState()

        handleCameraButtons(true)

        createSettingsPlaceHolderView()

        populateTitleLayout()
    }

    fun onEvent(locationEvent: LocationEvent) {
        eventLocation = locationEvent
    }

    /**
     * Refreshes localized texts on the live views and on an open settings dialog, found by its
     * "cameraSettings" tag, when the configuration changes without recreating the activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        findViewById<TextView>(R.id.tv_stabilize_device)?.text = localize(R.string.stabilize_device)
        findViewById<TextView>(R.id.fr_snapshot_rotate_tv)?.text = localize(R.string.rotate_device_alert_title)
        findViewById<TextView>(R.id.tv_wrong_angle)?.text = localize(R.string.leveler_wrong_angle)
        findViewById<TextView>(R.id.tv_please_align)?.text = localize(R.string.leveler_align_device)

        val settingsFragment =
            supportFragmentManager.findFragmentByTag("cameraSettings") as? CameraSettingsDialogFragment
        settingsFragment?.dialog?.window?.apply {
            findViewById<TextView>(R.id.tv_blur_prevention)?.text =
                this@ProductHuntCameraActivity.localize(R.string.blur_prevention)
            findViewById<TextView>(R.id.tv_leveler)?.text =
                this@ProductHuntCameraActivity.localize(R.string.leveler_settings_title)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Re-enables capture and done, which onCaptureButtonTapped disabled, whatever result comes
        // back.
        handleCameraButtons(true)
        when (resultCode) {
            RESULT_OK -> {
                // The masking result is passed on only when it answers the mask request and
                // carries data. Any other RESULT_OK leaves the camera open.
                if (requestCode == MaskingActivity.MASK_IMAGE_REQUEST_CODE && resultCode != 4442 && data != null) {
                    setResult(RESULT_OK, data)
                    finish()
                }
            }
            // A cancelled child activity also closes the camera, with no result set here.
            RESULT_CANCELED -> {
                finish()
            }

            MaskingActivity.MASK_DELETE_IMAGE -> {
                setResult(MaskingActivity.MASK_DELETE_IMAGE)
                finish()
            }
        }
    }

    private fun createSettingsPlaceHolderView() {

        // The observer handles later changes. The direct read below applies the current value at
        // once, without waiting for the lifecycle to deliver it.
        productHuntCameraViewModel.flashModeEnabledLiveData.observe(this, Observer { enabled ->
            updateFlashMode(enabled)
        })

        productHuntCameraViewModel.flashModeEnabledLiveData.value?.let { enabled ->
            updateFlashMode(enabled)
        }

        productHuntCameraViewModel.levelerEnabledLiveData.observe(this, Observer { enabled ->
            updateLevelerSettings(enabled)
        })

        productHuntCameraViewModel.motionDetectionEnabledLiveData.observe(this, Observer { enabled ->
            updateBlurPreventionSettings(enabled)
        })

        // Without stability sensor support the settings placeholder is never added, but the
        // observers above stay registered.
        if (!StabilityMonitor.isSupported(applicationContext)) {
            return
        }

        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(
            CameraSettingsPlaceHolderFragment::class.java.simpleName
        )

        // Checking the tag first prevents a second placeholder when the fragment manager has
        // already restored one, for example after recreation.
        if (fragment == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    this.placeHolderActionLayout.id,
                    CameraSettingsPlaceHolderFragment(),
                    CameraSettingsPlaceHolderFragment::class.java.simpleName
                )
                .commit()
        }
    }

    /**
     * Toggles capture and done together, so the user cannot snap again while an image is
     * processing.
     */
    private fun handleCameraButtons(visible: Boolean) {
        setCaptureButtonEnabled(visible)
        setDoneButtonEnabled(visible)
    }

    override fun onFlashPressed() {
        toggleFlashMode()
    }

    /**
     * Stores the flash as on when the current flash mode is off, otherwise as off
     */
    private fun toggleFlashMode() {
        preferences.isFlashOn = productHuntCameraViewModel.flashModeEnabledLiveData.value == FlashMode.OFF
    }

    override fun onCancelButtonTapped(expectedImages: Int) {
        onBackPressed()
    }

    override val canDisplayDoneButton: Boolean
        get() = false

    val canCaptureImage: Boolean
        get() = true

    /**
     * No thumbnail path is produced here.
     */
    override fun onThumbnailReady(imageResource: ImageResult): String {
        return ""
    }

    /**
     * Posts FINISH_MASK to the shared navigator before finishing. postValue delivers it on the
     * main thread later, not synchronously.
     */
    override fun onBackPressed() {
        productHuntViewModel.stateNavigatorMutableLiveData.postValue(
            ProductHuntStateNavigator(
                state = ProductHuntStateNavigator.ProductHuntState.FINISH_MASK
            )
        )
        finish()
    }


    override fun onCaptureButtonTapped() {
        // Stamps the start time and locks the buttons until the masking flow returns through
        // onActivityResult.
        snappingImageStartTime = System.currentTimeMillis()
        handleCameraButtons(false)
    }

    /**
     * Stores upload data and logs analytics before launching masking with the resolved
     * cropped-image path, the image uid and the MASK action type.
     */
    override fun onProcessFinish(imageResource: ImageResult) {
        val imagePath =
            FileUtils.getRealUriPath(imageResource.croppedImagePath)

        setProductHuntUploadImageData(imageResource)

        logEvents(imageResource)

        val intent = Intent(this, MaskingActivity::class.java).apply {
            putExtra("image_to_crop_key\u05bf\u05bf", imagePath)
            putExtra("image_uid_key", imageResource.imageInfo.uid)
            putExtra("action_type", CropRequest.ActionType.MASK)
        }
        startActivityForResult(intent, MaskingActivity.MASK_IMAGE_REQUEST_CODE)
    }

    private fun logEvents(imageResult: ImageResult) {
        MixpanelFunctions.imageCaptured(
            imageResource = imageResult,
            flash = preferences.isFlashOn,
            referenceAngle = imageResult.levelerAngle,
            levelerAlert = imageResult.levelerAlertType.toMixpanelAlertType(),
            manualExposure = isManualExpousreClicked.get()
        )

        // Debug trace keyed by image uid, to match this capture across log lines.
        timber.log.Timber.d("onProcessFinish() - starts: image uid = ${imageResult.imageInfo.uid}")

        LogsFunctionsK.logEventImageSnapped(
            imageInfo = imageResult.imageInfo,
            duration = (System.currentTimeMillis() - snappingImageStartTime) / SnapshotCameraActivity.SECOND_IN_MILLIS,
            task = productHuntCameraViewModel.liveTaskData.value ?: LiveTask()
        )
    }

    private fun populateTitleLayout() {
        val viewGroup = this.titlePlaceHolderLayout
        // Inflated without attaching, so the view is added exactly once below after the
        // placeholder is cleared.
        val binding =
            SnapshotActivityTitleBinding.inflate(
                layoutInflater,
                viewGroup,
                false
            )
        binding.viewModel = productHuntCameraViewModel
        // Clears the placeholder so that repeated calls replace the title instead of stacking
        // copies.
        viewGroup.removeAllViews()
        viewGroup.addView(binding.root)
    }

    private fun setProductHuntUploadImageData(imageResource: ImageResult) {
        // The capture time is taken when processing finishes, not when capture was tapped.
        val currentImageCapturedAt = System.currentTimeMillis()

        val sessionStartedAt = productHuntCameraViewModel.sessionStartTimeLiveData.value
        val liveTask = productHuntCameraViewModel.liveTaskData.value

        // A target upload folder is created only when task data exists. With no task, nothing is
        // stored and any previous upload data on the shared view model stays as it was.
        val uploadImageData = liveTask?.let {

            val imageNewDestinationPath = FileUtils.createImageToUploadTargetFolder()

            ProductHuntUploadImageData(
                currentImageResource = imageResource,
                storeTaskId = storeTaskId.toString(),
                targetFolder = imageNewDestinationPath,
                currentImageCapturedAt = currentImageCapturedAt,
                sessionStartTime = sessionStartedAt,
                liveTask = liveTask,
                location = eventLocation?.location
            )
        }

        if (uploadImageData != null) {
            productHuntViewModel.productHuntUploadImageData = uploadImageData
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button goes through onBackPressed, so it also posts FINISH_MASK before
        // closing.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
