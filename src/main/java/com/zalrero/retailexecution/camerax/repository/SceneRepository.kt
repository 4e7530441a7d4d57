package com.zalrero.retailexecution.camerax.repository

import app.camera.config.CaptureConfiguration
import app.camera.config.CompressionLevel
import app.sensors.Rotation
import com.zalrero.retailexecution.camerax.ProbesProcessingStatus
import com.zalrero.retailexecution.camerax.viewmodel.CameraState
import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.PuzzleModeStatus
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSnapshotTaskDao
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.live.LiveSnapshotTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.MetaLevelerAngleThresholds
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.model.upload.RealmUploadScene
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmObjectChangeListener
import io.realm.RealmResults
import io.realm.kotlin.where
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.math.abs

/**
 * The images of one scene as the camera screen shows them: the scene's probes in the upload
 * realm, ordered by capture time, and the puzzle-mode grid kept on the live snapshot task. Images
 * fill the grid column by column, imagesRowCount() images to a column. Realm instances are opened
 * here on the calling (main) thread and closed by clear().
 */
class SceneRepository(private val sceneUid: String) {

    enum class PuzzleModeProperty { ADD_ROW, ROW_COUNT }

    data class PuzzleModeChangesData(val puzzleModeProperty: PuzzleModeProperty)

    data class SceneProbesData(val deletionsCount: Int, val probesCount: Int)

    /** The images beside the next capture position; null where there is none. */
    data class PreviousPaths(
        val previousLeftImagePath: String?,
        val previousTopImage: String?,
        val previousRightImage: String?,
        val previousBottomImage: String?
    )

    private val live = RealmFactory.getLiveInstance()
    private val upload = RealmFactory.getUploadInstance()
    private var snapshotTask: LiveSnapshotTask? = null

    /** Capture time to cropped image path, for the scene's current images. */
    private val imagesMap = sortedMapOf<Long, String>()

    private fun probes(): List<RealmUploadProbe> =
        RealmUploadProbeDao.findAll(upload, sceneUid).sortedBy { it.captureTime }

    fun initSceneProbesData(sceneUid: String) {
        imagesMap.clear()
        RealmUploadProbeDao.findAll(upload, sceneUid).forEach { imagesMap[it.captureTime] = it.croppedImagePath }
    }

    /** The task the scene belongs to, found through its upload scene, else the active snapshot task. */
    fun sceneLiveTask(sceneUid: String): LiveTask? {
        val storeTaskId = upload.where<RealmUploadScene>().equalTo("sceneUid", sceneUid).findFirst()?.taskInstanceId
        val liveTask = storeTaskId?.let { live.where<LiveTask>().equalTo("storeTask.id", it).findFirst() }
            ?: LiveSnapshotTaskDao.findActiveSnapshotTask(live)?.task
        snapshotTask = liveTask?.let { LiveSnapshotTaskDao.find(live, liveTaskId = it.taskUid) }
        return liveTask
    }

    /**
     * The session's capture settings. The project's leveler thresholds apply unless the store's
     * rules for this task set their own.
     */
    fun cameraConfig(
        liveTask: LiveTask,
        imageQualityResult: ImageQualityEnforcementData,
        isLevelerEnabled: Boolean,
        levelerThresholds: MetaLevelerAngleThresholds
    ): CaptureConfiguration = CaptureConfiguration(
        imageCompression = CompressionLevel.HIGH,
        enableFlash = true,
        lockEnabled = true,
        showLevelerGuide = isLevelerEnabled,
        lowAngleThreshold = imageQualityResult.warningThresholdRuleOfVerticalLeveler ?: levelerThresholds.warning,
        mediumAngleThreshold = imageQualityResult.wrongThresholdRuleOfVerticalLeveler ?: levelerThresholds.wrongAngle,
        highAngleThreshold = imageQualityResult.referenceUpdateThresholdRuleOfVerticalLeveler
            ?: levelerThresholds.referenceAngleUpdate,
        showGrid = liveTask.storeTask.puzzleMode != PuzzleModeStatus.OFF
    )

    fun displayedProbes(sceneUid: String): RealmResults<RealmUploadProbe> =
        RealmUploadProbeDao.findAllAsync(upload, sceneUid)

    fun sceneImagesCount(): Int = RealmUploadProbeDao.findAll(upload, sceneUid).size

    fun isImagesMapNotEmpty(): Boolean {
        initSceneProbesData(sceneUid)
        return imagesMap.isNotEmpty()
    }

    fun getLastImageCaptured(): String = imagesMap.values.lastOrNull() ?: ""

    fun getImagesPaths(sceneUid: String): List<String> =
        RealmUploadProbeDao.findAll(upload, sceneUid).sortedBy { it.captureTime }.map { it.croppedImagePath }

    /** The rotation the scene's first image was taken in. */
    fun getProbeOrientation(): Rotation? =
        probes().firstOrNull()?.let { probe -> Rotation.values().firstOrNull { it.name == probe.orientation } }

    /** Loads the scene's current images, as initSceneProbesData does, for this repository's scene. */
    fun init() = initSceneProbesData(sceneUid)

    /** The rotation the given scene's first image was taken in; throws when the scene has no image. */
    fun getProbeOrientation(sceneUid: String): Rotation =
        Rotation.valueOf(RealmUploadProbeDao.findAll(upload, sceneUid).minBy { it.captureTime }.orientation)

    /**
     * The leveler angle of the scene's first image, the reference the next images are held to;
     * null without images or when that angle is past the reference-update threshold.
     */
    fun getAngles(referenceUpdateThreshold: Float): Float? =
        probes().firstOrNull()?.levelerAngle?.takeIf { abs(it) < referenceUpdateThreshold }

    fun imagesRowCount(): Int = snapshotTask?.takeIf { it.isValid }?.imageRowsCount ?: 1

    fun addRowOnNextImage(): Boolean = snapshotTask?.takeIf { it.isValid }?.addRowOnNextImage ?: false

    /** A new image taken with a row requested grows the grid by that row. Retakes keep the grid. */
    fun updatePuzzleModeData(isRetake: Boolean) {
        val task = snapshotTask?.takeIf { it.isValid } ?: return
        if (isRetake || !task.addRowOnNextImage) return
        live.executeTransaction {
            task.imageRowsCount = task.imageRowsCount + 1
            task.addRowOnNextImage = false
        }
    }

    /**
     * The neighbours of the next capture position: the retake position while retaking, else the
     * slot after the last image. With a row to be added the next image starts that row.
     */
    fun requestOverlapsPreviousPaths(addNewRow: Boolean?, retakePosition: Int?, state: CameraState?): PreviousPaths {
        val paths = probes().map { it.croppedImagePath }
        val retaking = state != null && state != CameraState.SNAPSHOT && retakePosition != null && retakePosition >= 0
        val rows = imagesRowCount() + if (addNewRow == true && !retaking) 1 else 0
        val position = if (retaking) retakePosition!! else if (addNewRow == true) rows - 1 else paths.size
        val row = position % rows
        fun at(index: Int) = paths.getOrNull(index)?.takeIf { index >= 0 && index != position }
        return PreviousPaths(
            previousLeftImagePath = at(position - rows),
            previousTopImage = if (row > 0) at(position - 1) else null,
            previousRightImage = if (addNewRow == true && !retaking) null else at(position + rows),
            previousBottomImage = if (row < rows - 1) at(position + 1) else null
        )
    }

    /** Each change of the scene's images, with the number of images deleted by it. */
    fun observeSceneSnapshotChangeSet(): Flow<SceneProbesData> = callbackFlow {
        val results = RealmUploadProbeDao.findAllAsync(upload, sceneUid)
        val listener = OrderedRealmCollectionChangeListener<RealmResults<RealmUploadProbe>> { items, changeSet ->
            trySend(SceneProbesData(changeSet.deletions.size, items.size))
        }
        results.addChangeListener(listener)
        awaitClose { results.removeChangeListener(listener) }
    }

    /** How far the scene's images are processed, on every change. */
    internal fun observeSceneProcessingStatus(): Flow<ProbesProcessingStatus> = callbackFlow {
        val results = RealmUploadProbeDao.findAllAsync(upload, sceneUid)
        val listener = OrderedRealmCollectionChangeListener<RealmResults<RealmUploadProbe>> { items, _ ->
            val stages = items.map { it.imageProcessingStateEnum }
            trySend(
                ProbesProcessingStatus(
                    stages.count { it == ImageProcessingStage.FULLY_PROCESSED },
                    stages.size,
                    items.size
                )
            )
        }
        results.addChangeListener(listener)
        awaitClose { results.removeChangeListener(listener) }
    }

    /** The puzzle-mode fields that changed on the snapshot task, on every change. */
    fun puzzleModeListening(): Flow<List<PuzzleModeChangesData>> = callbackFlow {
        val task = snapshotTask
        if (task == null) {
            close()
            return@callbackFlow
        }
        val listener = RealmObjectChangeListener<LiveSnapshotTask> { _, changeSet ->
            val changes = changeSet?.changedFields.orEmpty().mapNotNull { field ->
                when (field) {
                    "addRowOnNextImage" -> PuzzleModeChangesData(PuzzleModeProperty.ADD_ROW)
                    "imageRowsCount" -> PuzzleModeChangesData(PuzzleModeProperty.ROW_COUNT)
                    else -> null
                }
            }
            if (changes.isNotEmpty()) trySend(changes)
        }
        task.addChangeListener(listener)
        awaitClose { if (task.isValid) task.removeChangeListener(listener) }
    }

    fun clear() {
        imagesMap.clear()
        snapshotTask?.takeIf { it.isValid }?.removeAllChangeListeners()
        live.close()
        upload.close()
    }
}
