/*
 * Chooses a JPEG capture size for the camera, tracks device stability and tilt to raise on-screen
 * alerts, and turns each captured file into an original, a cropped and a thumbnail JPEG with
 * metadata. Captured files enter through processImage, which queues the full pipeline on one
 * single-thread executor and a small preview on another; results, failures and status leave
 * through LiveData wrapped in ConsumableValue. initialize must run before capture, resolution
 * selection or leveler alerts, because they read the session state and configuration it stores.
 * Sensor values feed levelerAngle, then levelerAlert, and these join blur prevention and
 * orientation mismatch in alertTypeLd, whose sources startSensors and stopSensors attach and
 * detach. A shared file store records a status per file, and handleDoneRequest reads those
 * statuses and the executor queue to choose between finishing and waiting.
 */
package app.camera.mapping

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.ThumbnailUtils
import android.os.SystemClock
import android.util.Size
import android.view.WindowManager
import androidx.camera.core.CameraX
import androidx.camera.core.FlashMode
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.melrario.event_service.feature.logger.loggly.LogglyLogger
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.camera.config.CaptureConfiguration
import app.ar.camera.CoachingConfig
import app.camera.engine.CameraEngine2
import app.camera.file.CameraFileListener
import app.camera.file.CameraFileObserver
import app.camera.flow.createSystemImageProcessingStream
import app.camera.imageprop.ExifComparison
import app.camera.imageprop.ImageInfo
import app.camera.imageprop.ProcessingInfo
import app.camera.imageprop.PuzzleMode
import app.camera.imageprop.ScanFrame
import app.camera.mapping.FileStatusTracker.Status as ProcessStatus
import app.camera.result.CameraSessionState
import app.camera.mapping.CameraEvent as ViewOperation
import app.camera.result.ImageProcessingError
import app.camera.result.ImageProcessingFailure
import app.camera.result.ImageResult
import app.camera.result.ImageType
import app.sensors.Rotation
import app.sensors.StabilityMonitor
import app.sensors.StabilityState
import app.camera.sensor.OrientationSensor
import app.camera.sensor.SensorType
import app.camera.util.ExifRotator
import app.camera.util.OrientationWarning as LevelerAlertType
import app.camera.util.applyRotation
import app.camera.util.isInvalid
import app.camera.util.readIntegerAttributes
import app.camera.util.readRationalAttributes
import app.camera.util.readStringAttributes
import app.camera.util.readTags
import app.camera.util.rotate
import app.camera.util.toDeviceInfo
import app.common.ConsumableValue
import app.log.api.LogSink

/**
 * onCleared shuts down both executors and cancels viewModelJob, sensorJob and previousImagesJob,
 * so background work started here stops with the view model.
 */
class CameraViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Baseline rotation for the session. setScreenRotation fills it only while it is null,
     * setInitialScreenRotation may overwrite it, and updateScreenRotation compares the current
     * rotation against it to set orientationMismatch.
     */
    var lastScreenRotation: Rotation? = null
    /**
     * Read by startSensors and updateAlertType; setLevelerEnabled changes it together with the
     * levelerAlert source, while initialize sets it without touching any source.
     */
    var isLevelerEnabled: Boolean = false
        private set
    /**
     * When true, handleDoneRequest leaves cameraBusy set even though no work remains.
     */
    var cameraBusyFlag: Boolean = false
    /**
     * Assigned only by initialize; resolution selection, cropScale, levelerAngleAnchor,
     * processImage and updateCaptureState read it, and a read before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var snapshotDataSource: CameraSessionState
    /**
     * Same object as snapshotDataSource.configuration; LevelerAlertObserver reads its angle
     * thresholds on every angle change and processImage reads versionName from it.
     */
    lateinit var configuration: CaptureConfiguration
    /**
     * Both values are copied into the PuzzleMode of every fully processed image and stay null
     * until set.
     */
    var levelerAngleCorrection: Float? = null
    var levelerAngleOffset: Float? = null
    var arDataCollectionSettings: CoachingConfig? = null
        private set
    /**
     * Holds the accelerometer coroutine that startSensors launches on mainScope; onCleared cancels
     * it.
     */
    var sensorJob: Job? = null
    /**
     * Taken from stabilityMonitor.activeSensor in startSensors; while it is null,
     * LevelerAngleFunction returns 0 for every reading.
     */
    internal var rotationSensor: OrientationSensor? = null

    private val logTag: String = CameraViewModel::class.java.simpleName

    /**
     * One core and one maximum thread over an unbounded deque, so full processing runs one file at
     * a time in submission order. The queue holds only waiting tasks, never the running one, which
     * handleDoneRequest and updateProbesProcessingState depend on.
     */
    private val imageExecutor: ThreadPoolExecutor =
        ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, LinkedBlockingDeque())

    /**
     * A separate single thread, so the small previews are not held behind full-size processing.
     */
    private val thumbnailExecutor: ThreadPoolExecutor =
        ThreadPoolExecutor(1, 1, 30L, TimeUnit.SECONDS, LinkedBlockingDeque())

    val cameraReady = MutableLiveData<Boolean>()
    val imageCount = MutableLiveData(0)

    /**
     * Starts at ROTATION_0, and several readers use value!!, so it must never hold null.
     */
    val currentScreenRotationLd = MutableLiveData(Rotation.ROTATION_0)

    /**
     * handleDoneRequest does nothing while this is false; it is set true while files remain and
     * cleared once nothing is pending, unless cameraBusyFlag holds it.
     */
    var cameraBusy = ObservableBoolean(false)
    var sdkBusy = ObservableBoolean(false)

    var cameraMode = MutableLiveData(CameraEngine2.AR_CAMERA)

    private val imageFilePathInfo = ObservableField("")

    /**
     * Mirrored from the session state by updateCaptureState. It appears in every output file name
     * and gates resetImagesDirectory and the thumbnail button.
     */
    val numberOfImages = ObservableInt(0)
    val acquisitionEnabled = MutableLiveData(true)
    /**
     * Set true only when at least one image is counted and the caller reports a captured image as
     * available.
     */
    val imageSavedFlag = ObservableBoolean(false)
    val lastImageCaptured = ObservableField("")

    /**
     * Source of the stable flag, the raw sensor values and the active orientation sensor.
     */
    internal val stabilityMonitor = StabilityMonitor(application)
    /**
     * Inverse of the stable flag, so true means the device is moving; updateAlertType turns it
     * into UN_STABILIZE when stabilizeEnabled is set.
     */
    private val blurPrevention = Transformations.map(stabilityMonitor.stableLiveData) { !it }
    private val sensorEventsLd: LiveData<List<Float>> = stabilityMonitor.getSensorValues()
    /**
     * A second input for sensor values, reachable from within the module; anything posted here
     * goes through the same angle computation as the monitor's values.
     */
    internal val sensorEvents = MutableLiveData<List<Float>>()

    /**
     * Both sources share one LevelerAngleFunction, so the angle is computed the same way whichever
     * feed delivers values. Like any MediatorLiveData, it pulls from its sources only while it has
     * an active observer.
     */
    val levelerAngle = MediatorLiveData<Float>().apply {
        val getAngle = LevelerAngleFunction(this@CameraViewModel)
        addSource(sensorEventsLd, LevelerAngleObserver(this, getAngle))
        addSource(sensorEvents, LevelerAngleForwarder(this, getAngle))
    }

    /**
     * Recomputed on every angle change by comparing the distance from the anchor with the
     * configured thresholds.
     */
    val levelerAlert = MediatorLiveData<LevelerAlertType>().apply {
        addSource(levelerAngle, LevelerAlertObserver(this, this@CameraViewModel))
    }

    /**
     * Successful full results, quick preview results and per-step failures are each posted wrapped
     * in ConsumableValue; capturedImageResults carries only ImageProcessingFailure values.
     */
    val processedImageResults = MutableLiveData<ConsumableValue<ImageResult>>()
    val thumbnailResults = MutableLiveData<ConsumableValue<ImageResult>>()
    val capturedImageResults = MutableLiveData<ConsumableValue<ImageProcessingFailure>>()

    /**
     * Computed only by updateAlertType, where null means no alert; setLevelerEnabled and
     * setStabilizeEnabled reset it to NORMAL when their flag changes.
     */
    val alertTypeLd = MediatorLiveData<StabilityState>()
    /**
     * False until a baseline rotation exists and differs from the current one; alignedLd is its
     * inverse.
     */
    val orientationMismatch = MutableLiveData(false)
    val alignedLd: LiveData<Boolean> = Transformations.map(orientationMismatch) { !it }

    val flashModeLd = MutableLiveData(FlashMode.OFF)
    // Both follow the configuration's enableFlash, set in initialize.
    val flashVisible = ObservableBoolean(false)
    val flashEnabled = MutableLiveData(false)
    var autoFocusEnabled = MutableLiveData(false)
    /**
     * True by default; initialize keeps it true only when both the stabilizer and blur prevention
     * are enabled in the configuration. It gates the UN_STABILIZE alert.
     */
    private var stabilizeEnabled: Boolean = true
    /**
     * Drives only the stabilize indicator and follows its own configuration flag, apart from
     * stabilizeEnabled.
     */
    private val stabilizeEnabledLd = MutableLiveData(false)
    val stabilizeIndicatorEnabled: LiveData<Boolean>
        get() = stabilizeEnabledLd

    /**
     * Last status published by updateFileStatus; every change makes imageProcessingActive re-query
     * the file store.
     */
    val processStatusLd = MutableLiveData(ProcessStatus.IDLE)

    // True once no files wait for processing and none is inside the SDK.
    val imageProcessingActive: LiveData<Boolean> =
        Transformations.map(processStatusLd) {
            // The lambda runs only once imageProcessingActive is observed, after construction, so
            // imageFileStore, declared further down, is already set. With zero completed files and
            // one file in START_SDK_PROCESSING, the result is false.
            val hasPendingFiles = (imageFileStore as CameraFileObserver).countCompletedFiles() > 0
            val activeSdkProcessing =
                (imageFileStore as CameraFileObserver).statusTracker.fileStatuses.values.count { status ->
                    status == ProcessStatus.START_SDK_PROCESSING
                }
            !hasPendingFiles && activeSdkProcessing <= 0
        }

    val captureInProgress: LiveData<Boolean> = createSystemImageProcessingStream()

    /**
     * Each flag keeps a private mutable holder behind a read-only getter; only the matching setter
     * below changes it.
     */
    private val previewEnabledLd = MutableLiveData(true)
    val previewEnabled: LiveData<Boolean>
        get() = previewEnabledLd
    private val captureEnabledLd = MutableLiveData(true)
    val captureEnabled: LiveData<Boolean>
        get() = captureEnabledLd
    private val doneEnabledLd = MutableLiveData(true)
    val doneEnabled: LiveData<Boolean>
        get() = doneEnabledLd

    /**
     * Written by updateProbesProcessingState on the main thread from the executor's load.
     */
    val probesFlagLd = MutableLiveData(false)
    private val cameraFlagProbesLd = MutableLiveData<Boolean>()
    val cameraFlagProbes: LiveData<Boolean>
        get() = cameraFlagProbesLd

    /**
     * The first read happens during construction, in the imageFileStore initializer just below, so
     * the path is resolved as soon as the view model is created.
     */
    val imageDirectory: String by lazy(ImageDirectoryProvider(application))

    /**
     * Declared as CameraFileListener, but every use in this class except refreshFiles casts it to
     * CameraFileObserver.
     */
    private var imageFileStore: CameraFileListener = CameraFileObserver(imageDirectory)

    /**
     * viewModelJob parents ioScope, so onCleared cancelling it also stops collectors launched
     * there.
     */
    private val viewModelJob = Job()
    private val ioScope = CoroutineScope(Dispatchers.IO + viewModelJob)
    private val mainScope = CoroutineScope(Dispatchers.Main)

    /**
     * Runs from construction on the IO scope and takes batches of stored files from the store's
     * imageFiles channel. Each file gets an id, is marked CLICK and is handed to processImage with
     * the current screen rotation.
     */
    private val previousImagesJob = ioScope.launch {
        (imageFileStore as CameraFileObserver).imageFiles.receiveAsFlow().collect { previousImages ->
            for (branchFile in previousImages) {
                // A stored id is kept; a null or empty one is replaced by a fresh random UUID, so
                // every file reaches processImage with some id.
                val imageUid = branchFile.imageUid.let {
                    if (it.isNullOrEmpty()) UUID.randomUUID().toString() else it
                }
                (imageFileStore as CameraFileObserver).updateFileStatus(branchFile.rawFile, ProcessStatus.CLICK)
                timber.log.Timber.d("previousImagesToProcess: ${branchFile.rawFile}")
                // Uses the private image directory as the fallback directory and the stored
                // capture time as timestamp; the image type falls back to CAMERA_SDK.
                processImage(
                    File(branchFile.rawFile),
                    currentScreenRotationLd.value!!,
                    imageDirectory,
                    imageUid,
                    branchFile.captureTime
                )
            }
        }
    }

    /**
     * These four inputs, with the screen rotation, feed all four mediators declared below.
     */
    internal val imageUidLd = MutableLiveData<String>()
    internal val croppedPathLd = MutableLiveData<String>()
    internal val originalPathLd = MutableLiveData<String>()
    internal val statusMessageLd = MutableLiveData<String>()

    val imageUidMediator = MediatorLiveData<String>()
    val croppedPathMediator = MediatorLiveData<String>()
    val thumbnailPathMediator = MediatorLiveData<String>()
    val errorMessageMediator = MediatorLiveData<String>()

    val puzzleModeOverlapOpacity = ObservableFloat()
    val saving = MutableLiveData(false)
    val readyForCapture = MutableLiveData(true)
    // Capture waits for readyForCapture exactly while the coaching dialog is shown.
    val dialogShownLd: LiveData<Boolean> = Transformations.map(readyForCapture) { !it }
    val operationLd = MutableLiveData<ViewOperation>()

    val analytics: LogSink = LogglyLogger

    /**
     * Each mediator gets one observer instance that it shares across the same five sources, so a
     * change to the id, either path, the status message or the screen rotation triggers that
     * observer.
     */
    init {
        val imageUidObserver = SecondaryRotationObserver(this)
        imageUidMediator.addSource(imageUidLd, imageUidObserver)
        imageUidMediator.addSource(croppedPathLd, imageUidObserver)
        imageUidMediator.addSource(originalPathLd, imageUidObserver)
        imageUidMediator.addSource(statusMessageLd, imageUidObserver)
        imageUidMediator.addSource(currentScreenRotationLd, imageUidObserver)

        val croppedPathObserver = QuaternaryRotationObserver(this)
        croppedPathMediator.addSource(imageUidLd, croppedPathObserver)
        croppedPathMediator.addSource(croppedPathLd, croppedPathObserver)
        croppedPathMediator.addSource(originalPathLd, croppedPathObserver)
        croppedPathMediator.addSource(statusMessageLd, croppedPathObserver)
        croppedPathMediator.addSource(currentScreenRotationLd, croppedPathObserver)

        val thumbnailPathObserver = TertiaryRotationObserver(this)
        thumbnailPathMediator.addSource(imageUidLd, thumbnailPathObserver)
        thumbnailPathMediator.addSource(croppedPathLd, thumbnailPathObserver)
        thumbnailPathMediator.addSource(originalPathLd, thumbnailPathObserver)
        thumbnailPathMediator.addSource(statusMessageLd, thumbnailPathObserver)
        thumbnailPathMediator.addSource(currentScreenRotationLd, thumbnailPathObserver)

        val errorMessageObserver = PrimaryRotationObserver(this)
        errorMessageMediator.addSource(imageUidLd, errorMessageObserver)
        errorMessageMediator.addSource(croppedPathLd, errorMessageObserver)
        errorMessageMediator.addSource(originalPathLd, errorMessageObserver)
        errorMessageMediator.addSource(statusMessageLd, errorMessageObserver)
        errorMessageMediator.addSource(currentScreenRotationLd, errorMessageObserver)
    }

    /**
     * Looks at the first camera id the system lists, or "0" when the list is empty. From its
     * regular and high-resolution JPEG sizes it picks the size above the minimum area whose aspect
     * ratio is closest to the screen's, then returns it with width and height swapped.
     */
    fun selectCameraResolution(): Size {
        val cameraManager =
            ContextCompat.getSystemService(getApplication<Application>(), CameraManager::class.java)!!
        // getCameraCharacteristics throws for an id the device does not have, which the "0"
        // fallback can produce.
        val cameraIdList = cameraManager.cameraIdList
        val cameraId = if (cameraIdList.isNotEmpty()) cameraIdList[0] else "0"

        val cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId)
        val configurationMap =
            cameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
        val outputSizes = configurationMap.getOutputSizes(ImageFormat.JPEG)

        val availableResolutions = outputSizes.toMutableList()
        val highResolutionOutputSizes = configurationMap.getHighResolutionOutputSizes(ImageFormat.JPEG)
        if (highResolutionOutputSizes != null) {
            availableResolutions.addAll(highResolutionOutputSizes)
        }

        val display = Point()
        ContextCompat.getSystemService(getApplication<Application>(), WindowManager::class.java)!!
            .defaultDisplay.getSize(display)
        // Axes are swapped so a portrait screen compares with landscape sensor sizes: a 1080x2340
        // display becomes Size(2340, 1080), whose height/width ratio is about 0.46, the same ratio
        // as a 4000x1848 sensor size.
        val screenResolution = Size(display.y, display.x)
        // sampleSize is read in millions of pixels; a sampleSize of 8 sets the threshold at
        // 8,000,000.
        val minimalResolution = snapshotDataSource.configuration.sampleSize * 1000 * 1000

        // Closest aspect ratio to the screen; ties go to the size nearest the minimal resolution.
        var bestResolution = Size(0, 0)
        // The filter is strict, so a size exactly at the threshold is skipped.
        for (candidate in availableResolutions.filter { ResolutionAreaFunction(it) > minimalResolution }) {
            val candidateDiff =
                Math.abs(AspectRatioFunction(screenResolution) - AspectRatioFunction(candidate))
            val bestDiff =
                Math.abs(AspectRatioFunction(screenResolution) - AspectRatioFunction(bestResolution))
            // Since && binds tighter than ||, area only breaks ties in ratio. With a threshold of
            // 8,000,000, the sizes 4000x3000 and 3456x2592 share the ratio 0.75, and 3456x2592
            // (8,957,952 pixels) wins over 4000x3000 (12,000,000 pixels) by lying closer to the
            // threshold.
            if (candidateDiff < bestDiff || candidateDiff == bestDiff &&
                Math.abs(minimalResolution - ResolutionAreaFunction(candidate)) <
                Math.abs(minimalResolution - ResolutionAreaFunction(bestResolution))
            ) {
                bestResolution = candidate
            }
        }

        // An area of 0 means no size passed the filter, so the largest available area is taken
        // instead; with no sizes at all the result stays 0x0.
        val selectedResolution = if (ResolutionAreaFunction(bestResolution) == 0) {
            availableResolutions.maxByOrNull(ResolutionAreaFunction) ?: bestResolution
        } else {
            bestResolution
        }

        analytics.i(
            "camera_resolution_determined",
            mapOf(
                "selected_resolution" to selectedResolution.toString(),
                "available_resolutions" to availableResolutions.joinToString()
            )
        )

        // Undoes the swap made for the ratio comparison: a selected 4000x3000 comes back as
        // Size(3000, 4000).
        return Size(selectedResolution.height, selectedResolution.width)
    }

    /**
     * Refreshes the probes flag first and then acts only while cameraBusy is set. Because
     * processImage calls this at the end of its own executor task, the finishing task is no longer
     * in the queue and does not count as pending.
     */
    fun handleDoneRequest() {
        updateProbesProcessingState()
        if (!cameraBusy.get()) {
            timber.log.Timber.d("handleDoneRequest - return!")
            return
        }

        // A completed-file count above zero means files are still on disk waiting to be processed.
        val hasPendingFiles = (imageFileStore as CameraFileObserver).countCompletedFiles() > 0
        val operation: ViewOperation = if (imageExecutor.queue.size == 0 && !hasPendingFiles) {
            //queue is empty and no saved images
            if (!cameraBusyFlag) {
                cameraBusy.set(false)
            }
            ViewOperation.DONE
        } else {
            cameraBusy.set(true)
            // Asks the store to refresh its file list before reporting REQUEST_TO_FINISH, so the
            // view waits while files remain.
            imageFileStore.refreshFiles()
            ViewOperation.REQUEST_TO_FINISH
        }

        // Once operationLd holds DONE, later calls leave it in place, so a finished session is not
        // moved back to REQUEST_TO_FINISH.
        if (operationLd.value != ViewOperation.DONE) {
            timber.log.Timber.d("handleDoneRequest() - post camera operation: ${operation.name} ")
            operationLd.postValue(operation)
        }
    }

    /**
     * The labels are the analytics keys of the completion event. Keys follow this declared order,
     * which differs from the order the steps run in, since crop runs before compress.
     */
    enum class ProcessingStep(val label: String) {
        BUFFER_TO_DATA("buffer_to_data"),
        COMPRESS("compress"),
        CROP("crop"),
        FIX_ROTATION("fix_rotation"),
        THUMBNAIL("thumbnail"),
        METADATA("metadata"),
    }

    /**
     * The stored directory is wiped only when the session counts no images; the file list is
     * refreshed either way.
     */
    fun resetImagesDirectory() {
        if (numberOfImages.get() == 0) {
            (imageFileStore as CameraFileObserver).resetImagesDirectory()
        }
        imageFileStore.refreshFiles()
    }

    /**
     * Counts files in CLICK, SAVED, START_SDK_PROCESSING or PROCESSED_SDK; files in SDK_ERROR or
     * any other status are left out.
     */
    fun countProcessingImages(): Int {
        val statuses = (imageFileStore as CameraFileObserver).statusTracker.fileStatuses.values
        return statuses.filter { value ->
            value == ProcessStatus.CLICK || value == ProcessStatus.SAVED ||
                    value == ProcessStatus.START_SDK_PROCESSING || value == ProcessStatus.PROCESSED_SDK
        }.size
    }

    /**
     * Launched on the main scope because this is also called from executor threads and setting the
     * value needs the main thread.
     */
    fun updateProbesProcessingState() {
        mainScope.launch {
            // True with more than two tasks waiting, or with one running and at least one waiting:
            // running 1 and waiting 1 gives true, running 0 and waiting 2 gives false, waiting 3
            // gives true.
            probesFlagLd.value = imageExecutor.queue.size > 2 ||
                    imageExecutor.activeCount > 0 && imageExecutor.queue.size > 0
        }
    }

    /**
     * Registers the stability listener, takes the active sensor and attaches the alert sources:
     * blur prevention and leveler only when their flags are set, orientation mismatch always. The
     * accelerometer coroutine starts only for an ACCELEROMETER sensor; stopSensors removes all
     * three sources, so the two calls can alternate.
     */
    fun startSensors() {
        stabilityMonitor.startListening(getApplication<Application>().applicationContext)
        rotationSensor = stabilityMonitor.activeSensor

        if (stabilizeEnabled) alertTypeLd.addSource(blurPrevention) { updateAlertType() }
        if (isLevelerEnabled) alertTypeLd.addSource(levelerAlert) { updateAlertType() }
        alertTypeLd.addSource(orientationMismatch) { updateAlertType() }

        if (rotationSensor?.sensorType == SensorType.ACCELEROMETER) {
            sensorJob = mainScope.launch { startAccelerometer() }
        }
    }

    fun stopSensors() {
        // The sensor manager is held by a reference that may be empty, in which case nothing is
        // unregistered; removing a source that was never added leaves the mediator unchanged.
        stabilityMonitor.sensorManagerRef.get()?.unregisterListener(stabilityMonitor)
        alertTypeLd.removeSource(orientationMismatch)
        alertTypeLd.removeSource(blurPrevention)
        alertTypeLd.removeSource(levelerAlert)
    }

    private suspend fun startAccelerometer() {
        addAccelerometerSource(this)
    }

    // Rotation mismatch wins over a leveler alert, which wins over an unstable device.
    internal fun updateAlertType() {
        // Example: no mismatch, a WARNING leveler alert with the leveler enabled and a moving
        // device give LEVELER; with no mismatch, no leveler alert and a still device, the result
        // is null.
        val mismatch = orientationMismatch.value ?: false
        var alertType: StabilityState? = if (mismatch) StabilityState.ROTATION_MISMATCH else null
        val hasLevelerAlert = (levelerAlert.value ?: LevelerAlertType.NONE) != LevelerAlertType.NONE
        if (alertType == null && hasLevelerAlert && isLevelerEnabled) {
            alertType = StabilityState.LEVELER
        }
        val blurred = blurPrevention.value ?: false
        if (alertType == null && blurred && stabilizeEnabled) {
            alertType = StabilityState.UN_STABILIZE
        }
        // Writes only on a change, so observers do not receive the same state again.
        if (alertTypeLd.value != alertType) {
            alertTypeLd.value = alertType
        }
    }

    /**
     * With no baseline, mismatch is always false; otherwise the orientation values of the current
     * and baseline rotations decide it.
     */
    fun updateScreenRotation() {
        if (lastScreenRotation != null) {
            val currentScreenRotation = currentScreenRotationLd.value!!.orientation
            orientationMismatch.value = currentScreenRotation != lastScreenRotation!!.orientation
        } else orientationMismatch.value = false
    }

    /**
     * The executors stop taking new tasks, but tasks already queued may still run after the
     * coroutine jobs are cancelled.
     */
    override fun onCleared() {
        super.onCleared()
        imageExecutor.shutdown()
        thumbnailExecutor.shutdown()
        viewModelJob.cancel()
        sensorJob?.cancel()
        previousImagesJob.cancel()
    }

    fun requireSnapshotDataSource(): CameraSessionState = snapshotDataSource

    /**
     * tolerance plus one, so a tolerance of 0.05 gives 1.05.
     */
    fun cropScale(): Float = snapshotDataSource.configuration.tolerance + 1.0f

    fun levelerAngleAnchor(): Float? = snapshotDataSource.levelerAngleAnchor

    fun setCameraFlagProbes(enabled: Boolean) {
        cameraFlagProbesLd.value = enabled
    }

    fun setDoneEnabled(enabled: Boolean) {
        doneEnabledLd.value = enabled
    }

    fun setFlashMode(flashMode: FlashMode) {
        val message = "updateFlashMode() - flash mode = $flashMode"
        flashModeLd.value = flashMode
    }

    /**
     * Acts only on an actual change: attaches or detaches the leveler source and resets the alert
     * to NORMAL, leaving the next source change to recompute it through updateAlertType.
     */
    fun setLevelerEnabled(enabled: Boolean) {
        if (isLevelerEnabled != enabled) {
            isLevelerEnabled = enabled
            when (isLevelerEnabled) {
                true -> alertTypeLd.addSource(levelerAlert) { updateAlertType() }
                false -> alertTypeLd.removeSource(levelerAlert)
            }
            alertTypeLd.value = StabilityState.NORMAL
        }
    }

    /**
     * Same pattern as setLevelerEnabled, for the blur-prevention source.
     */
    fun setStabilizeEnabled(enabled: Boolean) {
        if (stabilizeEnabled != enabled) {
            stabilizeEnabled = enabled
            when (stabilizeEnabled) {
                true -> alertTypeLd.addSource(blurPrevention) { updateAlertType() }
                false -> alertTypeLd.removeSource(blurPrevention)
            }
            alertTypeLd.value = StabilityState.NORMAL
        }
    }

    /**
     * Must run before startSensors, because it sets the leveler and stabilize flags without
     * attaching or removing any alert source. The stabilize alert needs both the stabilizer and
     * blur prevention flags, while the indicator follows its own flag.
     */
    fun initialize(dataSource: CameraSessionState) {
        snapshotDataSource = dataSource
        configuration = dataSource.configuration
        isLevelerEnabled = configuration.showLevelerGuide
        stabilizeEnabled = configuration.stabilizerEnabled && configuration.blurPreventionEnabled
        stabilizeEnabledLd.value = configuration.stabilizeIndicatorEnabled
        autoFocusEnabled.value = configuration.autoFocusEnabled
        flashVisible.set(configuration.enableFlash)
        flashEnabled.value = configuration.enableFlash
    }

    /**
     * postValue lets these setters be called from any thread; the mediators wired in init react on
     * the main thread.
     */
    fun postOriginalPath(originalPath: String?) {
        originalPathLd.postValue(originalPath)
    }

    fun postCroppedPath(croppedPath: String?) {
        croppedPathLd.postValue(croppedPath)
    }

    /**
     * EXIF orientation 0 means undefined and 1 means normal, so "6" gives true while null, "0" and
     * "1" give false; a non-numeric string throws NumberFormatException from toInt.
     */
    fun isNotZeroOrOne(orientation: String?): Boolean {
        return orientation != null && orientation.toInt() != 1 && orientation.toInt() != 0
    }

    fun setPreviewEnabled(enabled: Boolean) {
        previewEnabledLd.value = enabled
    }

    /**
     * A null rotation clears both the baseline and the mismatch; a non-null one becomes the
     * baseline and is compared with the current rotation at once.
     */
    fun setInitialScreenRotation(rotation: Rotation?) {
        if (rotation == null) orientationMismatch.value = false
        lastScreenRotation = rotation
        if (lastScreenRotation != null) updateScreenRotation()
    }

    fun setArDataCollectionSettings(arDataCollectionSettings: CoachingConfig) {
        this.arDataCollectionSettings = arDataCollectionSettings
    }

    /**
     * CANCEL and THUMBNAIL are set directly, so this must run on the main thread.
     * REQUEST_TO_FINISH forces cameraBusy before the done check, so handleDoneRequest does not
     * return early; every other operation is ignored.
     */
    fun handleOperation(operation: ViewOperation) {
        when (operation) {
            ViewOperation.CANCEL, ViewOperation.THUMBNAIL -> operationLd.value = operation

            ViewOperation.REQUEST_TO_FINISH -> {
                if (operationLd.value != ViewOperation.DONE) {
                    cameraBusy.set(true)
                    handleDoneRequest()
                }
            }
            else -> {}
        }
    }

    fun postImageUid(imageUid: String?) {
        imageUidLd.postValue(imageUid)
    }

    /**
     * Uses postValue, so a capture can be requested from any thread.
     */
    fun requestCapture() {
        operationLd.postValue(ViewOperation.CAPTURE)
    }

    /**
     * The image count always comes from the session state; the last captured image is copied only
     * when imageCaptured is set.
     */
    fun updateCaptureState(imageCapturedAvailable: Boolean, imageCaptured: Boolean) {
        val imagesCount = snapshotDataSource.numberOfImages

        if (imageCaptured) {
            lastImageCaptured.set(snapshotDataSource.lastImageCaptured)
        }

        numberOfImages.set(imagesCount)
        if (imagesCount != 0 && imageCapturedAvailable) imageSavedFlag.set(true)
        else imageSavedFlag.set(false)
    }

    /**
     * Updates the store, then publishes: the three SDK statuses go out with postValue because they
     * arrive from the executor thread, while any other status uses setValue and must come from the
     * main thread.
     */
    fun updateFileStatus(file: String, status: ProcessStatus) {
        (imageFileStore as CameraFileObserver).updateFileStatus(file, status)

        when (status) {
            ProcessStatus.PROCESSED_SDK, ProcessStatus.START_SDK_PROCESSING, ProcessStatus.SDK_ERROR -> {
                processStatusLd.postValue(status)
            }
            else -> processStatusLd.value = status
        }
    }

    fun setCaptureEnabled(enabled: Boolean) {
        captureEnabledLd.value = enabled
    }

    /**
     * Returns at once after queueing two independent tasks: the full pipeline on imageExecutor and
     * a 100x100 preview on thumbnailExecutor. They can finish in either order. The timestamp
     * defaults to 0, which makes the full result fall back to a time read from EXIF or the clock.
     */
    fun processImage(
        file: File,
        screenRotation: Rotation,
        defaultDirectory: String? = null,
        imageUid: String,
        timestamp: Long = 0L,
        imageType: ImageType = ImageType.CAMERA_SDK,
        arDataInfo: ScanFrame? = null
    ) {
        // Read on the calling thread, so the recorded angle belongs to the moment of submission
        // rather than the moment processing starts.
        val currentLevelerAngle = levelerAngle.value ?: 0f
        updateProbesProcessingState()

        imageExecutor.execute {
            analytics.i(
                "image_processing_started",
                mapOf("path" to file.path, "image_uid" to imageUid)
            )
            // Entering START_SDK_PROCESSING makes imageProcessingActive report false until this
            // file leaves that status.
            updateFileStatus(file.path, ProcessStatus.START_SDK_PROCESSING)
            val stepDurations = LinkedHashMap<ProcessingStep, Long>()

            val startTime = System.currentTimeMillis()
            // The configured fraction becomes a JPEG percentage and is truncated, so 0.85 gives 85
            // and 0.857 also gives 85.
            val imageQuality = (snapshotDataSource.configuration.imageCompression.quality * 100).toInt()

            // EXIF is read from the source file before decoding; its length and width strings feed
            // the rotation and the pixel count further on.
            val exifInfoSystemFile = ExifInterface(file.path)
            val originalOrientation = exifInfoSystemFile.getAttribute(ExifInterface.TAG_ORIENTATION)
            val exifImageLength = exifInfoSystemFile.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)
            val exifImageWidth = exifInfoSystemFile.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)

            // Step durations use the monotonic clock, while total_time below uses wall-clock time.
            var timeCheckpoint = SystemClock.elapsedRealtime()

            val original = BitmapFactory.decodeFile(file.path)
            // Every failing stage follows the same pattern: log, post a failure naming the stage,
            // recycle, mark SDK_ERROR and call handleDoneRequest, so the session can still finish
            // after a bad file.
            if (original.isInvalid()) {
                analytics.e(
                    "camera_error",
                    mutableMapOf(
                        "error_message" to "failed to get the original file.",
                        "image_uid" to imageUid,
                        "original_file_path" to file.path,
                    )
                )
                capturedImageResults.postValue(
                    ConsumableValue(
                        ImageProcessingFailure(ImageProcessingError.ORIGINAL, imageUid, timestamp)
                    )
                )
                recycleBitmaps(listOf(original))
                processStatusLd.postValue(ProcessStatus.SDK_ERROR)
                updateFileStatus(file.path, ProcessStatus.SDK_ERROR)
                handleDoneRequest()
                return@execute
            }

            // Covers only the decode, because the checkpoint is taken after the EXIF read.
            stepDurations[ProcessingStep.BUFFER_TO_DATA] = SystemClock.elapsedRealtime() - timeCheckpoint
            timeCheckpoint = SystemClock.elapsedRealtime()

            // CAMERA_SDK: an EXIF orientation other than 0 or 1 rotates the pixels by the screen
            // rotation and resets the tag to normal; otherwise the pixels stay and applyRotation
            // receives the rotation with the EXIF length and width. NATIVE_FILE: a rotation from
            // EXIF is applied to the pixels and the tag is reset. These setAttribute calls change
            // only the in-memory EXIF, which is later copied into the saved original.
            val rotatedBitmap: Bitmap? = when (imageType) {
                ImageType.CAMERA_SDK -> {
                    if (isNotZeroOrOne(originalOrientation)) {
                        exifInfoSystemFile.setAttribute(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL.toString()
                        )
                        original.rotate(screenRotation)
                    } else {
                        exifInfoSystemFile.applyRotation(
                            screenRotation,
                            exifImageLength,
                            exifImageWidth
                        )
                        original
                    }
                }

                ImageType.NATIVE_FILE -> {
                    if (isExifOrientationValid(exifInfoSystemFile)) {
                        val rotated = ExifRotator.rotateBitmap(exifInfoSystemFile, original)
                        exifInfoSystemFile.setAttribute(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL.toString()
                        )
                        rotated
                    } else {
                        original
                    }
                }
            }

            if (rotatedBitmap.isInvalid()) {
                analytics.e(
                    "camera_error",
                    mutableMapOf(
                        "image_uid" to imageUid,
                        "error_message" to "failed to rotate the image.",
                        "original_file_path" to file.path,
                    )
                )
                capturedImageResults.postValue(
                    ConsumableValue(
                        ImageProcessingFailure(ImageProcessingError.ROTATE, imageUid, timestamp)
                    )
                )
                recycleBitmaps(listOf(original, rotatedBitmap))
                processStatusLd.postValue(ProcessStatus.SDK_ERROR)
                updateFileStatus(file.path, ProcessStatus.SDK_ERROR)
                handleDoneRequest()
                return@execute
            }

            stepDurations[ProcessingStep.FIX_ROTATION] = SystemClock.elapsedRealtime() - timeCheckpoint
            timeCheckpoint = SystemClock.elapsedRealtime()

            // Trims the tolerance fraction from each side: 4000x3000 at 0.05 loses 200 and 150
            // pixels per side and becomes 3600x2700 starting at (200, 150). A tolerance of 0.5 or
            // more leaves no width, and createBitmap throws IllegalArgumentException.
            val cropRatio = snapshotDataSource.configuration.tolerance
            val croppedImg = if (rotatedBitmap.isInvalid()) null else {
                val rotated = rotatedBitmap!!
                val cropLeft = Math.round(rotated.width * cropRatio)
                val cropTop = Math.round(rotated.height * cropRatio)
                Bitmap.createBitmap(
                    rotated, cropLeft, cropTop,
                    rotated.width - cropLeft * 2,
                    rotated.height - cropTop * 2,
                )
            }

            if (croppedImg.isInvalid()) {
                analytics.e(
                    "camera_error",
                    mutableMapOf(
                        "error_message" to "failed to crop the image.",
                        "image_uid" to imageUid,
                        "original_file_path" to file.path,
                    )
                )
                capturedImageResults.postValue(
                    ConsumableValue(
                        ImageProcessingFailure(ImageProcessingError.CROP, imageUid, timestamp)
                    )
                )
                recycleBitmaps(listOf(original, croppedImg, croppedImg))
                processStatusLd.postValue(ProcessStatus.SDK_ERROR)
                updateFileStatus(file.path, ProcessStatus.SDK_ERROR)
                handleDoneRequest()
                return@execute
            }

            stepDurations[ProcessingStep.CROP] = SystemClock.elapsedRealtime() - timeCheckpoint
            timeCheckpoint = SystemClock.elapsedRealtime()

            if (!rotatedBitmap.isInvalid()) {
                val outputStream = ByteArrayOutputStream()
                rotatedBitmap!!.compress(Bitmap.CompressFormat.JPEG, imageQuality, outputStream)
                outputStream.flush()
                outputStream.close()
                outputStream.reset()
            }

            if (rotatedBitmap.isInvalid()) {
                analytics.e(
                    "camera_error",
                    mutableMapOf(
                        "error_message" to "failed to get compress the image.",
                        "image_uid" to imageUid,
                        "original_file_path" to file.path,
                    )
                )
                capturedImageResults.postValue(
                    ConsumableValue(
                        ImageProcessingFailure(ImageProcessingError.COMPRESS, imageUid, timestamp)
                    )
                )
                recycleBitmaps(listOf(original, rotatedBitmap))
                processStatusLd.postValue(ProcessStatus.SDK_ERROR)
                updateFileStatus(file.path, ProcessStatus.SDK_ERROR)
                handleDoneRequest()
                return@execute
            }

            // This duration covers the in-memory JPEG encode just above.
            stepDurations[ProcessingStep.COMPRESS] = SystemClock.elapsedRealtime() - timeCheckpoint
            timeCheckpoint = SystemClock.elapsedRealtime()

            // Scales and centre-crops the rotated image into a 300x300 square. The list gathers
            // all four bitmaps so they can be recycled together once the files are written or a
            // later stage fails.
            val thumbnailBmp = ThumbnailUtils.extractThumbnail(rotatedBitmap, 300, 300)
            val bitmaps = listOf(original, rotatedBitmap, croppedImg, thumbnailBmp)
            if (thumbnailBmp.isInvalid()) {
                analytics.e(
                    "camera_error",
                    mutableMapOf(
                        "error_message" to "failed to create a thumbnail.",
                        "image_uid" to imageUid,
                        "original_file_path" to file.path,
                    )
                )
                capturedImageResults.postValue(
                    ConsumableValue(
                        ImageProcessingFailure(ImageProcessingError.THUMBNAIL, imageUid, timestamp)
                    )
                )
                recycleBitmaps(bitmaps)
                processStatusLd.postValue(ProcessStatus.SDK_ERROR)
                updateFileStatus(file.path, ProcessStatus.SDK_ERROR)
                handleDoneRequest()
                return@execute
            }

            stepDurations[ProcessingStep.THUMBNAIL] = SystemClock.elapsedRealtime() - timeCheckpoint

            // A configured overlayText overrides the fallback directory; when both are null, the
            // string template puts "null" at the start of the path.
            val directory = snapshotDataSource.configuration.overlayText ?: defaultDirectory

            // Timestamp 0, id abc and count 2 give 0_abc_2_ORIGINAL.jpg. The count is read when
            // the task runs, not when the image was submitted.
            val originalImagePath =
                "$directory/${timestamp}_${imageUid}_${numberOfImages.get()}_ORIGINAL.jpg"
            val croppedPath =
                "$directory/${timestamp}_${imageUid}_${numberOfImages.get()}_CROPPED.jpg"
            val thumbnailPath =
                "$directory/${timestamp}_${imageUid}_${numberOfImages.get()}_THUMBNAIL.jpg"

            // The file named ORIGINAL holds the rotated bitmap, not the untouched input.
            // saveImages stops at the first failure, and HashMap iteration order is not defined,
            // so which files exist after a partial failure can vary.
            val allImagesSaved = saveImages(
                hashMapOf(
                    originalImagePath to rotatedBitmap,
                    croppedPath to croppedImg,
                    thumbnailPath to thumbnailBmp
                ), imageQuality
            )
            if (!allImagesSaved) {
                analytics.e(
                    "camera_error",
                    mutableMapOf(
                        "error_message" to "failed to save the image files.",
                        "original_file_path" to file.path,
                        "image_uid" to imageUid,
                        "cropped_file_path" to croppedPath,
                    )
                )
                capturedImageResults.postValue(
                    ConsumableValue(
                        ImageProcessingFailure(ImageProcessingError.FILE_SAVING, imageUid, timestamp)
                    )
                )
                recycleBitmaps(bitmaps)
                processStatusLd.postValue(ProcessStatus.SDK_ERROR)
                updateFileStatus(file.path, ProcessStatus.SDK_ERROR)
                handleDoneRequest()
                return@execute
            }
            // Reset so that METADATA excludes the time spent writing files.
            timeCheckpoint = SystemClock.elapsedRealtime()

            // The recorded lens is always the back lens, whichever camera took the image.
            val lensFacing = CameraX.LensFacing.BACK.ordinal

            // Screen rotation expressed as a quarter-turn count.
            val rotation = when (screenRotation) {
                Rotation.ROTATION_0 -> 0
                // The count runs opposite to the degree value: 90 maps to 3 and 270 to 1, while 0
                // and 180 map to 0 and 2.
                Rotation.ROTATION_90 -> 3
                Rotation.ROTATION_180 -> 2
                Rotation.ROTATION_270 -> 1
            }

            // Reopens the saved original and copies selected tags from the source's in-memory
            // EXIF, including any orientation reset to normal above; saveAttributes writes them
            // into the file.
            val originalExifData = ExifInterface(originalImagePath)
            originalExifData.setAttribute(
                ExifInterface.TAG_ORIENTATION,
                exifInfoSystemFile.getAttribute(ExifInterface.TAG_ORIENTATION)
            )
            originalExifData.setAttribute(
                ExifInterface.TAG_MODEL,
                exifInfoSystemFile.getAttribute(ExifInterface.TAG_MODEL)
            )
            originalExifData.setAttribute(
                ExifInterface.TAG_SUBJECT_LOCATION,
                exifInfoSystemFile.getAttribute(ExifInterface.TAG_SUBJECT_LOCATION)
            )
            originalExifData.setAttribute(
                ExifInterface.TAG_IMAGE_LENGTH,
                exifInfoSystemFile.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)
            )
            originalExifData.setAttribute(
                ExifInterface.TAG_IMAGE_WIDTH,
                exifInfoSystemFile.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)
            )
            originalExifData.setAttribute(
                ExifInterface.TAG_BITS_PER_SAMPLE,
                exifInfoSystemFile.getAttribute(ExifInterface.TAG_BITS_PER_SAMPLE)
            )
            originalExifData.setAttribute(
                ExifInterface.TAG_COMPRESSION,
                exifInfoSystemFile.getAttribute(ExifInterface.TAG_COMPRESSION)
            )
            originalExifData.setAttribute(
                ExifInterface.TAG_FLASH,
                exifInfoSystemFile.getAttribute(ExifInterface.TAG_FLASH)
            )
            originalExifData.saveAttributes()

            val imageNumber = numberOfImages.get()
            val deviceInfo = stabilityMonitor.toDeviceInfo()
            // Only the leveler correction and offset are filled; the first two fields stay null.
            deviceInfo.puzzleModeInfo = PuzzleMode(null, null, levelerAngleCorrection, levelerAngleOffset)

            // Pixel count from the EXIF strings: 4000 and 3000 give 12,000,000. A missing length
            // gives -1, a missing width with length 3000 gives -3000, and either way the check
            // below fails; a non-numeric value throws NumberFormatException.
            val imageFileSize = exifImageLength?.toInt()?.let { length ->
                (exifImageWidth?.toInt() ?: -1) * length
            } ?: -1

            if (imageFileSize < 0) {
                analytics.e(
                    "camera_error",
                    mutableMapOf(
                        "error_message" to "failed to get the image's length.",
                        "original_file_path" to file.path,
                        "image_uid" to imageUid,
                        "cropped_file_path" to croppedPath,
                    )
                )
                capturedImageResults.postValue(
                    ConsumableValue(
                        ImageProcessingFailure(
                            ImageProcessingError.EMPTY_IMAGE_PROXY,
                            imageUid,
                            timestamp
                        )
                    )
                )
                processStatusLd.postValue(ProcessStatus.SDK_ERROR)
                updateFileStatus(file.path, ProcessStatus.SDK_ERROR)
                handleDoneRequest()
                return@execute
            }

            // Built from the saved original's EXIF, so it reflects the tags copied above.
            val exifComparison = ExifComparison(
                originalExifData.readStringAttributes(originalExifData.readTags()),
                readIntegerAttributes(),
                originalExifData.readRationalAttributes(),
                null
            )
            val processingInfo = ProcessingInfo(
                lensFacing,
                rotation,
                configuration.versionName,
                exifComparison
            )

            val focalLength = exifInfoSystemFile.getAttribute(ExifInterface.TAG_FOCAL_LENGTH) ?: ""
            val imageInfo = ImageInfo(
                imageNumber,
                imageQuality.toString(),
                deviceInfo,
                imageFileSize,
                timestamp,
                focalLength,
                imageUid,
                processingInfo,
                arDataInfo = arDataInfo
            )

            stepDurations[ProcessingStep.METADATA] = SystemClock.elapsedRealtime() - timeCheckpoint

            // Only a timestamp of 0 or below falls back, first to the EXIF date parsed as a number
            // and then to the current time.
            val actualTimestamp = if (timestamp <= 0L) {
                originalExifData.getAttribute(ExifInterface.TAG_DATETIME)?.toLong()
                    ?: System.currentTimeMillis()
            } else timestamp
            // Read when processing finishes, unlike the angle, which was captured at submission.
            val alert = levelerAlert.value ?: LevelerAlertType.NONE
            val imageResource = ImageResult(
                originalImagePath,
                croppedPath,
                thumbnailPath,
                imageInfo,
                actualTimestamp,
                orientation = screenRotation,
                levelerAngle = currentLevelerAngle,
                levelerAlertType = alert,
                imageType = imageType,
                note = exifInfoSystemFile.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
            )

            val analyticsArgs = LinkedHashMap<String, Any?>()
            // One entry per step in declared order; a step with no recorded duration maps to null.
            analyticsArgs.putAll(ProcessingStep.values().map { step -> step.label to stepDurations[step] })
            analyticsArgs["image_uid"] = imageUid
            // Wall-clock milliseconds converted to seconds: 2350 ms gives 2.35.
            analyticsArgs["total_time"] = (System.currentTimeMillis().toDouble() - startTime) / 1000.0

            analytics.i("image_processing_complete", analyticsArgs)

            timber.log.Timber.d("set imageResource: ${imageResource.imageInfo}")

            // Set on the main scope because setValue needs the main thread. The result holds only
            // paths, so recycling the bitmaps afterwards leaves it intact.
            mainScope.launch {
                processedImageResults.value = ConsumableValue(imageResource)
            }
            updateFileStatus(file.path, ProcessStatus.PROCESSED_SDK)
            handleDoneRequest()
            recycleBitmaps(bitmaps)
            timber.log.Timber.d("execute() - done with: ${file.path}!")
        }

        // Decodes the full file again on its own thread and follows the same rotation rules on a
        // 100x100 centre-cropped copy, so a quick preview can appear before full processing ends.
        thumbnailExecutor.execute {
            val exifInfoSystemFile = ExifInterface(file.path)
            val thumbnailOrientation = exifInfoSystemFile.getAttribute(ExifInterface.TAG_ORIENTATION)
            val original = BitmapFactory.decodeFile(file.path)
            val thumbnailImage = ThumbnailUtils.extractThumbnail(original, 100, 100)

            val thumbnailBmp: Bitmap? = when (imageType) {
                ImageType.CAMERA_SDK -> {
                    if (isNotZeroOrOne(thumbnailOrientation)) {
                        exifInfoSystemFile.setAttribute(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL.toString()
                        )
                        thumbnailImage.rotate(screenRotation)
                    } else {
                        // The preview's own 100x100 size is passed as the dimensions, not the
                        // source's EXIF values.
                        exifInfoSystemFile.applyRotation(screenRotation, "100", "100")
                        thumbnailImage
                    }
                }

                ImageType.NATIVE_FILE -> {
                    if (isExifOrientationValid(exifInfoSystemFile)) {
                        val rotated = ExifRotator.rotateBitmap(exifInfoSystemFile, thumbnailImage)
                        exifInfoSystemFile.setAttribute(
                            ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL.toString()
                        )
                        rotated
                    } else {
                        thumbnailImage
                    }
                }
            }

            val directory = snapshotDataSource.configuration.overlayText ?: defaultDirectory

            val thumbnailPath =
                "$directory/${timestamp}_${imageUid}_${numberOfImages.get() + 1}_THUMBNAIL.jpg"
            val creationTime = System.currentTimeMillis()

            val exifImageLength = exifInfoSystemFile.getAttribute(ExifInterface.TAG_IMAGE_LENGTH)
            val exifImageWidth = exifInfoSystemFile.getAttribute(ExifInterface.TAG_IMAGE_WIDTH)
            val deviceInfo = stabilityMonitor.toDeviceInfo()
            val imageFileSize = exifImageLength?.toInt()?.let { length ->
                (exifImageWidth?.toInt() ?: -1) * length
            } ?: -1

            // Here a failed size check is only logged under its own event name and posts no
            // failure result.
            if (imageFileSize < 0) {
                analytics.e(
                    "camera_error_thumbnail",
                    mutableMapOf(
                        "error_message" to "failed to get the image's length.",
                        "image_uid" to imageUid,
                        "original_file_path" to file.path,
                        "cropped_file_path" to file.path,
                        "thumbnail_file_path" to thumbnailPath,
                    )
                )
                return@execute
            }

            val lensFacing = CameraX.LensFacing.BACK.ordinal
            val rotation = when (screenRotation) {
                Rotation.ROTATION_0 -> 0
                Rotation.ROTATION_90 -> 3
                Rotation.ROTATION_180 -> 2
                Rotation.ROTATION_270 -> 1
            }

            val imageQuality = (snapshotDataSource.configuration.imageCompression.quality * 100).toInt()
            val allImagesSaved = saveImages(
                hashMapOf(
                    thumbnailPath to thumbnailBmp
                ),
                imageQuality,
            )
            if (!allImagesSaved) {
                analytics.e(
                    "camera_error",
                    mutableMapOf(
                        "error_message" to "failed to save the image files.",
                        "image_uid" to imageUid,
                        "original_file_path" to file.path,
                        "cropped_file_path" to thumbnailPath,
                        "thumbnail_file_path" to thumbnailPath,
                    )
                )
                // A failed save recycles the decoded, rotated and preview bitmaps before
                // returning.
                recycleBitmaps(listOf(original, thumbnailBmp, thumbnailImage))
                return@execute
            }

            val exifComparison = ExifComparison(
                exifInfoSystemFile.readStringAttributes(exifInfoSystemFile.readTags()),
                readIntegerAttributes(),
                exifInfoSystemFile.readRationalAttributes(),
                null
            )
            val processingInfo = ProcessingInfo(
                lensFacing,
                rotation,
                configuration.versionName,
                exifComparison
            )

            val focalLength = exifInfoSystemFile.getAttribute(ExifInterface.TAG_FOCAL_LENGTH) ?: ""
            val imageInfo = ImageInfo(
                numberOfImages.get(),
                imageQuality.toString(),
                deviceInfo,
                imageFileSize,
                timestamp,
                focalLength,
                imageUid,
                processingInfo
            )
            val alert = levelerAlert.value ?: LevelerAlertType.NONE
            // The preview path fills all three path slots, and the result is stamped with the time
            // the preview was created.
            val thumbnailResult = ImageResult(
                thumbnailPath,
                thumbnailPath,
                thumbnailPath,
                imageInfo,
                creationTime,
                orientation = screenRotation,
                levelerAngle = currentLevelerAngle,
                levelerAlertType = alert,
                imageType = imageType
            )
            // postValue because this runs on the preview executor.
            thumbnailResults.postValue(ConsumableValue(thumbnailResult))
        }
    }

    /**
     * rotationDegrees is 0, 90, 180 or 270, so only actual rotations count; orientations that only
     * mirror report 0 and leave the pixels as they are.
     */
    fun isExifOrientationValid(exifInterface: ExifInterface): Boolean =
        exifInterface.rotationDegrees > 0

    /**
     * Sets the baseline only once; later calls leave it alone while it is non-null.
     */
    fun setScreenRotation(screenRotation: Rotation) {
        if (lastScreenRotation == null) {
            lastScreenRotation = screenRotation
        }
    }

    val leftCropPath = MutableLiveData<String?>()
    val topCropPath = MutableLiveData<String?>()
    val rightCropPath = MutableLiveData<String?>()
    val bottomCropPath = MutableLiveData<String?>()
    val cancelButtonEnabled = MutableLiveData(true)
    val thumbnailEnabled = MutableLiveData(true)
    val thumbnailButtonVisible = MutableLiveData(true)

    /** True once no file waits for processing and none is inside the SDK. */
    val sdkImageProcessingDone: LiveData<Boolean>
        get() = imageProcessingActive

    /**
     * All four setters use postValue, so they can be called from any thread.
     */
    fun setPreviousLeftImagePath(path: String?) = leftCropPath.postValue(path)
    fun setPreviousTopImagePath(path: String?) = topCropPath.postValue(path)
    fun setPreviousRightImagePath(path: String?) = rightCropPath.postValue(path)
    fun setPreviousBottomImagePath(path: String?) = bottomCropPath.postValue(path)

    fun setCancelButtonEnabled(enabled: Boolean) {
        cancelButtonEnabled.value = enabled
    }

    fun setThumbnailEnabled(enabled: Boolean) {
        thumbnailEnabled.value = enabled
    }

    /** Done needs the host to allow it; the thumbnail needs at least one image. */
    fun refreshButtons(canDisplayDoneButton: Boolean, setThumbnail: Boolean) {
        // Done is also held off while the camera is busy; when setThumbnail is false, the
        // thumbnail state stays untouched.
        setDoneEnabled(canDisplayDoneButton && !cameraBusy.get())
        if (setThumbnail) setThumbnailEnabled(numberOfImages.get() > 0)
    }

    /** Shows which image failed and why. */
    fun onImageProcessError(imageUid: String, error: ImageProcessingError) {
        postImageUid(imageUid)
        // The status message is the error's enum name, such as CROP.
        updateStatusMessage(error.name)
    }

    fun updateStatusMessage(statusMessage: String?) {
        statusMessageLd.postValue(statusMessage)
    }

    fun setPuzzleModeOverlapOpacity(opacity: Float) {
        puzzleModeOverlapOpacity.set(opacity)
    }

    /**
     * Stores the id with its time as a string in the file store, and only while the camera is not
     * busy.
     */
    fun saveCaptureTime(imageUid: String, timestamp: Long) {
        if (!cameraBusy.get()) {
            (imageFileStore as CameraFileObserver).saveCaptureTime(imageUid, timestamp.toString())
        }
    }

    /**
     * Returns false on the first IOException or failed compress and skips the remaining entries. Each stream is
     * closed even when writing fails.
     */
    fun saveImages(imageFilesToStore: HashMap<String, Bitmap?>, jpegQuality: Int): Boolean {
        // Every bitmap must be non-null: bitmap!! throws NullPointerException, which the
        // IOException handler does not catch.
        for ((path, bitmap) in imageFilesToStore) {
            try {
                FileOutputStream(path).use { outputStream ->
                    val message = "saveImages() - crop level = $jpegQuality"
                    if (!bitmap!!.compress(Bitmap.CompressFormat.JPEG, jpegQuality, outputStream)) return false
                }
            } catch (ex: IOException) {
                val message = "saveImages() - exception is thrown! $ex"
                return false
            }
        }
        return true
    }

    /**
     * Null entries are skipped, so lists holding failed or absent bitmaps can be passed as they
     * are.
     */
    fun recycleBitmaps(bitmaps: List<Bitmap?>) {
        bitmaps.forEach {
            it?.recycle()
        }
    }

    /**
     * Returns 0 until startSensors has found a sensor; after that the sensor turns the values into
     * an angle, using the current screen orientation and the session's anchor.
     */
    private class LevelerAngleFunction(val cameraViewModel: CameraViewModel) : (List<Float>) -> Float {
        override fun invoke(sensorEventList: List<Float>): Float {
            val sensor = cameraViewModel.rotationSensor ?: return 0f

            return sensor.calculateRotation(
                sensorEventList,
                cameraViewModel.currentScreenRotationLd.value!!.orientation,
                cameraViewModel.levelerAngleAnchor()
            )
        }
    }

    /**
     * Attached to the monitor's feed; null lists are ignored and leave the last angle unchanged.
     */
    private class LevelerAngleObserver(
        private val mediator: MediatorLiveData<Float>,
        private val getAngle: (List<Float>) -> Float
    ) : Observer<List<Float>?> {

        override fun onChanged(value: List<Float>?) {
            if (value != null) {
                mediator.value = getAngle(value)
            }
        }
    }

    /**
     * Attached to the module-internal feed; every list is passed on without a null check.
     */
    private class LevelerAngleForwarder(
        private val mediator: MediatorLiveData<Float>,
        private val getAngle: (List<Float>) -> Float
    ) : Observer<List<Float>> {

        override fun onChanged(value: List<Float>) {
            mediator.value = getAngle(value)
        }
    }

    /**
     * The distance from the anchor (0 when there is none) selects the alert. With thresholds low
     * 3, medium 7 and high 15: 2 gives NONE, 5 and exactly 7 give WARNING because the first test
     * wins, 10 gives WRONG_ANGLE, and 20 gives NONE again.
     */
    private class LevelerAlertObserver(
        private val mediator: MediatorLiveData<LevelerAlertType>,
        private val cameraViewModel: CameraViewModel
    ) : Observer<Float> {

        override fun onChanged(angle: Float) {
            val angleDifference = Math.abs(angle - (cameraViewModel.levelerAngleAnchor() ?: 0f))
            val warningAngle = cameraViewModel.configuration.lowAngleThreshold
            val nearCriticalAngle = cameraViewModel.configuration.mediumAngleThreshold

            mediator.value = if (angleDifference >= warningAngle && angleDifference <= nearCriticalAngle) {
                LevelerAlertType.WARNING
            } else {
                val wrongAngleStart = cameraViewModel.configuration.mediumAngleThreshold
                val criticalAngle = cameraViewModel.configuration.highAngleThreshold
                if (angleDifference >= wrongAngleStart && angleDifference <= criticalAngle) {
                    LevelerAlertType.WRONG_ANGLE
                } else LevelerAlertType.NONE
            }
        }
    }

    /**
     * Pixel area as an Int, used both for the threshold filter and for breaking ties.
     */
    private object ResolutionAreaFunction : (Size) -> Int {

        override fun invoke(resolution: Size): Int = resolution.height * resolution.width
    }

    /**
     * Height over width, so 4000x3000 gives 0.75; a size with a zero side gives 0 instead of
     * dividing by zero.
     */
    private object AspectRatioFunction : (Size) -> Float {

        override fun invoke(resolution: Size): Float {
            return if (resolution.width != 0 && resolution.height != 0) {
                resolution.height.toFloat() / resolution.width
            } else 0f
        }
    }

    /**
     * Invoked once by the lazy delegate; it resolves to an images folder under the app's private
     * files directory.
     */
    private class ImageDirectoryProvider(private val application: Application) : () -> String {
        override fun invoke(): String {
            return application.baseContext.filesDir.toString() + "/images"
        }
    }
}
