/*
 * Serves as a base camera activity that ties a CameraViewModel to data-bound controls and routes
 * its events to hooks that subclasses override. onCreate gets the view model, initializes it from
 * the subclass's snapshotDataSource, and observes its result, error, thumbnail and rotation
 * streams. Button operations are throttled before handleCameraOperation dispatches them. A
 * DialogLifecycleObserver shows or dismisses a progress dialog as the view model's cameraBusy flag
 * changes, but only between ON_START and ON_STOP. Permissions are checked on every start, and the
 * camera is marked ready only when all are granted. Images picked from the device go through the
 * same processImage path as captured ones.
 */
package com.melrario.camera.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.get

import com.zalrero.retailexecution.R
import app.ar.camera.switchmaps.BindingAdapters
import app.camera.databinding.CameraControlsBinding
import app.camera.mapping.CameraViewModel
import app.camera.mapping.FileStatusTracker
import app.camera.mapping.CameraEvent as ViewOperation
import app.camera.status.ImagePicker
import app.camera.result.CameraSessionState
import app.camera.result.ImageProcessingFailure
import app.camera.result.ImageResult
import app.camera.result.ImageType
import app.camera.result.ReviewListener
import app.sensors.Rotation
import app.ar.camera.CoachingConfig
import app.camera.imageprop.PointCloudMap
import app.common.ConsumableValue
import app.ui.progress.ProgressDialogFragment
import app.log.api.LogSink

import androidx.camera.core.FlashMode

import com.melrario.event_service.feature.logger.loggly.LogglyLogger

import timber.log.Timber

import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Subclasses must supply snapshotDataSource in a way that is readable during onCreate, because
 * onCreate passes it to viewModel.initialize.
 */
abstract class BaseCameraActivity : AppCompatActivity(), ReviewListener {

    val TAG: String = BaseCameraActivity::class.java.simpleName

    /**
     * The progress dialog that is currently shown. DialogLifecycleObserver's callback sets it, and
     * ON_STOP and onSaveInstanceState clear it.
     */
    private var progressDialog: ProgressDialogFragment? = null

    /**
     * Only picker results with RESULT_OK and a non-null data URI are handled. Cancellation, other
     * request codes and empty data are ignored after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == deviceImagePicker.requestCode) {
            if (resultCode == RESULT_OK) {
                if (data != null && data.data != null) {
                    val pickedResult = deviceImagePicker.pickImage(
                        data,
                        viewModel.imageDirectory,
                        WeakReference<Context?>(this),
                        true,
                        true
                    )
                    when (pickedResult.result) {
                        // A rejected pick shows a non-cancelable alert, and its OK button closes
                        // it through CancelOnClickListener.
                        ImagePicker.PickResult.IMAGE_RESOLUTION_TOO_LOW -> showAlertDailog(R.string.image_selector_low_quality)
                        ImagePicker.PickResult.IMAGE_NOT_CREATED_TODAY -> showAlertDailog(R.string.image_selector_incorrect_date)
                        ImagePicker.PickResult.OK -> {
                            // An OK result without a file does nothing.
                            pickedResult.file?.let { imageSelected ->
                                val image = imageSelected.path
                                // Marks the picked path with CLICK status before processing
                                // starts.
                                viewModel.updateFileStatus(image, FileStatusTracker.Status.CLICK)
                                // The !! throws NullPointerException if no rotation has been
                                // published yet.
                                val currentRotation = viewModel.currentScreenRotationLd.value!!
                                val extra = viewModel.imageDirectory
                                // Each pick gets a new random UUID as its image id and the current
                                // time as its timestamp, and it is tagged NATIVE_FILE.
                                val imageUid = UUID.randomUUID().toString()
                                viewModel.processImage(
                                    imageSelected,
                                    currentRotation,
                                    extra,
                                    imageUid,
                                    System.currentTimeMillis(),
                                    ImageType.NATIVE_FILE
                                )
                            }
                        }
                        else -> { }
                    }
                }
            }
        }
    }

    /**
     * Captured image tapped
     */
    open fun onImageThumbnailTapped() {
        //Override to get a callback when the thumbnail is tapped.
    }

    /**
     * Passes a detected rotation change to listeners.
     */
    open fun onOrientationChanged(rotation: Rotation) {
        //Override to get a callback when orientation has changed.
    }

    /**
     * Image processing complete.
     */
    open fun onProcessFinish(imageResource: ImageResult) {
        //Override to get a callback when image processing is complete.
    }

    /**
     * Error in image processing.
     */
    open fun onProcessError(error: ImageProcessingFailure) {
        //Override to get a callback when there is an error processing images.
    }

    companion object {
        /**
         * One lock shared by all instances. It serializes the dismiss calls in dismissDialog.
         */
        val progressDialogSyncRoot = Any()

        /**
         * 9999 is matched in onRequestPermissionsResult, and 299 is the picker's request code that
         * onActivityResult matches.
         */
        const val REQUEST_CODE_PERMISSIONS = 9999
        const val SELECT_IMAGE = 299
    }

    /**
     * Binds an ObservableBoolean to a progress dialog. True shows a new ProgressDialogFragment
     * with the bodyKey text, and false dismisses the current one. The constructor registers the
     * object on the lifecycle, so creating it is enough. A titleKey of 0 means the dialog has an
     * empty title.
     */
    inner class DialogLifecycleObserver(lifecycle: Lifecycle,
                                        observable: ObservableBoolean,
                                        private val bodyKey: Int,
                                        private val titleKey: Int) : LifecycleObserver {
        private val observable: ObservableBoolean
        private val callback: Observable.OnPropertyChangedCallback

        init {
            this.observable = observable
            callback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    progressDialog = if (this@DialogLifecycleObserver.observable.get()) {
                        logger.d(
                            "analyzing_images_dialog_show",
                            mapOf("number_of_images" to viewModel.numberOfImages.get())
                        )
                        val titleId = titleKey
                        // 0 is not passed to getString, which would throw
                        // Resources.NotFoundException.
                        val title = if (titleId == 0) "" else getString(titleId)

                        Timber.d("createAndShowDialog() - showDialog!")
                        ProgressDialogFragment.newInstance(
                            getString(bodyKey),
                            title
                        ).apply {
                            // The "progress" tag lets onSaveInstanceState find the fragment.
                            show(supportFragmentManager, "progress")
                        }
                    } else {
                        logger.d(
                            "analyzing_images_dialog_dismiss",
                            mapOf("number_of_images" to viewModel.numberOfImages.get())
                        )
                        dismissDialog()
                        null
                    }
                }
            }
            lifecycle.addObserver(this)
        }

        fun getObservable() = observable

        /**
         * On start, attaches the callback and replays the current value, so the dialog appears if
         * the flag became true while the activity was stopped.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun registerToProperty() {
            observable.addOnPropertyChangedCallback(callback)
            if (observable.get()) {
                callback.onPropertyChanged(observable, 0)
            }
        }

        /**
         * On stop, detaches the callback and dismisses the dialog. Changes made while stopped are
         * only seen at the next ON_START replay.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun unregisterToProperty() {
            observable.removeOnPropertyChangedCallback(callback)
            dismissDialog()
            progressDialog = null
        }

        /**
         * Dismisses under the shared lock. An IllegalStateException from dismiss is printed and
         * swallowed. It always returns null.
         */
        fun dismissDialog(): ProgressDialogFragment? {
            progressDialog?.let {
                synchronized(progressDialogSyncRoot) {
                    try {
                        progressDialog?.dismiss()
                    } catch (e: IllegalStateException) {
                        e.printStackTrace()
                    }
                }
            }

            return null
        }

    }

    /**
     * Assigned in onCreate. Any member that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CameraViewModel

    /**
     * Return the snapshotDataSource this activity will operate on.
     */
    abstract val snapshotDataSource: CameraSessionState

    lateinit var binding: CameraControlsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates activity_camera and binds it as CameraControlsBinding. This must come before
        // binding.setViewModel.
        binding = DataBindingUtil.setContentView<CameraControlsBinding>(this, R.layout.activity_camera)

        actionBar?.hide()

        // The view model is scoped to the activity and survives configuration changes, but
        // initialize runs again on every onCreate.
        viewModel = ViewModelProviders.of(this).get()
        viewModel.initialize(snapshotDataSource)
        // Comes from the subclass hook, which defaults to false.
        viewModel.cameraBusyFlag = shouldWaitForProcessValidation()

        binding.setViewModel(viewModel)
        // Lets the layout observe the view model's LiveData.
        binding.lifecycleOwner = this
        // observeForever keeps delivering results while the activity is stopped. The matching
        // removeObserver is in onDestroy.
        viewModel.processedImageResults.observeForever(imageProcessingObserver)
        // ?.let skips the event when consume() returns null.
        viewModel.thumbnailResults.observe(
            this,
            Observer<ConsumableValue<ImageResult>> { event -> event.consume()?.let(::onThumbnailReady) })

        // Replaces the field with the view model's ObservableBoolean, so both refer to one
        // instance.
        isManualExpousreClicked = viewModel.imageSavedFlag

        viewModel.capturedImageResults.observe(this, Observer<ConsumableValue<ImageProcessingFailure>> { event ->
            event.consume()?.let { error -> onProcessError(error) }
        })

        viewModel.currentScreenRotationLd.observe(this, Observer<Rotation> { rotation ->
            onOrientationChanged(rotation)
        })

        //Throttle multiple button taps -- of the operations arriving within 750 ms,
        //process only the last one.
        cameraOpsDisposable = io.reactivex.Observable.fromPublisher(
            LiveDataReactiveStreams.toPublisher(
                this, viewModel.operationLd
            )
        )
            .throttleLast(750, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { operation ->
                handleCameraOperation(operation)
            }


        // Created only for its side effect: it registers itself with the lifecycle, which keeps a
        // reference to it. It shows the analyzing dialog whenever cameraBusy is true, and title
        // key 0 gives it no title.
        DialogLifecycleObserver(
            lifecycle,
            viewModel.cameraBusy,
            R.string.analyzing,
            0
        )
    }

    /**
     * Disposes the throttled operation stream, closes any open pick alert, and detaches the
     * forever-observer added in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraOpsDisposable?.dispose()
        alertDialog?.dismiss()
        viewModel.processedImageResults.removeObserver(imageProcessingObserver)
    }

    /**
     * Entry point for an XML onClick. It forwards to the overridable version with no arguments.
     */
    fun onFlashPressed(@Suppress("UNUSED_PARAMETER") view: View) {
        onFlashPressed()
    }

    open fun onFlashPressed() {
    }

    /**
     * Volume up, volume down and the camera key act as a shutter. They request a capture only if
     * captureEnabledWithoutFlag allows it for the current view-model state. They are consumed
     * either way, so the volume never changes here.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP
            || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN
            || keyCode == KeyEvent.KEYCODE_CAMERA
        ) {
            if (BindingAdapters.captureEnabledWithoutFlag(
                    viewModel.orientationMismatch.value,
                    viewModel.captureInProgress.value,
                    viewModel.alertTypeLd.value,
                    viewModel.imageProcessingActive.value,
                    viewModel.probesFlagLd.value,
                    viewModel.saving.value
                )
            ) {
                viewModel.requestCapture()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Checks allPermissionsGranted rather than grantResults. Full grant sets cameraReady and
        // isPermissionsGranted to true. Any denial shows a toast and finishes with
        // RESULT_CANCELED.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                viewModel.cameraReady.value = true
                isPermissionsGranted.value = true
            } else {
                isPermissionsGranted.value = false
                Toast.makeText(
                    this,
                    getString(R.string.camera_permissions),
                    Toast.LENGTH_LONG
                ).show()
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Dismisses the dialog before state is saved. If cameraBusy is still true, the observer's
        // ON_START replay shows a new one.
        if (supportFragmentManager.findFragmentByTag("progress") != null) {
            progressDialog?.dismiss()
            progressDialog = null
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs on every start, so permissions revoked while in the background are requested again.
     */
    override fun onStart() {
        super.onStart()
        if (allPermissionsGranted()) {
            viewModel.cameraReady.value = true
        } else {
            ActivityCompat.requestPermissions(
                this,
                requiredPermissions,
                REQUEST_CODE_PERMISSIONS
            )
        }
    }

    /**
     * The result comes back through onActivityResult under the picker's request code.
     */
    fun onUploadImagePressed(@Suppress("UNUSED_PARAMETER") view: View?) {
        startActivityForResult(deviceImagePicker.createIntent(), deviceImagePicker.requestCode)
    }

    fun processedImagesCount(): Int {
        return viewModel.countProcessingImages()
    }

    /**
     * Subscription to the throttled operation stream, disposed in onDestroy.
     */
    private var cameraOpsDisposable: Disposable? = null

    /**
     * Hooks to customize behavior
     */
    open fun onCaptureButtonTapped() {
        //Override to get a callback when the capture button is pressed.
    }

    open fun onCancelButtonTapped(imageCount: Int) {
        //Override to get a callback when the cancel button is tapped.
    }

    open fun onDoneButtonTapped(imageCount: Int) {
        //Override to get a callback when the done button is tapped.
    }

    open fun snapshotAccessDenied() {
        //Override this to handle snapshotDataSource read/write access denied or no access requested.
    }

    /**
     * Alert dialog shown when a picked image is rejected
     */
    private var alertDialog: AlertDialog? = null

    open fun arWorldDataInfoToUpdate(arWorldDataInfo: PointCloudMap) {}

    fun updatePuzzleModeOverlapOpacity(overlayOpacity: Float) {
        viewModel.setPuzzleModeOverlapOpacity(overlayOpacity)
    }

    fun updateLevelerSettings(isLevelerEnabled: Boolean) {
        viewModel.setLevelerEnabled(isLevelerEnabled)
    }

    fun updateBlurPreventionSettings(isBlurPreventionEnabled: Boolean) {
        viewModel.setStabilizeEnabled(isBlurPreventionEnabled)
    }

    fun updateARDataCollectionSettings(arDataCollectionSettings: CoachingConfig) {
        viewModel.setArDataCollectionSettings(arDataCollectionSettings)
    }

    fun updateFlashMode(flashMode: FlashMode) {
        viewModel.setFlashMode(flashMode)
    }

    fun setPreviousLeftImagePath(imagePath: String?) {
        viewModel.setPreviousLeftImagePath(imagePath)
    }

    fun setPreviousRightImagePath(imagePath: String?) {
        viewModel.setPreviousRightImagePath(imagePath)
    }

    fun setPreviousTopImagePath(imagePath: String?) {
        viewModel.setPreviousTopImagePath(imagePath)
    }

    fun setPreviousBottomImagePath(imagePath: String?) {
        viewModel.setPreviousBottomImagePath(imagePath)
    }

    open fun hasIncompleteColumnInPuzzleMode(): Boolean {
        return false
    }

    /**
     * Uses SELECT_IMAGE (299), the code that onActivityResult compares against.
     */
    private val deviceImagePicker = ImagePicker(SELECT_IMAGE)

    /**
     * All three must be granted before the camera is marked ready.
     */
    private val requiredPermissions =
        arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Used by the dialog observer to log show and dismiss events together with the image count.
     */
    val logger: LogSink = LogglyLogger

    /**
     * Is true when the camera permissions are granted.
     */
    val isPermissionsGranted = MutableLiveData<Boolean>()

    /**
     * Returns false at the first permission that is not granted, and true only after checking all
     * of them.
     */
    private fun allPermissionsGranted(): Boolean {
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * Receives the last operation of each 750 ms window on the main thread. CANCEL passes the
     * count of images still processing, and DONE passes the total image count. Null and other
     * operations are ignored.
     */
    private fun handleCameraOperation(cameraOperation: ViewOperation?) {
        cameraOperation?.let { operation ->
            when (operation) {
                ViewOperation.CANCEL -> onCancelButtonTapped(
                    processedImagesCount()
                )
                ViewOperation.DONE -> {
                    Timber.d("handleCameraOperation() - DONE!")
                    onDoneButtonTapped(
                        viewModel.numberOfImages.get()
                    )
                }
                ViewOperation.THUMBNAIL ->
                    onImageThumbnailTapped()
                ViewOperation.CAPTURE -> onCaptureButtonTapped()
                else -> {
                }
            }
        }
    }

    fun sendRequestCameraOperation(operation: ViewOperation) {
        viewModel.handleOperation(operation)
    }

    fun errorImageProcessDone(imageResourceError: ImageProcessingFailure) {
        viewModel.onImageProcessError(imageResourceError.imageUid, imageResourceError.imageProcessingError)
    }

    /**
     * Clears the busy flag when the activity waits for process validation.
     */
    fun hideProcessingDialog(){
        // Clears the busy flag only for subclasses that wait for validation; for all others this
        // does nothing.
        if (shouldWaitForProcessValidation()) {
            viewModel.cameraBusy.set(false)
        }
    }

    /**
     * Both default to true while the LiveData has no value yet.
     */
    val isCancelButtonEnabled get() = viewModel.cancelButtonEnabled.value ?: true
    val isSdkProcessingDone get() = viewModel.sdkImageProcessingDone.value ?: true

    /**
     * Recomputes button state from canDisplayDoneButton and resets the screen rotation from the
     * lock orientation of snapshotDataSource. It then sets thumbnail visibility from
     * canDisplayThumbnailButton.
     */
    fun refreshUiState(setThumbnail: Boolean = true) {
        viewModel.refreshButtons(
            canDisplayDoneButton,
            setThumbnail
        )

        viewModel.setInitialScreenRotation(
            snapshotDataSource
                .lockImageOrientation
        )
        viewModel.thumbnailButtonVisible.value =  canDisplayThumbnailButton
    }

    open fun shouldWaitForProcessValidation(): Boolean {
        return false
    }

    fun setCaptureButtonEnabled(captureButtonEnabled: Boolean) {
        viewModel.setCaptureEnabled(captureButtonEnabled)
    }

    fun setCancelButtonEnabled(isClickable: Boolean = true) {
        viewModel.setCancelButtonEnabled(isClickable)
    }

    fun setDoneButtonEnabled(isClickable: Boolean = true) {
        viewModel.setDoneEnabled(isClickable)
    }

    fun setThumbnailEnabled(thumbnailButtonEnabled: Boolean) {
        viewModel.setThumbnailEnabled(thumbnailButtonEnabled)
    }

    var isManualExpousreClicked = ObservableBoolean(false)

    /**
     * The !! throws if the layout has no view with this id.
     */
    val aboveCaptureLayout: FrameLayout
        get() = findViewById<FrameLayout>(R.id.fl_above_capture_layout)!!


    /**
     * Registered with observeForever in onCreate, so onDestroy removes it explicitly.
     */
    private val imageProcessingObserver = Observer<ConsumableValue<ImageResult>> {
        Timber.d("imageProcessingObserver - calling onProcessFinish()")
        it.consume()?.let { value ->
            onProcessFinish(value)
        }
    }


    /**
     * Keeps a reference so onDestroy can dismiss the alert. It is not cancelable, so only OK
     * closes it.
     */
    private fun showAlertDailog(messageId: Int) {
        alertDialog = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setMessage(getString(messageId))
            .setPositiveButton(R.string.ok, CancelOnClickListener)
            .setCancelable(false)
            .show()
    }

     /**
      * Reads binding, so it is valid only after onCreate.
      */
     val placeHolderActionLayout: LinearLayout get() {
        return this.binding.actionPlaceHolder
    }


    val titlePlaceHolderLayout: ConstraintLayout get() {
        return this.binding.clTitlePlaceholder
    }
}
