/*
 * Runs the snapshot camera screen on top of BaseCameraActivity: it starts SnapshotCameraViewModel
 * for a scene, mirrors its LiveData into the camera session state and the UI, and drives the
 * capture flow through the base-class callbacks onCaptureButtonTapped, onThumbnailReady,
 * onProcessFinish and handleProcessFinish. Captured images are optionally checked on a background
 * thread by a blur classifier and a native tilt detector before being processed and stored. The
 * activity switches between SNAPSHOT, RETAKE and BLURRY states, mostly in onActivityResult after
 * the image viewers return, and must drop and re-add its LiveData observers around each state
 * change. Puzzle mode lays images out in a grid of columns and rows and reopens the viewer at the
 * first column. The screen finishes with RESULT_OK and the store task id once the view model emits
 * a finish action.
 */
package com.zalrero.retailexecution.camerax.activity

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.Observable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.camerax.CameraPayload
import com.zalrero.retailexecution.camerax.SnapshotDataSourceProvider
import com.zalrero.retailexecution.camerax.SnapshotPayload
import com.zalrero.retailexecution.camerax.fragment.CameraSettingsDialogFragment
import com.zalrero.retailexecution.camerax.fragment.CameraSettingsPlaceHolderFragment
import com.zalrero.retailexecution.camerax.fragment.PuzzleViewHelperFragment
import com.zalrero.retailexecution.camerax.fragment.StoreAreaCameraFragment
import com.zalrero.retailexecution.camerax.viewmodel.CameraState
import com.zalrero.retailexecution.camerax.viewmodel.CameraStoreAreaFragmentViewModel
import com.zalrero.retailexecution.camerax.viewmodel.RetakeStructureViewModel
import com.zalrero.retailexecution.camerax.viewmodel.SnapshotCameraViewModel
import com.zalrero.retailexecution.databinding.RetakeImagesDisplayLayoutBinding
import com.zalrero.retailexecution.databinding.SnapshotActivityTitleBinding
import com.zalrero.retailexecution.eventbus.LocationEvent
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.PuzzleModeStatus
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSnapshotTaskDao
import com.zalrero.retailexecution.tensorflow.DeviceType
import com.zalrero.retailexecution.tensorflow.ImageClassifier
import com.zalrero.retailexecution.ui.activity.ImageViewerActivity
import com.zalrero.retailexecution.ui.activity.images.PuzzleImageViewerActivity
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.DeviceUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TXLog
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.addOnPropertyChangedCallback
import com.zalrero.retailexecution.util.extension.localize
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import com.melrario.camera.ui.BaseCameraActivity

import app.camera.imageprop.PointCloudMap
import app.camera.mapping.CameraEvent
import app.camera.result.CameraSessionState
import app.camera.result.ImageProcessingFailure
import app.camera.result.ImageResult
import app.camera.result.ImageType
import app.sensors.Rotation
import app.sensors.StabilityMonitor

import de.greenrobot.event.EventBus

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.opencv.imgcodecs.Imgcodecs

import timber.log.Timber

import java.io.File

class SnapshotCameraActivity : BaseCameraActivity(), View.OnTouchListener {
    /**
     * Replaced in onActivityResult by a fresh ViewModelProvider lookup; that lookup returns the
     * same activity-scoped instance.
     */
    lateinit var viewModel: SnapshotCameraViewModel
    lateinit var retakeStructureViewModel: RetakeStructureViewModel
    /**
     * Built in onCreate from the view model's camera config and read through the
     * snapshotDataSource override; observers copy the view model's session values into it.
     */
    private lateinit var snapshotDataSourceProvider: SnapshotDataSourceProvider
    private lateinit var puzzleViewHelperFragment: PuzzleViewHelperFragment
    /**
     * Holds the action subscription and every classification pipeline so onDestroy can dispose
     * them together.
     */
    private var disposable = CompositeDisposable()
    internal val preferences = Preferences()
    /**
     * Created once and re-attached to onFinishProbeProcess in onCreate and again after a retake
     * payload is loaded in onActivityResult.
     */
    private val imageProcessFinishObserver = ImageProcessFinishObserver(this)
    private lateinit var deviceUtils: DeviceUtils
    private lateinit var imageClassifier: ImageClassifier
    /**
     * Non-null only while the draggable retake panel is attached to the root layout.
     */
    private var retakeUtilView: View? = null
    /**
     * Set in onProcessFinish and read later in handleProcessFinish, which skips the capture
     * analytics and the puzzle viewer jump when the image was sent for classification.
     */
    private var shouldClassifyImage = false
    /**
     * Recorded in onCaptureButtonTapped so handleProcessFinish can log the seconds from tap to
     * finished processing.
     */
    private var snappingImageStartTime = 0.toLong()
    /**
     * Finger offset from the panel's top-left corner, captured on ACTION_DOWN so the panel does
     * not jump under the finger while dragging.
     */
    private var xDelta = 0
    private var yDelta = 0
    /**
     * Last location delivered by the sticky LocationEvent; stays null until one arrives and is
     * passed to processImage as is.
     */
    var location : Location? = null

    /**
     * Loads the OpenCV Java bindings and the native library behind badAngleDetection whenever an
     * instance is constructed, before onCreate can reach Imgcodecs or the external call.
     */
    init {
        System.loadLibrary("opencv_java4")
        System.loadLibrary("tx-native-lib")
    }

    companion object {
        /**
         * Intent extra keys and request codes exchanged with the image viewer activities through
         * onActivityResult.
         */
        const val IS_RETAKE_MODE = "is_retake_mode"
        const val IMAGES_PATHS = "images_paths_key"
        const val RETAKE_POSITION = "retake_position"
        const val RETAKE_CAPTURE_TIME = "retake_capture_time"
        const val SCENE_ID_KEY = "scene_id_key"
        const val UPLOAD_FOLDER = "uploads"
        const val CAMERA_OPERATION_KEY = "camera_operation_key"
        const val IMAGE_VIEWER_REQUEST_CODE = 1963
        const val BLURRY_IMAGE_REQUEST_CODE = 1964
        const val IMAGE = "image"
        const val CAMERA_OPERATION_RESULT_CODE = 77
        const val CLASSIFIER_NAME_BLURRY = "blurry"
        const val CLASSIFIER_NAME_NOT_BLURRY = "not_blurry"
        const val CLASSIFIER_NAME_DURATION = "duration"
        const val CLASSIFIER_NAME_BATTERY_DROPOFF = "battery_dropoff"
        const val HORIZONTAL_ANGLE_DETECTION = "horizontal_angle_detection"
        /**
         * Divisor that turns a millisecond difference into seconds, for example 1500 ms into 1.5.
         */
        const val SECOND_IN_MILLIS = 1000f
        const val BLURRY_THRESHOLD = 0.7f
        const val HORIZONTAL_BAD_ANGLE_THRESHOLD = 4.0f
    }

    /**
     * The view model and snapshotDataSourceProvider are prepared before super.onCreate, so the
     * overridden snapshotDataSource getter already has a provider if the base class reads it
     * during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(SnapshotCameraViewModel::class.java)
        retakeStructureViewModel = ViewModelProvider(this).get(RetakeStructureViewModel::class.java)
        viewModel.snapShotTaskStartTime = System.currentTimeMillis()
        // Without a scene id extra the uid falls back to the active live snapshot task, or an
        // empty string if none exists.
        val sceneUid = intent?.extras?.getString(SCENE_ID_KEY) ?: findTaskUid()
        viewModel.initialize(CameraPayload(sceneId = sceneUid, motionDetectionEnabled = preferences.isBlurPreventionEnabled, isFlashEnabled = preferences.isFlashOn))
        snapshotDataSourceProvider = SnapshotDataSourceProvider(viewModel.cameraConfig)
        observeViewModel()
        super.onCreate(savedInstanceState)
        refreshUiState()
        handleCameraButtons(true)
        createSettingsPlaceHolderView()
        // Each SnapshotPayload emitted as an action closes the screen with a result.
        disposable.add(viewModel.actionInvoked.subscribe { closeScreen(it) })
        viewModel.onFinishProbeProcess.observe(this, imageProcessFinishObserver)
        viewModel.errorImagesChanges.observe(this) { error ->
            refreshUiState()
            errorImageProcessDone(error)
        }
        // Losing camera permissions cancels the whole operation through the view model.
        isPermissionsGranted.observe(this) { isPermissionsGranted ->
            if (!isPermissionsGranted) viewModel.onCancelOperationRequested()
        }
        populateTitleLayout()
        DialogLifecycleObserver(lifecycle, viewModel.thumbnailBarrier, R.string.analyzing, 0)
        DialogLifecycleObserver(lifecycle, viewModel.leftImagesToProcessFromCamera, R.string.analyzing, 0)
        // Each change of the thumbnail barrier runs a new ThumbnailBarrierHandler with the
        // barrier's current value.
        viewModel.thumbnailBarrier.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) =
                ThumbnailBarrierHandler(this@SnapshotCameraActivity)(viewModel.thumbnailBarrier.get())
        })
        // A failing classifier load is only printed, so the screen still opens.
        try {
            imageClassifier = ImageClassifier(this, "tensorflow/blur_net.tflite", "tensorflow/labels.txt", DeviceType.CPU, 2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        addPuzzleView()
        deviceUtils = DeviceUtils(this)

        // Saved AR data collection settings, when present, are applied after the camera views
        // exist.
        preferences.arDataCollectionSettings?.let { updateARDataCollectionSettings(it) }

    }

    /**
     * Binds the flash, leveler, blur prevention and puzzle overlap LiveData to the base camera
     * controls, then adds the settings placeholder fragment.
     */
    private fun createSettingsPlaceHolderView() {
        viewModel.flashModeLd.observe(this) { newMode -> updateFlashMode(newMode) }
        // Applies the current flash mode immediately instead of waiting for the observer to become
        // active.
        viewModel.flashModeLd.value?.let { mode -> updateFlashMode(mode) }
        viewModel.levelerEnabledLd.observe(this) { enabled -> updateLevelerSettings(enabled) }
        viewModel.motionDetectionEnabledLd.observe(this) { enabled->updateBlurPreventionSettings(enabled) }
        viewModel.puzzleModeOverlapOpacity.observe(this){ opacity-> updatePuzzleModeOverlapOpacity(opacity)}

        // The settings placeholder is shown only when the device supports stability monitoring or
        // the store task's puzzle mode is not OFF.
        if(StabilityMonitor.isSupported(applicationContext) || viewModel.liveTask.storeTask.puzzleMode != PuzzleModeStatus.OFF) {
            // The tag lookup keeps a recreated activity from adding a second placeholder fragment.
            if (supportFragmentManager.findFragmentByTag(CameraSettingsPlaceHolderFragment::class.java.simpleName) == null) {
                supportFragmentManager.commit {
                    add(placeHolderActionLayout.id, CameraSettingsPlaceHolderFragment(), CameraSettingsPlaceHolderFragment::class.java.simpleName)
                }
            }
        }
    }

    /**
     * Opens a live Realm just for this lookup; the finally block closes it even when the DAO call
     * throws.
     */
    private fun findTaskUid(): String {
        val realm = RealmFactory.getLiveInstance()
        return try {
            val liveTask = LiveSnapshotTaskDao.findActiveSnapshotTask(realm)
            liveTask?.task?.taskUid ?: ""
        } finally {
            realm.close()
        }
    }

    /**
     * Copies every session snapshot from the mediator into the provider's state and refreshes the
     * UI, and feeds the four neighbour image paths to the base class's overlay setters.
     */
    private fun observeViewModel() {
        viewModel.snapshotDataSourceMediator.observe(this) {
            snapshotDataSourceProvider.provide().run {
                numberOfImages = it.numberOfImages
                lastImageCaptured = it.lastImageCaptured
                levelerAngleAnchor = it.levelerAngleAnchor
                lockImageOrientation = it.lockImageOrientation
            }
            refreshUiState()
        }
        viewModel.previousLeftImagePath.observe(this) { setPreviousLeftImagePath(it) }
        viewModel.previousTopImage.observe(this) { setPreviousTopImagePath(it) }
        viewModel.previousRightImage.observe(this) { setPreviousRightImagePath(it) }
        viewModel.previousBottomImage.observe(this) { setPreviousBottomImagePath(it) }
    }

    /**
     * Counterpart of observeViewModel; called before a camera state change so observers are not
     * registered twice.
     */
    private fun removeViewModelObservers() {
        viewModel.previousLeftImagePath.removeObservers(this)
        viewModel.previousTopImage.removeObservers(this)
        viewModel.previousRightImage.removeObservers(this)
        viewModel.previousBottomImage.removeObservers(this)
        viewModel.snapshotDataSourceMediator.removeObservers(this)
    }

    /**
     * Builds a background Rx chain that collects classifier scores into one map and delivers it,
     * or the error, on the main thread together with the leveler angle read before the work
     * starts.
     */
    private fun classifyImage(imageResource: ImageResult) {
        val levelerAngle = viewModel.getLevelerAnchorAngle()
        val imageClassifyMap = mutableMapOf<String, Float>()

        // Single.just(0) is only a trigger; observeOn moves the two map stages onto the IO
        // scheduler.
        disposable.add(
            Single.just(0)
                .observeOn(Schedulers.io())
                .map {

                    if(viewModel.shouldDetectBlurry) {
                        // inSampleSize 1 decodes the cropped image at full resolution.
                        val options = BitmapFactory.Options().apply {
                            inSampleSize = 1
                        }

                        val bitmap: Bitmap = BitmapFactory.decodeFile(imageResource.croppedImagePath, options)

                        // Converts the Rotation enum into degrees for the classifier, for example
                        // ROTATION_90 into 90.
                        val rotationDegrees: Int = when (imageResource.orientation) {
                            Rotation.ROTATION_0 -> 0
                            Rotation.ROTATION_90 -> 90
                            Rotation.ROTATION_180 -> 180
                            Rotation.ROTATION_270 -> 270
                        }
                        val dropoffBatteryStart = deviceUtils.getBatteryPercentage()
                        val started = System.currentTimeMillis()
                        val classById = imageClassifier.recognizeImage(bitmap, rotationDegrees)

                        // Duration in seconds, and battery drop as the percentage at start minus
                        // the percentage at finish.
                        val duration = (System.currentTimeMillis() - started) / SECOND_IN_MILLIS
                        val dropoffBatteryFinish = dropoffBatteryStart - deviceUtils.getBatteryPercentage()
                        // first throws when a label is missing; the exception goes to the error
                        // consumer through the Rx chain.
                        val blurry = classById.first { it.id == "Blurry" }.confidence
                        val notBlurry = classById.first { it.id == "Not blurry" }.confidence

                        imageClassifyMap.apply {
                            put(CLASSIFIER_NAME_BLURRY, blurry)
                            put(CLASSIFIER_NAME_NOT_BLURRY, notBlurry)
                            put(CLASSIFIER_NAME_DURATION, duration)
                            put(CLASSIFIER_NAME_BATTERY_DROPOFF, dropoffBatteryFinish.toFloat())
                        }
                    }
                    imageClassifyMap
                }
                .map{
                    // Appends the native tilt deviation to the same map, whether or not blur
                    // detection ran.
                    imageClassifyMap ->
                    if(viewModel.shouldDetectHorizontalBadAngle) {

                        // The OpenCV Mat is passed to native code by its address and released
                        // after use to free the native memory.
                        val tiltMat = Imgcodecs.imread(imageResource.croppedImagePath)
                        val badAngleDeviation = badAngleDetection(tiltMat.nativeObj).toFloat()

                        TXLog.d(this::class.simpleName, "classifyImage() - horizontal leveler: $badAngleDeviation")
                        imageClassifyMap[HORIZONTAL_ANGLE_DETECTION] = badAngleDeviation
                        tiltMat.release()
                    }
                    imageClassifyMap
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ImageClassifiedConsumer(this, imageResource, levelerAngle),
                    ImageClassifyErrorConsumer(this, imageResource, levelerAngle)
                )
        )
    }

    /**
     * Tracks task completion only for payloads that were not deleted, then always cancels the view
     * model's jobs and returns the store task id with RESULT_OK.
     */
    private fun closeScreen(it: SnapshotPayload) {
        if (!it.isDeleted) {
            var puzzleModeColumnCount: Int? = null
            var puzzleModeRowCount: Int? = null
            if(viewModel.puzzleModeEnabled.value == true){
                // puzzleModeColumnCount takes the puzzle row-count value, and the other count is
                // images divided by it, rounded up: 7 images with a value of 3 give 7 / 3 = 2 plus
                // 1 for the remainder, so 3.
                puzzleModeColumnCount = viewModel.puzzleModeRowCount.value!!
                puzzleModeRowCount = viewModel.numberOfImages.value!!/puzzleModeColumnCount
                if(viewModel.numberOfImages.value!! % puzzleModeColumnCount != 0){
                    puzzleModeRowCount += 1
                }

            }
            val end = DateUtils.getCurrentUnixTimeStamp()
            // The elapsed time since the live task started is divided by 60 before it is tracked.
            val duration = end - viewModel.liveTask.startTime
            MixpanelFunctions.trackSnapshotTaskCompleted(duration / 60, it.imagesCount, puzzleModeColumnCount, puzzleModeRowCount)
        }
        viewModel.cancelJobs()
        val intent = Intent().putExtra("store_task_id", it.taskInstanceId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Initializes the store area view model for the current store task and reports whether it has
     * any areas.
     */
    private fun shouldPopStoreAreaDialog(): Boolean {
        var shouldPop = false
        val cameraStoreAreaViewModel = ViewModelProvider(this).get(CameraStoreAreaFragmentViewModel::class.java)
        cameraStoreAreaViewModel.initialize(viewModel.liveTask.storeTask.id)

        if (cameraStoreAreaViewModel.storeAreas.any()) {
            shouldPop = true
        }
        return shouldPop
    }

    /**
     * Stores the expected image count first; when store areas exist the area picker fragment is
     * added without a container and the done request is left to it.
     */
    override fun onDoneButtonTapped(expectedImages: Int) {
        viewModel.cameraProcessedImagesWhenDone = expectedImages
        if (shouldPopStoreAreaDialog()) {
            runOnUiThread {
                supportFragmentManager.commit {
                    add(0, StoreAreaCameraFragment(), StoreAreaCameraFragment::class.java.simpleName)
                }
            }
        } else {
            viewModel.onDoneOperationRequested()
        }
    }

    /**
     * Called by EventBus on the main thread for each LocationEvent, including the sticky one
     * delivered on registration in onStart.
     */
    fun onEventMainThread(event: LocationEvent) {
        location = event.location
    }

    /**
     * Shows the error name, removes the failed image from the view model, re-enables the buttons
     * that the capture tap disabled, and logs the failure.
     */
    override fun onProcessError(imageResourceError: ImageProcessingFailure) {
        Toast.makeText(
            this,
            "Image processing ${imageResourceError.imageProcessingError.name} error occurred!",
            Toast.LENGTH_SHORT
        ).show()
        viewModel.deleteErrorImage(imageResourceError)
        handleCameraButtons(true)
        LogsFunctionsK.logEventImageSnappedFailed(imageResourceError, viewModel.liveTask)
    }

    private fun bindRetakeViews(touchListener: View.OnTouchListener) {
        retakeUtilView?.setOnTouchListener(touchListener)
    }


    /**
     * In RETAKE and BLURRY states the thumbnail toggles the retake panel instead of the normal
     * thumbnail action.
     */
    override fun onImageThumbnailTapped() {
        if (viewModel.state.value != CameraState.RETAKE && viewModel.state.value != CameraState.BLURRY) {
            viewModel.thumbnailTapped()
        } else {
            Timber.d(TAG, "onImageThumbnailTapped() - show panel..")
            addRetakeUtil()
        }
    }

    /**
     * First call inflates the panel, initializes its view model with the scene, image paths,
     * retake position (-1 when unset) and screen rotation (ROTATION_0 when unset), and makes it
     * draggable; later calls only flip its visibility.
     */
    private fun addRetakeUtil() {
        if (retakeUtilView == null) {
            val rootLayout = binding.root as ConstraintLayout
            val retakeImageBinding =
                RetakeImagesDisplayLayoutBinding.inflate(layoutInflater, rootLayout, false)
            retakeImageBinding.setViewModel(retakeStructureViewModel)
            CameraPayload(
                viewModel.sceneUid,
                viewModel.getImagesPaths(),
                viewModel.retakePosition.value ?: -1
            ).also { payload ->
                retakeStructureViewModel.initialize(payload, viewModel.screenRotation.value?: Rotation.ROTATION_0)
            }
            retakeUtilView = retakeImageBinding.root
            rootLayout.addView(retakeImageBinding.root)
            bindRetakeViews(this)
        } else {
            retakeUtilView?.run {
                visibility = if (visibility == View.VISIBLE) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Replaces any previous title with a fresh binding to the current view model, so a reloaded
     * state shows its own title.
     */
    private fun populateTitleLayout() {
        with(titlePlaceHolderLayout) {
            val titleLayout = SnapshotActivityTitleBinding.inflate(layoutInflater, this, false)
            titleLayout.setViewModel(viewModel)
            removeAllViews()
            addView(titleLayout.root)
        }
    }

    /**
     * Clears the reference so the next addRetakeUtil inflates a new panel instead of toggling a
     * detached one.
     */
    private fun removeRetakeView() {
        val container = binding.root as ConstraintLayout
        container.removeView(retakeUtilView)
        retakeUtilView?.visibility = View.GONE
        retakeUtilView = null
    }

    internal fun removeTitlePlaceHolder() {
        titlePlaceHolderLayout.removeAllViews()
    }

    /**
     * Puzzle mode opens the puzzle viewer for the live store task, otherwise the regular viewer
     * for the task uid; both use IMAGE_VIEWER_REQUEST_CODE so their results come back to
     * onActivityResult.
     */
    internal fun openImageViewer(fromRetakeMode: Boolean) {
        if (viewModel.puzzleModeEnabled.value == true) {
            startActivityForResult(
                Intent(this, PuzzleImageViewerActivity::class.java).apply {
                    putExtra("mode_key", PuzzleImageViewerActivity.Mode.VIEW_IMAGES.text)
                    putExtra("live_store_task_id_key", viewModel.liveTask.storeTask.id)
                    putExtra("return_from_retake_key", fromRetakeMode)
                }, IMAGE_VIEWER_REQUEST_CODE
            )
        } else {
            startActivityForResult(Intent(this, ImageViewerActivity::class.java).apply {
                putExtra("image_viewer_scene_uid_key", viewModel.liveTask.taskUid)
                putExtra("image_viewer_title_key", viewModel.title.value)
                putExtra("show_image_roller_key", true)
                putExtra("from_snapshot_camera", true)
            }, IMAGE_VIEWER_REQUEST_CODE)
        }
    }

    override fun snapshotAccessDenied() {
        //no-op
    }

    /**
     * A null data intent reinitializes the view model for the current scene; otherwise the result
     * is either forwarded to the base class, handled as a camera operation, or loaded as a new
     * camera state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            if (requestCode == 299) {
                super.onActivityResult(requestCode, resultCode, data)
                return
            }
            // Camera operations return early: REQUEST_TO_FINISH copies the viewer's image count (0
            // if missing) before forwarding, CANCEL cancels with the current count, others are
            // ignored.
            if (resultCode == CAMERA_OPERATION_RESULT_CODE) {
                viewModel = ViewModelProvider(this).get(SnapshotCameraViewModel::class.java)
                when (val operation = data.getSerializableExtra(CAMERA_OPERATION_KEY)) {
                    is CameraEvent -> {
                        when (operation) {
                            CameraEvent.REQUEST_TO_FINISH -> {
                                viewModel.numberOfImages.value = data.getIntExtra("number_of_images", 0)
                                sendRequestCameraOperation(operation)
                            }
                            CameraEvent.CANCEL -> {
                                viewModel.onCancelOperationRequested(viewModel.numberOfImages.value ?: 0)
                            }
                            else -> {
                                //no-op
                            }
                        }
                    }
                }
                return
            }
            val isRetakeMode = data.extras?.getBoolean(IS_RETAKE_MODE, false) ?: false
            val isImageQualityEnforcement = data.extras?.getBoolean(
                "is_image_quality_enforcement_key", false) ?: false
            val sceneUid = data.extras?.getString(SCENE_ID_KEY) ?: ""
            // ViewModelProvider returns the same activity-scoped instance, so this sets
            // retakePosition on viewModel; -1 when the extra is absent.
            ViewModelProvider(this).get(SnapshotCameraViewModel::class.java).retakePosition.value =
                data.extras?.getInt(RETAKE_POSITION, -1) ?: -1
            // The state comes from the retake flag and the image quality enforcement flag
            // together.
            val state = CameraState.from(isRetakeMode, isImageQualityEnforcement)
            viewModel.state.value = state
            //remove previous observers
            removeViewModelObservers()

            // RETAKE and BLURRY states receive the image paths, the retake position and the
            // original capture time, with the retake title.
            if(viewModel.state.value != CameraState.SNAPSHOT) {
                val imagesPaths: MutableList<String> = data.getStringArrayExtra(IMAGES_PATHS)?.toMutableList() ?: arrayListOf()
                val retakePosition = data.getIntExtra(RETAKE_POSITION, -1)
                val captureTime = data.getLongExtra(RETAKE_CAPTURE_TIME, -1L)
                val payload = CameraPayload(
                    sceneUid,
                    imagesPaths,
                    retakePosition,
                    false,
                    R.string.retake,
                    false,
                    captureTime
                )
                viewModel.changeCameraState(state, payload)
                viewModel.onFinishProbeProcess.observe(this, imageProcessFinishObserver)
            } else{
                viewModel.changeCameraState(state, CameraPayload(sceneUid))
            }
            viewModel.previousLeftImagePath.observe(this) { setPreviousLeftImagePath(it) }
            viewModel.previousTopImage.observe(this) { setPreviousTopImagePath(it) }
            viewModel.previousRightImage.observe(this) { setPreviousRightImagePath(it) }
            viewModel.previousBottomImage.observe(this) { setPreviousBottomImagePath(it) }
            viewModel.snapshotDataSourceMediator.observe(this) {
                snapshotDataSourceProvider.provide().run {
                    numberOfImages = it.numberOfImages
                    lastImageCaptured = it.lastImageCaptured
                    levelerAngleAnchor = it.levelerAngleAnchor
                    lockImageOrientation = it.lockImageOrientation
                }
                refreshUiState()
            }
            // A blurry-image return outside retake mode reopens the puzzle viewer while the grid
            // is still in its first column.
            if(requestCode == BLURRY_IMAGE_REQUEST_CODE && !isRetakeMode) {
                if (viewModel.puzzleModeEnabled.value == true) {
                    if (viewModel.isInFirstColumn()) {
                        openImageViewer(false)
                    }
                }
            }
            populateTitleLayout()
            refreshUiState()
        } else {
            val payload = CameraPayload(viewModel.sceneUid)
            viewModel = ViewModelProvider(this).get(SnapshotCameraViewModel::class.java)
            viewModel.initialize(payload)
        }
        // Reached by both the reload path and the null data path, so the buttons are enabled again
        // after every viewer return apart from the early returns.
        handleCameraButtons(true)
    }

    override fun onFlashPressed() {
        viewModel.toggleFlashMode()
    }

    /**
     * Classification runs only for camera SDK images taken in SNAPSHOT state when blur or tilt
     * detection is enabled; every other image is processed straight into the uploads folder under
     * the app's external files directory.
     */
    override fun onProcessFinish(imageResource: ImageResult) {
        Timber.d("onProcessFinish() - starts: image uid = ${imageResource.imageInfo.uid}")
        shouldClassifyImage = viewModel.shouldDetectBlurry || viewModel.shouldDetectHorizontalBadAngle
        viewModel.shouldUpdateVisualElements.value = false

        setPuzzleModeInfoToImageProperties(imageResource)
        val isCameraSDKImage = imageResource.imageType == ImageType.CAMERA_SDK
        if (shouldClassifyImage && viewModel.state.value == CameraState.SNAPSHOT && isCameraSDKImage) {
            classifyImage(imageResource)
        } else {
            // Images that did not come from the camera SDK are tracked as image selector uploads.
            if (!isCameraSDKImage) MixpanelFunctions.imageSelectorImageUploaded()
            viewModel.classifyImageBarrier = false
            val path = getExternalFilesDir(null)!!.path + File.separatorChar + UPLOAD_FOLDER
            viewModel.processImage(imageResource, path, location)
        }
    }

    /**
     * Stores the grid position in the image's puzzle info, filling each column from top to bottom;
     * outside puzzle mode the puzzle info is removed.
     */
    private fun setPuzzleModeInfoToImageProperties(imageResource: ImageResult) {
        if(viewModel.puzzleModeEnabled.value == true){
            // Retakes use the retake position, new captures the last counted image index.
            val indexOfImageToDisplay = if(viewModel.state.value == CameraState.RETAKE || viewModel.state.value == CameraState.BLURRY)
                viewModel.retakePosition.value ?: 0
            else
                (viewModel.numberOfImages.value?.let{it -1} ?: 0)

            val rows = viewModel.puzzleModeRowCount.value ?: 1

            // With 3 rows, index 4 gives column 1 and row 1, and index 3 gives column 1 and row 0.
            val column = indexOfImageToDisplay / rows
            val row = indexOfImageToDisplay % rows

            imageResource.imageInfo.puzzleModeInfo?.setRow(row)
            imageResource.imageInfo.puzzleModeInfo?.setColumn(column)

            // The first column has no left neighbour and the first row no upper one, so those
            // overlap percentages are zeroed.
            if(column == 0){
                imageResource.imageInfo.puzzleModeInfo?.setHorizontalOverlapPercent(0.0f)
            }

            if(row == 0){
                imageResource.imageInfo.puzzleModeInfo?.setVerticalOverlapPercent(0.0f)
            }

        }else {
            imageResource.imageInfo.puzzleModeInfo = null
        }
    }

    /**
     * Merges incoming point cloud data into the saved data when both have a point cloud; data
     * without a point cloud never overwrites the saved value.
     */
    override fun arWorldDataInfoToUpdate(arWorldDataInfo: PointCloudMap) {
        var dataCollected = arWorldDataInfo
        val currentSavedData = preferences.arWorldDataInfo
        if(dataCollected.pointCloud != null && currentSavedData?.pointCloud!=null){
            currentSavedData.pointCloud = currentSavedData.pointCloud!! + dataCollected.pointCloud!!
            dataCollected =currentSavedData
        }
        dataCollected.let {
            if (it.pointCloud  != null) {
                preferences.arWorldDataInfo = it
            }
        }
    }

    /**
     * Updates the counters for a new thumbnail and returns the result of writing it to the
     * database, or an empty string outside SNAPSHOT state.
     */
    override fun onThumbnailReady(imageResource: ImageResult): String {
        val numberOfImages = viewModel.numberOfImages.value ?: 0

        if(viewModel.puzzleModeEnabled.value == true){
            // Visual elements update only when no new row is being added and this is not the first
            // image.
            viewModel.shouldUpdateVisualElements.value = viewModel.addNewRow.value != true && numberOfImages != 0
            puzzleViewHelperFragment.stopNextIndicatorAnimation()
        }

        // Only new snapshots update the row count and increase the image count; retakes keep the
        // count.
        if (viewModel.state.value == CameraState.SNAPSHOT) {
            viewModel.updateRowCount()
            viewModel.numberOfImages.value = numberOfImages + 1
        }

        viewModel.thumbnailReady(imageResource)
        refreshUiState()

        return if (viewModel.state.value == CameraState.SNAPSHOT) {
            viewModel.writeThumbnailToDb(imageResource)
        } else {
            ""
        }

    }

    /**
     * Completes a processed image according to the current state: snapshots are stored and logged,
     * retakes return to the viewer, and blurry retakes return straight to SNAPSHOT.
     */
    internal fun handleProcessFinish(imageResult: ImageResult) {
        when (viewModel.state.value) {
            CameraState.SNAPSHOT -> {
                viewModel.addImageFile(System.currentTimeMillis(), imageResult.thumbnailImagePath)
                // Locks later captures to the orientation of this image.
                snapshotDataSource.lockImageOrientation = imageResult.orientation
                refreshUiState(false)
                if(!shouldClassifyImage) {
                    val lockedFlash = viewModel.cameraConfig.lockEnabled && preferences.isFlashOn
                    MixpanelFunctions.imageCaptured(imageResult,
                        lockedFlash,
                        viewModel.getLevelerAnchorAngle(),
                        MixpanelConstants.run { imageResult.levelerAlertType.toMixpanelAlertType() },
                        manualExposure = isManualExpousreClicked.get()
                    )
                    if(viewModel.puzzleModeEnabled.value == true) {
                        if (viewModel.isInFirstColumn()) {
                            openImageViewer(false)
                        }
                    }
                }
                // Seconds between the capture tap and this point, for example 2300 ms gives 2.3.
                val duration = (System.currentTimeMillis() - snappingImageStartTime) / SECOND_IN_MILLIS
                LogsFunctionsK.logEventImageSnapped(imageResult.imageInfo, duration, viewModel.liveTask,imageResult.note)
            }
            CameraState.RETAKE -> {
                displaySuccessfulRetake()
                removeRetakeView()
                removeTitlePlaceHolder()
                openImageViewer(true)
                // The title and retake panel are removed before the viewer opens, and the state
                // returns to SNAPSHOT for when it closes.
                viewModel.changeCameraState(CameraState.SNAPSHOT, CameraPayload(viewModel.sceneUid))
                handleCameraButtons(true)
                LogsFunctionsK.logEventImageRetake(imageResult.imageInfo, viewModel.liveTask, viewModel.retakePosition.value?: -1)
            }
            CameraState.BLURRY -> {
                displaySuccessfulRetake()
                removeRetakeView()
                // Observers are swapped around the state change, as in onActivityResult, to avoid
                // duplicates.
                removeViewModelObservers()
                viewModel.changeCameraState(CameraState.SNAPSHOT, CameraPayload(viewModel.sceneUid))
                observeViewModel()
                handleCameraButtons(true)
                populateTitleLayout()
                refreshUiState()
                LogsFunctionsK.logEventImageRetake(imageResult.imageInfo, viewModel.liveTask)

                if(viewModel.puzzleModeEnabled.value == true && viewModel.isInFirstColumn()){
                    openImageViewer(false)
                } else {
                    viewModel.shouldUpdateVisualElements.value = true
                    // Reassigning the same count notifies its observers again, and -1 clears the
                    // retake position.
                    viewModel.numberOfImages.value = viewModel.numberOfImages.value ?:0
                    viewModel.retakePosition.value = -1
                }
            }
            else -> { }
        }
    }

    /**
     * Capture, done, cancel and thumbnail controls are always toggled together.
     */
    internal fun handleCameraButtons(isEnabled: Boolean) {
        setCaptureButtonEnabled(isEnabled)
        setDoneButtonEnabled(isEnabled)
        setCancelButtonEnabled(isEnabled)
        setThumbnailEnabled(isEnabled)
    }

    /**
     * Re-localizes texts on overlay views and in the open settings dialog; safe calls skip views
     * that are not currently shown.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        findViewById<TextView>(R.id.tv_stabilize_device)?.apply {
            text = this@SnapshotCameraActivity.localize(R.string.stabilize_device)
        }
        findViewById<TextView>(R.id.fr_snapshot_rotate_tv)?.apply {
            text = this@SnapshotCameraActivity.localize(R.string.rotate_device_alert_title)
        }
        findViewById<TextView>(R.id.tv_wrong_angle)?.apply {
            text = this@SnapshotCameraActivity.localize(R.string.leveler_wrong_angle)
        }
        findViewById<TextView>(R.id.tv_please_align)?.apply {
            text = this@SnapshotCameraActivity.localize(R.string.leveler_align_device)
        }
        (supportFragmentManager.findFragmentByTag("cameraSettings") as? CameraSettingsDialogFragment).also {
            it?.dialog?.run {
                window?.run {
                    findViewById<TextView>(R.id.tv_blur_prevention)?.apply {
                        text = this@SnapshotCameraActivity.localize(R.string.device_stabilization)
                    }
                    findViewById<TextView>(R.id.tv_leveler)?.apply {
                        text = this@SnapshotCameraActivity.localize(R.string.leveler_settings_title)
                    }
                    findViewById<TextView>(R.id.tv_puzzle_mode)?.apply {
                        text = this@SnapshotCameraActivity.localize(R.string.puzzle_mode)
                    }
                }
            }
        }
    }

    /**
     * Back is ignored until SDK processing is done and cancel is enabled, and super is never
     * called, so back never closes the screen directly.
     */
    override fun onBackPressed() {
        if (isSdkProcessingDone && isCancelButtonEnabled) {
            if (viewModel.state.value != CameraState.SNAPSHOT) {
                openImageViewer(true)
                removeTitlePlaceHolder()
            } else {
                handleCancelDialog { viewModel.onCancelOperationRequested(processedImagesCount()) }
            }
            removeRetakeView()
        }
    }

    override fun onCaptureButtonTapped() {
        snappingImageStartTime = System.currentTimeMillis()
        handleCameraButtons(false)
    }

    // Asks for confirmation when images were already taken; otherwise runs the action directly.
    private fun handleCancelDialog(action: () -> Unit) {
        // A null image count runs the action without a dialog as well; the negative button only
        // dismisses.
        viewModel.numberOfImages.value?.let {
            if (it > 0) {
                DialogFactory.getBuilder(this@SnapshotCameraActivity)
                    .setLocalizedTitle("")
                    .setLocalizedMessage(R.string.attention_alert_title)
                    .setLocalizedPositive(R.string.yes) { action() }
                    .setLocalizedNegative(R.string.cancel_action) { dialog -> dialog.dismiss() }
                    .showDialog()
            } else {
                action()
            }
        } ?: action()
    }

    /**
     * The thumbnail is hidden only when a retake-type state is active in puzzle mode.
     */
    override val canDisplayThumbnailButton get() =
        viewModel.state.value == CameraState.SNAPSHOT || viewModel.puzzleModeEnabled.value != true

    override val canDisplayDoneButton get() = viewModel.state.value == CameraState.SNAPSHOT

    override fun shouldWaitForProcessValidation(): Boolean = true

    /**
     * The retake panel is removed first; retake-type states go back to the viewer, and SNAPSHOT
     * asks before cancelling with the expected image count.
     */
    override fun onCancelButtonTapped(expectedImages: Int) {
        removeRetakeView()
        if (viewModel.state.value != CameraState.SNAPSHOT) {
            removeTitlePlaceHolder()
            openImageViewer(true)
        } else {
            handleCancelDialog { viewModel.onCancelOperationRequested(expectedImages) }
        }
    }

    /**
     * Rotation goes to both view models so the camera overlay and the retake panel follow the
     * device.
     */
    override fun onOrientationChanged(rotation: Rotation) {
        Timber.d(TAG, "onOrientationChanged() - ${rotation.baseAngle}")
        viewModel.onOrientationChanged(rotation)
        retakeStructureViewModel.onOrientationChanged(rotation)
    }

    /**
     * Disposing drops the action subscription and any classification still in flight, so their
     * consumers are not called after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable.dispose()
    }

    /**
     * Reuses the fragment a recreated activity already holds, so the lateinit field is set on both
     * paths.
     */
    private fun addPuzzleView(){
        val fragment = supportFragmentManager.findFragmentByTag(PuzzleViewHelperFragment::class.java.simpleName)
        if (fragment == null) {
            puzzleViewHelperFragment = PuzzleViewHelperFragment()
            supportFragmentManager.commit {
                add(aboveCaptureLayout.id, puzzleViewHelperFragment, PuzzleViewHelperFragment::class.java.simpleName)
            }
        } else {
            puzzleViewHelperFragment = fragment as PuzzleViewHelperFragment
        }
    }

    /**
     * Registers sticky so the latest LocationEvent arrives immediately; onStop unregisters to pair
     * with it.
     */
    override fun onStart() {
        super.onStart()
        handleCameraButtons(true)
        viewModel.waitingForSceneToProcess.observe(this) {
            hideProcessingDialog()
        }
        EventBus.getDefault().registerSticky(this)

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    val canCaptureImage: Boolean
        get() {
            return true
        }

    /**
     * Each read goes through the provider, which observeViewModel keeps updated.
     */
    override val snapshotDataSource: CameraSessionState
        get() = snapshotDataSourceProvider.provide()

    /**
     * True when the image count does not fill whole columns, for example 7 images with 3 rows
     * leaves 7 % 3 = 1.
     */
    override fun hasIncompleteColumnInPuzzleMode(): Boolean = viewModel.puzzleModeEnabled.value == true
            && (viewModel.numberOfImages.value?:0) % (viewModel.puzzleModeRowCount.value?:1) != 0

    fun displaySuccessfulRetake(){
        Toast.makeText(this, getString(R.string.successful_retake), Toast.LENGTH_SHORT).show()
    }


    /**
     * Implemented in the native library loaded in init; receives the Mat's native address and
     * returns the tilt deviation stored under HORIZONTAL_ANGLE_DETECTION.
     */
    external fun badAngleDetection(matAddress: Long) : Double

    // Lets the retake panel be dragged while keeping it inside the screen.
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Moves the panel with the finger and clamps it inside the display: with a width of 1080
        // and a 300 pixel panel, x = 900 becomes 1080 - 300 - 1 = 779, and x or y at or below 0
        // becomes 1.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels
        val viewHeight = v.height
        val viewWidth = v.width
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                xDelta = event.rawX.toInt() - v.x.toInt()
                yDelta = event.rawY.toInt() - v.y.toInt()

            }
            MotionEvent.ACTION_MOVE -> {
                val x = event.rawX.toInt()
                val y = event.rawY.toInt()
                v.x = (x - xDelta).toFloat()
                v.y = (y - yDelta).toFloat()

                if(v.x <= 0){
                    v.x = 1f
                }

                if(v.y <= 0){
                    v.y = 1f
                }

                if(v.x+viewWidth >= width){
                    v.x = (width-viewWidth-1).toFloat()
                }

                if(v.y + viewHeight >= height){
                    v.y = (height-viewHeight).toFloat()
                }
            }
        }
        // Returning true consumes every event so the panel keeps receiving the move events of the
        // drag.
        return true
    }

}
