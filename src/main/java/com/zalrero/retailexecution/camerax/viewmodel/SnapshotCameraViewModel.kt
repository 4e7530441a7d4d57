/*
 * Runs the snapshot camera screen for one scene. `initialize` loads the scene, its live task, the
 * image-quality rules and the camera configuration from Realm-backed repositories, then publishes
 * LiveData and ObservableBoolean state for counts, thumbnails, orientation, flash, leveler and
 * puzzle-mode overlap images. Captured images go through `writeThumbnailToDb` and `processImage`;
 * the heavy work runs on an RxJava IO thread and reports back on the main thread. Done and cancel
 * requests compare processed-image counters and either call `uploadScene` at once or retry it on a
 * repeating timer, and `isSceneUploaded` makes only the first call do the upload. Most getters
 * branch on `state`, choosing between scene data in SNAPSHOT and `retakeDataHandler` in RETAKE or
 * BLURRY.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import android.app.Application
import android.location.Location
import android.widget.Toast

import androidx.camera.core.FlashMode
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import androidx.databinding.ObservableBoolean

import com.google.gson.Gson
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.camerax.CameraPayload
import com.zalrero.retailexecution.camerax.ProbeInsertion
import com.zalrero.retailexecution.camerax.ReadyProbeQuery
import com.zalrero.retailexecution.camerax.SnapshotCameraSceneImagesFileMapper
import com.zalrero.retailexecution.camerax.SnapshotDataPayload
import com.zalrero.retailexecution.camerax.SnapshotOperation
import com.zalrero.retailexecution.camerax.SnapshotPayload
import com.zalrero.retailexecution.camerax.imageprocesss.OnImageProcessFinishIntentService
import com.zalrero.retailexecution.camerax.imageprocesss.SessionDetails
import com.zalrero.retailexecution.camerax.metadata.ImageMetadata
import com.zalrero.retailexecution.camerax.repository.ImageQualityEnforcementData
import com.zalrero.retailexecution.camerax.repository.ImageQualityEnforcementRepository
import com.zalrero.retailexecution.camerax.repository.SceneRepository
import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.common.checklist.CheckListController
import com.zalrero.retailexecution.common.checklist.RevokeController
import com.zalrero.retailexecution.logging.ClientEventConstants
import com.zalrero.retailexecution.logging.ClientEventFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.PuzzleModeStatus
import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.dao.RealmTaskAreaDao
import com.zalrero.retailexecution.model.dao.RealmUploadCommonDao
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.MetaLevelerConfiguration
import com.zalrero.retailexecution.model.upload.RealmUploadCommon
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType
import com.zalrero.retailexecution.old_data.api.upload.queue.Probe
import com.zalrero.retailexecution.ui.interfaces.PreferencesSubscriber
import com.zalrero.retailexecution.ui.interfaces.RealmOwner
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.DeviceUtils
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.LiveDataUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.localize
import com.melrario.event_service.feature.logger.loggly.LogglyLogger

import io.realm.RealmResults

import app.camera.config.CaptureConfiguration
import app.camera.result.ImageProcessingFailure
import app.camera.result.ImageResult
import app.sensors.Rotation
import app.sensors.StabilityMonitor

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Most lateinit fields are set in `initialize`, which must run before any other member is used.
 * The Realm instances opened by `initRealm` there are closed by `closeRealm` in `onCleared`.
 */
open class SnapshotCameraViewModel(application: Application) : AndroidViewModel(application), CameraTitleViewModel,
    CameraSceneViewModel,
    RealmOwner,
    PreferencesSubscriber {

    /**
     * Resolved once, on first access, from the first MetaLevelerConfiguration row; with no row the
     * project-wide leveler counts as enabled. `metadataRealm` must already be open when this is
     * first read.
     */
    private val isLevelerEnabledInProject by lazy {
        metadataRealm.where(MetaLevelerConfiguration::class.java)
            .findFirst()?.isFeatureEnabled ?: true
    }
    /**
     * `finishScene` emits on this subject, so observers learn whether the scene ended through done
     * or cancel, its task instance id and the image count.
     */
    internal val actionInvoked: PublishSubject<SnapshotPayload> = PublishSubject.create()
    lateinit var cameraConfig: CaptureConfiguration
    lateinit var sessionId: String
    lateinit var taskId: String
    lateinit var liveTask: LiveTask
    /**
     * Supplies image count, position, old path, old uid and capture time whenever `state` is
     * RETAKE or BLURRY.
     */
    var retakeDataHandler: RetakeDataHandler = RetakeDataHandler()

    private var capturePosition: Int? = null

    open fun getCapturePosition(): Int? {
        return capturePosition
    }

    /**
     * Maps a capture timestamp to an image path. `addImageFile` fills it; a repeated timestamp
     * overwrites the earlier path.
     */
    private val imagesMap = mutableMapOf<Long, String>()
    /**
     * Counts images whose processing has finished. The done, cancel and thumbnail paths compare it
     * with camera-side counts to decide whether to wait. `handleImagesList` resets it to the scene
     * image count in snapshot mode.
     */
    internal var appFullyProcessedImages: Int = 0
    private lateinit var imagesFileMapper: SnapshotCameraSceneImagesFileMapper
    val lastImageCaptured = MutableLiveData("")
    val numberOfImages = MutableLiveData(0)
    val screenRotation = MutableLiveData<Rotation?>()
    /**
     * Republishes a SnapshotDataPayload whenever the image count, the last thumbnail or the
     * rotation changes. The leveler angle is read at that moment and is not a source itself, so an
     * angle change alone does not republish. Because `updateDataSource` reads `sceneRepository`
     * and `cameraConfig`, the mediator should only gain active observers after `initialize` has
     * run.
     */
    val snapshotDataSourceMediator = MediatorLiveData<SnapshotDataPayload>().apply {
        addSource(lastImageCaptured) { updateDataSource() }
        addSource(numberOfImages) { updateDataSource() }
        addSource(screenRotation) { updateDataSource() }
    }
    /**
     * The mutable row count and new-row flag are internal so that collaborators in this package
     * can write them. The UI only sees the read-only LiveData views.
     */
    internal val _puzzleModeRowCount = MutableLiveData<Int>()
    val puzzleModeRowCount: LiveData<Int> = _puzzleModeRowCount
    internal val _addNewRow = MutableLiveData(false)
    val addNewRow: LiveData<Boolean> = _addNewRow
    lateinit var sceneRepository: SceneRepository
    override val title = MutableLiveData<String>()
    override val storeArea = MutableLiveData<String>()
    private lateinit var imageQualityResult: ImageQualityEnforcementData
    /**
     * Non-null only when the store task has a parent store task; see `getRelatedSceneUid`.
     */
    override var relateSceneUid: String? = null
    override var sceneUid = ""

    /**
     * In SNAPSHOT both getters return the INVALID_STRING sentinel because no earlier image is
     * being replaced. Otherwise they return the retake handler's values, which are passed on to
     * the processing service.
     */
    open fun getOldImageUid() =
        if (state.value == CameraState.SNAPSHOT) ModelConsts.INVALID_STRING else retakeDataHandler.getOldImageUid()
    open fun getOldPath() =
        if (state.value == CameraState.SNAPSHOT) ModelConsts.INVALID_STRING else retakeDataHandler.getOldPath()

    val flashModeLd = MutableLiveData<FlashMode>()
    val motionDetectionEnabledLd = MutableLiveData(false)
    val levelerEnabledLd = MutableLiveData(false)
    val rotationChangeLd = MutableLiveData<Float>()
    /**
     * Null in SNAPSHOT and the handler's capture time in other states. `handleRetakeCaptureTime`
     * sets it before each image is processed, and it is reset to NO_RECAPTURE_TIME on leaving
     * retake.
     */
    internal var retakeCaptureTime: Long? = null

    open fun getRetakeCaptureTime(): Long? {
        return retakeCaptureTime
    }

    /**
     * A scene that already has images locks rotation to the stored probe orientation. An empty
     * scene leaves it null so that `thumbnailReady` adopts the first image's orientation.
     */
    private fun handleOrientation() {
        if (sceneRepository.sceneImagesCount() != 0) {
            screenRotation.value = sceneRepository.getProbeOrientation()
        } else {
            screenRotation.value = null
        }
    }

    /**
     * Null count and path become 0 and an empty path so that the payload always has values.
     */
    private fun updateDataSource() {
        snapshotDataSourceMediator.value = SnapshotDataPayload(
            numberOfImages.value ?: 0,
            lastImageCaptured.value ?: "",
            screenRotation.value,
            getLevelerAnchorAngle()
        )
    }

    /**
     * Replaces the mapper with a fresh instance. This runs at init and after an error image is
     * deleted, so no stale mapping survives.
     */
    private fun createImageUidToFileMap() {
        imagesFileMapper = SnapshotCameraSceneImagesFileMapper()
    }

    /**
     * Turns each fully processed upload probe into an upload-queue Probe that carries the store
     * uid, the probe's upload uid and the configured compression; the other fields get fixed empty
     * values. Deleted probes are flagged both deleted and ignored.
     */
    private fun createListOfProbes(probes: RealmResults<RealmUploadProbe>, storeUid: String): List<Probe> {
        return probes.map {
            Probe(
                storeUid,
                it.uploadUid,
                "",
                -1,
                hashMapOf(),
                hashMapOf(),
                cameraConfig.imageCompression.toString(),
                ""
            ).apply {
                isDeleted = it.isDeleted
                ignore = it.isDeleted
            }
        }
    }

    /**
     * Example: `enableFlash` true but the user preference off gives OFF; both true gives AUTO. The
     * preference alone can never turn flash on.
     */
    private fun getFlashMode() = if (cameraConfig.enableFlash && preferences.isFlashOn) FlashMode.AUTO else FlashMode.OFF

    /**
     * Only child store tasks have a related scene; top-level tasks return null without querying.
     */
    private fun getRelatedSceneUid(): String? {
        if (liveTask.storeTask.parentStoreTask == null) {
            return null
        }

        return LiveStoreTaskDao.findRelatedSceneUid(liveRealm, liveTask.storeTask.id)
    }

    /**
     * Created and initialised in `initialize`, then cleared in `onCleared` only if that point was
     * reached.
     */
    internal lateinit var imageQualityRepository: ImageQualityEnforcementRepository
    /**
     * These flags are copied from `imageQualityResult` by `setupImageQualityEnforcementsByRules`
     * and are not recomputed afterwards.
     */
    var shouldShowHorizontalLevelerRulePopup = false
    var shouldDetectBlurry = false
    var shouldShowBlurRulePopup = false
    var isBlurryAlertOptional = false
    var shouldDetectHorizontalBadAngle = false
    var isHorizontalLevelerAlertOptional = false

    /**
     * The current camera mode. Title, counts, file position, old uid/path, capture time and store
     * area all branch on it, so it must be updated before those helpers run.
     */
    var state = MutableLiveData(CameraState.SNAPSHOT)
    lateinit var taskInstanceId: String
    /**
     * Set to true by `onProcessFinishEvent` on done and on non-scene finishes.
     */
    internal var doneRequest = AtomicBoolean(false)
    var snapShotTaskStartTime: Long? = null
    /**
     * Stores the camera's processed count from the last cancel request.
     */
    internal var cameraProcessedImagesWhenCancel = 0
    /**
     * Counts the scene's probes marked deleted. Cancel subtracts it from the camera count, so
     * replaced images are not waited for.
     */
    internal var retakeSceneProbesCount = 0
    /**
     * The threshold that `onDoneOperationRequested` compares `appFullyProcessedImages` against.
     */
    internal var cameraProcessedImagesWhenDone = 0
    internal var cancelRequest: AtomicBoolean = AtomicBoolean(false)
    /**
     * Flips to true on the first `uploadScene` call; every later call returns immediately, so
     * timers and duplicate requests cannot upload twice.
     */
    private val isSceneUploaded = AtomicBoolean(false)
    /**
     * Records whether the finish was a cancel. It decides whether `onSceneImagesProcessed` marks
     * the task Completed.
     */
    private var isDeletedScene = AtomicBoolean(false)
    /**
     * Holds the `processImage` subscriptions; disposing it in `onCleared` drops pending results.
     */
    private var disposable = CompositeDisposable()
    private var processImagesDisposable: Disposable? = null
    private var sceneProcessingStatusJob: Job? = null
    private var sceneSnapshotChangeSetJob: Job? = null
    private var puzzleModeListeningJob: Job? = null
    /**
     * A repeating timer that keeps retrying `uploadScene` while images are still processing.
     * `uploadScene` disposes it first thing, so whichever call gets through stops further ticks.
     */
    private var ttlOnDoneDisposable: Disposable? = null
    val waitingForSceneToProcess = MutableLiveData(false)
    private var errorImagesCount = MutableLiveData<ImageProcessingFailure>()
    val errorImagesChanges: LiveData<ImageProcessingFailure>
        get() = errorImagesCount
    /**
     * The scene's displayed probes, loaded during `initialize` through the repository.
     */
    private lateinit var displayedProbes: RealmResults<RealmUploadProbe>
    private val _puzzleModeEnabled = MutableLiveData(false)
    val puzzleModeEnabled: LiveData<Boolean> = _puzzleModeEnabled

    /**
     * Set while a thumbnail request is pending, see [thumbnailTapped]
     */
    var classifyImageBarrier = false
    override val realmContainer: RealmOwner.RealmContainer = RealmOwner.RealmContainer()
    val preferences = Preferences()
    private var isLevelerSensorEnabled = true

    private val _previousLeftImagePath: MutableLiveData<String?> = MutableLiveData(null)
    /**
     * The four neighbour-image paths are written by `updatePreviousPaths` through `postValue`,
     * then joined with the puzzle-mode flag for the overlay.
     */
    val previousLeftImagePath: LiveData<String?> = LiveDataUtils.join(_previousLeftImagePath, puzzleModeEnabled)
    private val _previousTopImage: MutableLiveData<String?> = MutableLiveData(null)
    val previousTopImage: LiveData<String?> = LiveDataUtils.join(_previousTopImage, puzzleModeEnabled)
    private val _previousRightImage: MutableLiveData<String?> = MutableLiveData(null)
    val previousRightImage: LiveData<String?> = LiveDataUtils.join(_previousRightImage, puzzleModeEnabled)
    private val _previousBottomImage: MutableLiveData<String?> = MutableLiveData(null)
    val previousBottomImage: LiveData<String?> = LiveDataUtils.join(_previousBottomImage, puzzleModeEnabled)
    val puzzleModeOverlapOpacity = MutableLiveData<Float>()
    /**
     * Data-binding flags. `thumbnailTapped` and `cancelViewImagesRequest` set and clear the
     * request and barrier; `onCancelEvent` raises `leftImagesToProcessFromCamera`.
     */
    val thumbnailRequest: ObservableBoolean = ObservableBoolean(false)
    val leftImagesToProcessFromCamera: ObservableBoolean = ObservableBoolean(false)
    val thumbnailBarrier: ObservableBoolean = ObservableBoolean(false)

    /**
     * Gates `updatePreviousPaths`. Each processed image and each state change set it back to true.
     */
    var shouldUpdateVisualElements = MutableLiveData(true)
    /**
     * Emits the ImageResult after background processing ends, whether it succeeded or failed.
     */
    private val _onFinishProbeProcess = MutableLiveData<ImageResult>()
    val onFinishProbeProcess: LiveData<ImageResult>
        get() = _onFinishProbeProcess

    override val subscriptionContainer: PreferencesSubscriber.SubscriptionsContainer = PreferencesSubscriber.SubscriptionsContainer()

    /**
     * Each callback recomputes one derived LiveData when its preference key changes. The
     * puzzle-mode callback is skipped once the Realm-managed live task is no longer valid, because
     * reading its store task would then fail.
     */
    private fun registerPreferences() {
        registerPreference(preferences.getKey(Preferences::isLevelerEnabled)) {
            levelerEnabledLd.value = isLevelerEnabled()
        }
        registerPreference(preferences.getKey(Preferences::isBlurPreventionEnabled)) {
            motionDetectionEnabledLd.value = preferences.isBlurPreventionEnabled
        }
        registerPreference(preferences.getKey(Preferences::isFlashOn)) {
            flashModeLd.value = getFlashMode()
        }
        registerPreference(preferences.getKey(Preferences::isPuzzleModeEnabled)) {
            if (liveTask.isValid) {
                _puzzleModeEnabled.value = PuzzleModeStatus.isPuzzleModeEnabled(
                    isPuzzleModeEnabledByApmConfig = preferences.puzzleModeFeatureFlagOfCurrentTask,
                    puzzleModeStatus = liveTask.storeTask.puzzleMode)
            }
        }
        registerPreference(preferences.getKey(Preferences::puzzleModeOverlapOpacity)) {
            puzzleModeOverlapOpacity.value = preferences.puzzleModeOverlapOpacity
        }
    }

    /**
     * Starts at -1 until a retake position is set through `updateCapturePosition` or
     * `changeCameraState`.
     */
    val retakePosition = MutableLiveData(-1) //position to retake

    /**
     * The order matters: Realm first; then the repository, which yields the live task; then the
     * quality rules, which need its store and task ids; then the camera config, which needs the
     * rules; and only then the flash, leveler and row values. If the live task is missing it shows
     * a toast and returns, leaving the later lateinit fields unset.
     */
    open fun initialize(cameraPayload: CameraPayload) {
        initRealm()
        // Throws IllegalArgumentException for an empty scene id, after the realms have already
        // been opened by `initRealm`.
        require(cameraPayload.sceneId.isNotEmpty())
        sceneUid = cameraPayload.sceneId
        sceneRepository = SceneRepository(sceneUid).apply {
            initSceneProbesData(sceneUid)
        }
        val liveTaskResult = sceneRepository.sceneLiveTask(sceneUid)
        if (liveTaskResult != null) {
            liveTask = liveTaskResult
            taskInstanceId = liveTask.storeTask.id
            sessionId = liveTask.session.sessionUid
            taskId = liveTask.storeTask.taskId
            relateSceneUid = getRelatedSceneUid()
        } else {
            Toast.makeText(getApplication(), "Not a valid data!", Toast.LENGTH_SHORT).show()
            return
        }

        imageQualityRepository = ImageQualityEnforcementRepository()
        imageQualityRepository.init()
        val levelerThresholds = imageQualityRepository.levelerThresholds()
        // Hardware support must be known before `isLevelerEnabled` feeds the camera configuration
        // just below.
        isLevelerSensorEnabled = StabilityMonitor.isSupported(getApplication())
        setupImageQualityEnforcementsByRules()
        cameraConfig = sceneRepository.cameraConfig(
            liveTask,
            imageQualityResult,
            isLevelerEnabled(),
            levelerThresholds)
        displayedProbes = sceneRepository.displayedProbes(sceneUid)
        registerPreferences()
        initTraxData()
        motionDetectionEnabledLd.value = preferences.isBlurPreventionEnabled
        levelerEnabledLd.value = isLevelerEnabled()
        flashModeLd.value = getFlashMode()
        // Seeds the new-row flag and row count from stored scene data, so a resumed scene
        // continues its puzzle layout.
        _addNewRow.value = sceneRepository.addRowOnNextImage()
        _puzzleModeRowCount.value = sceneRepository.imagesRowCount()
        initJobs()

    }

    /**
     * The isInitialized check covers `onCleared` running after `initialize` returned early or
     * threw before the repository was created.
     */
    private fun closeProbesListening() {
        if (::sceneRepository.isInitialized) {
            sceneRepository.clear()
        }
        processImagesDisposable?.dispose()
    }

    /**
     * Asks the repository for the neighbour images around the next capture slot, using the new-row
     * flag, the retake position and the mode. It posts them only while visual updates are allowed.
     */
    fun updatePreviousPaths() {
        if (shouldUpdateVisualElements.value == true) {
            val coordinates = sceneRepository.requestOverlapsPreviousPaths(
                _addNewRow.value,
                retakePosition.value,
                state.value
            )
            _previousLeftImagePath.postValue(coordinates.previousLeftImagePath)
            _previousTopImage.postValue(coordinates.previousTopImage)
            _previousRightImage.postValue(coordinates.previousRightImage)
            _previousBottomImage.postValue(coordinates.previousBottomImage)
        }
    }

    /**
     * Stops the three coroutines started by `initJobs`; viewModelScope would otherwise cancel them
     * only when the model is cleared.
     */
    fun cancelJobs() {
        puzzleModeListeningJob?.cancel()
        sceneSnapshotChangeSetJob?.cancel()
        sceneProcessingStatusJob?.cancel()
    }

    /**
     * The puzzle listener starts only if puzzle mode is already on when this runs; enabling it
     * later through preferences does not start the listener here.
     */
    private fun initJobs() {
        if (puzzleModeEnabled.value == true) {
            puzzleModeListeningJob = viewModelScope.launch { InitJobs1(this@SnapshotCameraViewModel).collect() }
        }
        sceneSnapshotChangeSetJob = viewModelScope.launch { InitJobs2(this@SnapshotCameraViewModel).collect() }
        sceneProcessingStatusJob = viewModelScope.launch { observeSceneProcessingStatus() }

    }

    /**
     * Rebuilds scene-derived display state: file mapper, counts, orientation, title and store
     * area. Returning from retake reuses it.
     */
    private fun initTraxData() {
        createImageUidToFileMap()
        handleImagesList()
        handleOrientation()
        setTitle()
        setStoreArea()
    }

    /*
        isLevelerEnabled means Leveler orientation (bubble) is enabled in app context.
        isLevelerSensorEnabled means the device has leveler orientation (bubble) capability in HW
        isLevelerEnabledInProject means the project wide feature of leveler orientation (bubble) is turned on in metadata
    */
    private fun isLevelerEnabled(): Boolean {
        return (isLevelerSensorEnabled
            && (isLevelerEnabledInProject
            && (metadataRealm.where(MetaLevelerConfiguration::class.java).findFirst()
                ?.isSettingsConfigurationEnabled != true
                || preferences.isLevelerEnabled)))
    }

    /**
     * Does nothing once the live task is invalid. A cancelled scene is not marked Completed, but
     * it still goes through `uploadScene`, which is single-shot.
     */
    fun onSceneImagesProcessed() {
        if (!liveTask.isValid) {
            return
        }

        val isDeleted = isDeletedScene.get()
        if (!isDeleted) {
            LiveTaskDao.updateState(liveRealm, liveTask, RecoveryState.Completed)
        }
        uploadScene(isDeleted)
    }

    /**
     * Marks a cancel request, records whether the scene counts as deleted, and raises the binding
     * flag telling the UI that camera images are still pending.
     */
    private fun onCancelEvent(isCanceled: Boolean) {
        cancelRequest.set(true)
        isDeletedScene.set(isCanceled)
        leftImagesToProcessFromCamera.set(true)
    }

    /**
     * Marks a done request and records whether it counted as a deletion; the non-scene branch of
     * `uploadScene` also calls it.
     */
    private fun onProcessFinishEvent(isDeletedEvent: Boolean) {
        doneRequest.set(true)
        isDeletedScene.set(isDeletedEvent)
    }

    /**
     * Only store tasks of type SCENE are uploaded and finished through `finishScene`; any other
     * case just records the finish and clears the waiting flag. The timer is disposed before the
     * single-shot guard, so even a call that loses the guard stops further ticks.
     */
    private fun uploadScene(isDeletedEvent: Boolean) {
        ttlOnDoneDisposable?.dispose()
        if (isSceneUploaded.getAndSet(true)) {
            timber.log.Timber.d("Leave upload scene!")
            return
        }
        val liveStoreTaskId = liveTask.storeTask.id
        val liveStoreTask = LiveStoreTaskDao.findById(liveRealm, liveStoreTaskId)
        val sceneId = liveTask.taskUid
        val probesToUpload = RealmUploadProbeDao.findFullyProcessedProbesBySceneUid(uploadRealm, sceneId)
        if (liveStoreTask is LiveStoreTask && TaskType.fromValue(liveStoreTask.taskType) == TaskType.SCENE) {
            val sessionUid: String = liveTask.session.sessionUid
            val storeUid: String = liveTask.session.storeUid
            val imagesToUpload = numberOfImages.value ?: 0
            val survey: String = liveTask.storeTask.taskId

            // On cancel the task is revoked and the uids of its image files are recovered. The
            // images directory and one separator character are cut from each path and the rest is
            // parsed as a file name; unparseable names are dropped. All matching upload-common
            // rows are then deleted in one transaction.
            if (isDeletedEvent) {
                RevokeController.revokeTask(liveRealm, liveTask)
                val imageUids =
                    RevokeController.getImagesFilesPathsForLiveTask(uploadRealm,
                        liveStoreTaskId)
                        .mapNotNull { path ->
                            val fileName =
                                path.substring(GeneralUtils.getImagesFilePath().length + 1, path.length)
                            ImageFileNameBuilder.parseFile(fileName)?.imageUid
                        }
                        .toTypedArray()
                uploadRealm.executeTransaction { realm ->
                    realm.where(RealmUploadCommon::class.java).`in`(RealmUploadCommon::uploadUid.name,
                        imageUids).findAll()
                        .deleteAllFromRealm()
                }
                LogsFunctionsK.logEventTaskLifecycle("task_canceled", liveTask, null, ClientEventConstants.CancelReason.USER_CANCELED)
            }

            // With no fully processed probes the scene finishes with zero images, which skips the
            // analytics below and `closeProbesListening`.
            if (probesToUpload.isEmpty()) {
                timber.log.Timber.d("No images - finish the scene!")
                finishScene(liveStoreTaskId, isDeletedEvent, 0)
                return
            }

            // The first and last probes in the query result give the first and last image times.
            // `captureTime` is divided by 1000 before formatting, e.g. 5000 becomes 5.
            val startDate: Long = probesToUpload.first()!!.captureTime
            val endDate = probesToUpload.last()!!.captureTime
            val taskStartTime = liveTask.startTime

            val session = LiveSessionDao.findActiveSession(liveRealm)
            val sessionStartTime = session?.startTime ?: System.currentTimeMillis()
            val storeId = session?.visitTypeId ?: ""
            val areaApplicationId = liveStoreTask.areaId
            val clientSessionUid = session?.clientSessionId
            val inStoreCondition = liveStoreTask.isLive
            val checkListController = CheckListController(storeUid)
            // Builds and stores the upload for the scene. The cancel flag is passed as `isRetry`,
            // and `liveStoreTask.isLive` is passed as `isCompleted`.
            val uploadItem = checkListController.uploadScene(
                metadataRealm = metadataRealm,
                uploadRealm = uploadRealm,
                liveRealm = liveRealm,
                visitTypeId = storeId,
                visitDate = DateUtils.unixTime2FormattedDate(taskStartTime),
                probeList = createListOfProbes(probesToUpload, storeUid),
                firstImageDate = DateUtils.unixTime2FormattedTime(startDate / 1000),
                lastImageDate = DateUtils.unixTime2FormattedTime(endDate / 1000),
                templatePk = survey,
                taskInstanceID = liveStoreTaskId,
                sessionId = sessionUid,
                startingTime = sessionStartTime,
                sceneUid = sceneId,
                isRetry = isDeletedEvent, // if scene is partial completed or not
                isCompleted = inStoreCondition,
                taskId = survey,
                position = areaApplicationId,
                surveyId = clientSessionUid,
                pointCloudMap = preferences.arWorldDataInfo
            )
            // Completion logging and analytics run only for a done request that has at least one
            // image, using the `numberOfImages` value rather than the probe count.
            if (!isDeletedEvent && imagesToUpload > 0) {
                val deviceUtils = DeviceUtils(getApplication())
                val battery = deviceUtils.getBatteryPercentage()
                LogsFunctionsK.logEventTaskLifecycle("task_completed", liveTask, requestBody = uploadItem, batteryPercentage = battery)
                MixpanelFunctions.trackSceneTaskCompleted(sceneId, sessionUid, imagesToUpload, isDeletedEvent)
                val completionTime: Float? = snapShotTaskStartTime?.let { (System.currentTimeMillis() - it) / 1000F }
                val isPuzzleModeEnabled = puzzleModeEnabled.value ?: false
                // Each probe's image-info JSON is parsed once per check. Some probes with AR data
                // and some without gives PARTIAL, all with gives COMPLETE, and none gives EMPTY.
                val hasARData = probesToUpload.any { probe ->
                    Gson().fromJson(probe.imageInfo, ImageMetadata::class.java)?.imageInfo?.arDataInfo != null
                }
                val hasEmptyARData = probesToUpload.any { probe ->
                    Gson().fromJson(probe.imageInfo, ImageMetadata::class.java)?.imageInfo?.arDataInfo == null
                }
                val arDataAvailability: MixpanelConstants.ARDataAvailability = when {
                    hasARData && hasEmptyARData -> MixpanelConstants.ARDataAvailability.PARTIAL
                    hasARData -> MixpanelConstants.ARDataAvailability.COMPLETE
                    else -> MixpanelConstants.ARDataAvailability.EMPTY
                }

                MixpanelFunctions.trackSnapshotSceneEnded(
                    duration = completionTime,
                    puzzleModeEnabled = isPuzzleModeEnabled,
                    overlapOpacity = if (isPuzzleModeEnabled) (preferences.puzzleModeOverlapOpacity * 100).toInt() else null,
                    batteryPercentage = battery,
                    numberOfPictures = imagesToUpload,
                    arDataAvailabiity = arDataAvailability
                )
            }

            if (!isDeletedEvent) {
                ClientEventFunctions.clientEventTaskPendingUpload("snapshot", sceneId, sessionUid)
            }
            // Cancel is reported as BACK and done as DONE. The state is COMPLETED only for a done
            // request that has images; everything else reports NEW.
            val mpFunction = if (isDeletedEvent) MixpanelConstants.TaskCompletionTrigger.BACK else MixpanelConstants.TaskCompletionTrigger.DONE
            val areaName = liveStoreTask.areaId?.let { RealmTaskAreaDao.findById(metadataRealm, it)?.name ?: "" } ?: ""
            val mpCompletionStatus = if (imagesToUpload > 0 && !isDeletedEvent) MixpanelConstants.TaskCompletionState.COMPLETED else MixpanelConstants.TaskCompletionState.NEW
            MixpanelFunctions.trackSnapshotTaskInstanceClosed(
                storeTask = liveStoreTask,
                liveTaskId = liveTask.taskUid,
                areaText = areaName,
                completionTrigger = mpFunction,
                taskCompletionState = mpCompletionStatus,
                blurPreventionOccurredDuringTask = false,
                numberOfImagesCapturedImages = imagesToUpload,
            )
            // Repository listeners and the processing subscription are closed before `finishScene`
            // emits the final payload.
            closeProbesListening()
            finishScene(liveStoreTaskId, isDeletedEvent, imagesToUpload)
            return
        }
        onProcessFinishEvent(isDeletedEvent)
        waitingForSceneToProcess.value = false
    }

    /**
     * Example: the camera processed 5 images, 1 is a retaken probe and the app finished 4, so 4 >=
     * 5 - 1 and the upload happens at once. With 3 finished it marks the cancel and retries every
     * 5 seconds.
     */
    fun onCancelOperationRequested(cameraProcessedImages: Int = 0) {
        cameraProcessedImagesWhenCancel = cameraProcessedImages

        if (appFullyProcessedImages >= (cameraProcessedImages - retakeSceneProbesCount)) {
            timber.log.Timber.d("onDoneOperationRequested() - calling Upload scene! no TTL")
            uploadScene(true)
        } else {
            onCancelEvent(true)
            ttlOnDoneDisposable?.dispose()
            // The first tick comes after 5 seconds on the IO scheduler and is observed on the main
            // thread, where `uploadScene` runs. An error also ends in one upload attempt.
            ttlOnDoneDisposable = Observable.interval(5, 5, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        timber.log.Timber.d("ttlOnDoneDisposable - onError: calling scene!")
                        uploadScene(true)
                    },
                    onNext = {
                        uploadScene(true)
                    }
                )
        }
    }

    /**
     * Subscriptions, timers, listeners and retake resources are released before the realms close.
     * The puzzle-mode preference is written back to true on every clear.
     */
    override fun onCleared() {
        super.onCleared()
        subscriptionContainer.clearSubscriptions()
        timber.log.Timber.d("onCleared() - calling ttlOnDoneDisposable.dispose()")
        ttlOnDoneDisposable?.dispose()
        disposable.dispose()
        closeProbesListening()
        preferences.isPuzzleModeEnabled = true
        retakeDataHandler.clearResources()
        closeRealm()
        if (::imageQualityRepository.isInitialized) {
            imageQualityRepository.clear()
        }
    }

    /**
     * Completing the store-area entry counts as a done request.
     */
    fun onStoreAreaInserted() {
        this.onDoneOperationRequested()
    }

    /**
     * Records done first, so `doneRequest` is set even when the upload has to wait. If fewer
     * images are finished than `cameraProcessedImagesWhenDone`, it retries every 12 seconds until
     * `uploadScene` runs once.
     */
    internal fun onDoneOperationRequested() {
        onProcessFinishEvent(false)
        if (appFullyProcessedImages >= cameraProcessedImagesWhenDone) {
            timber.log.Timber.d("onDoneOperationRequested() - calling Upload scene! no TTL")
            uploadScene(false)
        } else {
            ttlOnDoneDisposable?.dispose()
            ttlOnDoneDisposable =
                Observable.interval(12, 12, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            timber.log.Timber.d("ttlOnDoneDisposable - onError: calling scene!")
                            uploadScene(false)
                        },
                        onNext = {
                            uploadScene(false)
                        }
                    )
        }
    }

    /**
     * Retake and blurry modes show the handler's count. Snapshot mode reloads the scene count,
     * treats all stored images as processed, and recounts deleted probes for the cancel
     * comparison.
     */
    open fun handleImagesList(){
        if (state.value == CameraState.RETAKE || state.value == CameraState.BLURRY) {
            numberOfImages.value = retakeDataHandler.numberOfImages
        } else {
            numberOfImages.value = sceneRepository.sceneImagesCount()
            appFullyProcessedImages = sceneRepository.sceneImagesCount()
            retakeSceneProbesCount = RealmUploadProbeDao.findAll(uploadRealm, sceneUid, isDeleted = true).size
            if (sceneRepository.isImagesMapNotEmpty()) {
                lastImageCaptured.value = getLastImageCapturedValue()
            }
        }
    }

    /**
     * The leveler flag and the retake time are captured on the caller's thread; `Single.just(0)`
     * only triggers the work on the IO scheduler. An InterruptedException hands the same inputs to
     * OnImageProcessFinishIntentService so the image still gets processed. Other errors are only
     * logged.
     */
    fun processImage(
        imageResource: ImageResult,
        path: String,
        location: Location?,
    ) {
        val isLevelerEnabled = this.isLevelerEnabledInProject
        handleRetakeCaptureTime(imageResource)
        val thread = Single.just(0)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .map {
                processImageWork(
                    isLevelerEnabled,
                    imageResource,
                    path,
                    location
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result, e ->
                timber.log.Timber.d("processImage() - subscribe: $result , $e")
                // Set for success and failure alike, so observers always learn that this image
                // left processing.
                _onFinishProbeProcess.value = imageResource
                shouldUpdateVisualElements.value = true
                when (e) {
                    is InterruptedException -> {
                        LogglyLogger.i(
                            "Error on processImage2 - interrupted",
                            mapOf(
                                "Image uid" to imageResource.imageInfo.uid,
                                "Error" to e.message
                            )
                        )
                        // The service receives the current position, old path, old uid and retake
                        // time. These are read now, on the main thread, so a mode change since
                        // capture affects them.
                        val sessionDetails = SessionDetails(sceneUid, relateSceneUid, taskInstanceId, sessionId)
                        OnImageProcessFinishIntentService.startProcessingImage(
                            TXApp.appContext,
                            sessionDetails,
                            isLevelerEnabledInProject,
                            getImageFilePosition(),
                            cameraConfig,
                            getOldPath(),
                            getOldImageUid(),
                            imageResource,
                            path,
                            getRetakeCaptureTime(),
                            location
                        )
                    }
                    null -> {
                    }
                    else -> {
                        LogglyLogger.i(
                            "Error on processImage2 - Snapshotviewmodel", mapOf(
                                "Image uid" to imageResource.imageInfo.uid,
                                "error" to e.message
                            )
                        )
                    }
                }
            }
        // Tied to `disposable`, so `onCleared` drops results that have not yet arrived.
        thread.addTo(disposable)
    }

    /**
     * Marks the task Completed unless it was cancelled, clears the waiting flag, emits the outcome
     * on `actionInvoked`, and clears the stored AR world data.
     */
    fun finishScene(taskInstanceId: String, isDeletedEvent: Boolean, imagesToUploadSize: Int) {
        val sceneProcessingStatus =
            if (isDeletedEvent) SnapshotOperation.CANCEL_PROCESSING_FINISHED else SnapshotOperation.DONE_PROCESSING_FINISHED
        if (!isDeletedEvent) {
            LiveTaskDao.updateState(liveRealm, liveTask, RecoveryState.Completed)
        }
        waitingForSceneToProcess.value = false
        actionInvoked.onNext(SnapshotPayload(sceneProcessingStatus, taskInstanceId, isDeletedEvent, imagesToUploadSize))
        preferences.arWorldDataInfo = null
    }

    /**
     * Snapshot mode always shows the store task name and ignores the argument; other modes show
     * the localized argument.
     */
    internal open fun setTitle(optionalTitle: String = "") {
        title.value = if (state.value == CameraState.SNAPSHOT) {
            liveTask.storeTask.name
        } else {
            getApplication<TXApp>().localize(optionalTitle)
        }
    }

    /**
     * Returns true when the stored rotation has the same orientation as the given one, and false
     * when no rotation is stored.
     */
    private fun computeMismatchOrientation(screenRotation: Rotation): Boolean {
        return this.screenRotation.value?.orientation == screenRotation.orientation
    }

    /**
     * Shows the new thumbnail. The rotation is adopted from this image only when
     * `handleOrientation` found no earlier image.
     */
    fun thumbnailReady(imageResource: ImageResult) {
        lastImageCaptured.value = imageResource.thumbnailImagePath

        //if orientation had not been set in the handleOrientation method
        if (screenRotation.value == null)
            screenRotation.value = imageResource.orientation
    }

    private fun getLastImageCapturedValue(): String {
        return sceneRepository.getLastImageCaptured()
    }

    /**
     * Updates the binding flag from the orientation comparison and publishes the new base angle
     * for the rotation animation.
     */
    internal fun onOrientationChanged(screenRotation: Rotation) {
        matchOrientation.set(computeMismatchOrientation(screenRotation))
        rotationChangeLd.value = screenRotation.baseAngle
    }

    /**
     * Reads the rules for this store and task, which `liveTask` and `taskId` must already supply,
     * and mirrors them into the public flags. `imageQualityResult` is kept for the camera
     * configuration.
     */
    private fun setupImageQualityEnforcementsByRules() {
        val storeUid = liveTask.storeTask.storeUid
        imageQualityResult =
            imageQualityRepository.setupImageQualityEnforcementsByRules(storeUid, taskId)
        shouldShowHorizontalLevelerRulePopup =
            imageQualityResult.shouldShowHorizontalLevelerRulePopup
        shouldDetectBlurry = imageQualityResult.shouldDetectBlurry
        shouldShowBlurRulePopup = imageQualityResult.shouldShowBlurRulePopup
        isBlurryAlertOptional = imageQualityResult.isBlurryAlertOptional
        shouldDetectHorizontalBadAngle =
            imageQualityResult.shouldDetectHorizontalBadAngle
        shouldShowHorizontalLevelerRulePopup = imageQualityResult.shouldShowHorizontalLevelerRulePopup
        isHorizontalLevelerAlertOptional = imageQualityResult.isHorizontalLevelerAlertOptional
    }

    /**
     * Runs on the IO thread inside `processImage`; an exception thrown here reaches the subscriber
     * as the error.
     */
    private fun processImageWork(isLevelerEnabled: Boolean, imageResource: ImageResult, path: String, location: Location?) {
        SnapshotCameraViewModelProcessImage(this, isLevelerEnabled, imageResource, path, location).apply(0)
    }

    open fun updateCapturePosition(position: Int) {
        retakePosition.value = position
    }

    /**
     * Delegates to the repository with the configured high-angle threshold; the result can be
     * null.
     */
    fun getLevelerAnchorAngle(): Float? {
        return sceneRepository.getAngles(
            cameraConfig.highAngleThreshold)
    }

    /**
     * Example: 3 rows and 3 images give true; 3 rows and 4 images give false. A count of 10 always
     * gives false.
     */
    fun isInFirstColumn(): Boolean {
        return sceneRepository.imagesRowCount() == numberOfImages.value && numberOfImages.value != 10
    }

    /**
     * Only updates puzzle data in puzzle mode, always as a new capture rather than a retake.
     */
    fun updateRowCount() {
        if (this.puzzleModeEnabled.value == true) {
            sceneRepository.updatePuzzleModeData(isRetake = false)
        }
    }

    /**
     * Flips the preference based on the displayed mode; the preference callback then recomputes
     * `flashModeLd` through `getFlashMode`. If the config disables flash, the mode stays OFF even
     * though "AUTO" is reported.
     */
    fun toggleFlashMode() {
        preferences.isFlashOn = flashModeLd.value == FlashMode.OFF
        val flashValue = if (preferences.isFlashOn) "AUTO" else "OFF"
        MixpanelFunctions.updateCameraSettings("Flash", flashValue)
    }

    /**
     * Saves the upload-common row, then inserts a probe at the THUMBNAIL stage with the thumbnail
     * as its image path and a leveler angle of 0 when none was measured. It returns the new image
     * uid, or an empty string when the query yields no probe.
     */
    fun writeThumbnailToDb(imageResource: ImageResult): String {
        handleRetakeCaptureTime(imageResource)
        updateRowCount()
        val uploadCommon = RealmUploadCommon.create(liveTask, imageResource.imageInfo, false)
        RealmUploadCommonDao.save(uploadCommon)
        val probeInsertion = ProbeInsertion(
            imageResource = imageResource,
            imageContextType = ImageContextType.TYPE_PROBE,
            liveTask = liveTask,
            isDeleted = false,
            stage = ImageProcessingStage.THUMBNAIL,
            originalImagePath = imageResource.thumbnailImagePath,
            common = uploadCommon,
            levelerAngle = imageResource.levelerAngle ?: 0f,
        )

        val imageUid =
            ReadyProbeQuery(imageResource, probeInsertion).perform()?.imageUid
                ?: return ""
        return imageUid
    }

    /**
     * Removes both rows for the failed image, rebuilds the file map and counts, then publishes the
     * failure so the UI can react.
     */
    fun deleteErrorImage(imageResourceError: ImageProcessingFailure) {
        val imageUid = imageResourceError.imageUid
        RealmUploadCommonDao.deleteErrorCommon(uploadRealm, imageUid)
        RealmUploadProbeDao.deleteErrorProbe(uploadRealm, imageUid)
        createImageUidToFileMap()
        handleImagesList()
        this.errorImagesCount.value = imageResourceError
    }

    /**
     * The argument is not read; the result depends only on `state` and the retake handler.
     */
    open fun handleRetakeCaptureTime(imageResource: ImageResult) {
        retakeCaptureTime = if (state.value == CameraState.SNAPSHOT) {
            null
        } else {
            retakeDataHandler.retakeCaptureTime
        }
    }

    /**
     * In snapshot mode the next position equals the current count, e.g. 3 stored images give
     * position 3; retakes reuse the handler's position.
     */
    open fun getImageFilePosition(): Int {
        return if (state.value == CameraState.SNAPSHOT) {
            numberOfImages.value ?: 0
        } else {
            retakeDataHandler.getImageFilePosition()
        }
    }

    /**
     * Also shows the path as the latest thumbnail.
     */
    fun addImageFile(timestamp: Long, path: String) {
        this.imagesMap[timestamp] = path
        this.lastImageCaptured.value = path
    }

    /**
     * Raises both barriers, then lowers them at once when every scene image is already processed;
     * otherwise they stay up until processing catches up or `cancelViewImagesRequest` runs.
     */
    fun thumbnailTapped() {
        thumbnailRequest.set(true)
        thumbnailBarrier.set(true)
        classifyImageBarrier = true
        // every image is already fully processed
        if (appFullyProcessedImages >= sceneRepository.sceneImagesCount()) {
            classifyImageBarrier = false
            thumbnailBarrier.set(false)
        }
    }

    /**
     * Clears the request and both barriers that `thumbnailTapped` raised.
     */
    fun cancelViewImagesRequest() {
        thumbnailRequest.set(false)
        thumbnailBarrier.set(false)
        classifyImageBarrier = false
    }

    fun getImagesPaths(): List<String> {
        return sceneRepository.getImagesPaths(sceneUid)
    }

    fun storeName(): String {
        return liveTask.storeTask.name
    }

    /**
     * `state` is set first because every helper below branches on it. Retake and blurry modes load
     * the handler and take its position and title. Any other mode resets the retake time and
     * reloads scene data. Both paths then refresh overlaps, thumbnail, counts and store area.
     */
    fun changeCameraState(newState: CameraState, cameraPayload: CameraPayload) {
        state.value = newState
        when (newState) {
            CameraState.RETAKE,
            CameraState.BLURRY -> {
                retakeDataHandler.initialize(cameraPayload)
                retakePosition.value = retakeDataHandler.position
                updateCapturePosition(retakeDataHandler.position)
                setTitle(getApplication<TXApp>().localize(cameraPayload.optionalTitle))
            }
            else -> {
                retakeCaptureTime = RetakeDataHandler.NO_RECAPTURE_TIME
                initTraxData()
            }
        }
        shouldUpdateVisualElements.value = true
        updatePreviousPaths()
        if (sceneRepository.isImagesMapNotEmpty()) {
            lastImageCaptured.value = getLastImageCapturedValue()
        }
        handleImagesList()
        setStoreArea()
    }

    /**
     * Retake and blurry modes clear the area. Snapshot mode shows the area name only when an area
     * is found with a name other than the invalid sentinel; otherwise the previous value stays.
     */
    internal open fun setStoreArea() {
        when (state.value) {
            CameraState.RETAKE, CameraState.BLURRY -> {
                storeArea.value = ""
            }
            CameraState.SNAPSHOT -> {
                liveTask.storeTask.areaId?.also {
                    RealmTaskAreaDao.findById(metadataRealm, it)
                        ?.takeIf { area -> area.name != ModelConsts.INVALID_STRING }
                        ?.also { area -> storeArea.value = area.name }
                }
            }
            else -> {
            }
        }

    }
    /**
     * Binding flag for orientation agreement; it starts true and changes only in
     * `onOrientationChanged`.
     */
    val matchOrientation = ObservableBoolean(true)

}
