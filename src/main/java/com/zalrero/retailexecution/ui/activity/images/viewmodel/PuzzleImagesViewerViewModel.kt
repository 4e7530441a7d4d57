/*
 * Backs a viewer screen for a task's captured images, exposing the images, row count, task name,
 * image size and mode flags as LiveData. initializeTask must run first, because it loads the store
 * task and its first non-deleted task. initializeImages then uses both to start async Realm
 * queries whose change listeners post the images and the row count. Two mediators derive the
 * add-row template flag and the image size from those streams, and onCleared removes the listeners
 * that initializeImages registered.
 */
package com.zalrero.retailexecution.ui.activity.images.viewmodel

import android.app.Application
import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.Realm
import io.realm.RealmObjectChangeListener
import io.realm.RealmResults
import app.sensors.Orientation
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.camerax.Size
import com.zalrero.retailexecution.camerax.repository.SceneRepository
import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.common.checklist.RevokeController
import com.zalrero.retailexecution.model.PuzzleModeStatus
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.LiveSnapshotTaskDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.dao.RealmUserAnswerDao
import com.zalrero.retailexecution.model.live.LiveSnapshotTask
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.ui.activity.images.ImageData
import com.zalrero.retailexecution.ui.viewModel.BaseViewModel

class PuzzleImagesViewerViewModel(application: Application): BaseViewModel(application) {

    /**
     * Starts at 1 so the add-row check has a baseline before the snapshot task's listener posts
     * the stored count.
     */
    private val _rowCount: MutableLiveData<Int> = MutableLiveData<Int>(1)
    private val _taskName: MutableLiveData<String> = MutableLiveData<String>()

    private val _images: MutableLiveData<List<ImageData>> = MutableLiveData<List<ImageData>>()
    private val _imageSize: MediatorLiveData<Size> = MediatorLiveData<Size>()

    private val _displayAddRowTemplate: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>()
    private val _puzzleModeEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    private val _isComboTask: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val images: LiveData<List<ImageData>> = _images
    val rowCount: LiveData<Int> = _rowCount
    val taskName: LiveData<String> = _taskName
    val imageSize: LiveData<Size> = _imageSize
    val displayAddRowTemplate: LiveData<Boolean> = _displayAddRowTemplate
    val puzzleModeEnabled: LiveData<Boolean> = _puzzleModeEnabled
    val isComboTask: LiveData<Boolean> = _isComboTask

    lateinit var liveTask: LiveTask
    private lateinit var snapshotTask: LiveSnapshotTask

    private lateinit var sceneImages: RealmResults<RealmUploadProbe>
    lateinit var storeTask: LiveStoreTask

    lateinit var orientation: Orientation

    init {
        // Shows the add-row template while there are no more images than rows and the row limit is not reached
        val displayAddRowImageHelper = Observer<Any> {
            // Missing values count as 0. With 2 images and 2 rows, 2 <= 2 and 2 != 10, so the
            // template shows; 3 images and 2 rows hide it, and so does a row count of 10.
            val imagesSize: Int = images.value?.size ?: 0
            val currentRowCount: Int = rowCount.value ?: 0

            if (imagesSize <= currentRowCount && rowCount.value != LIMIT_OF_MAXIMUM_ROWS) {
                _displayAddRowTemplate.postValue(true)
            } else {
                _displayAddRowTemplate.postValue(false)
            }
        }

        // One observer serves both sources, so a change to either recomputes the flag; postValue
        // lets it run from any thread.
        _displayAddRowTemplate.addSource(rowCount, displayAddRowImageHelper)
        _displayAddRowTemplate.addSource(images, displayAddRowImageHelper)

        _imageSize.addSource(_images) {
            it?.let {

                // The size is measured only while unknown or square, so once a non-square size
                // such as 1200x1600 is stored, later image lists skip decoding; a square 1000x1000
                // keeps being rechecked.
                if (_imageSize.value == null || _imageSize.value?.width == _imageSize.value?.height) {

                    val validImage = it.firstOrNull { image -> image.processingStage == ImageProcessingStage.FULLY_PROCESSED }

                    validImage?.let { image ->
                        val options = BitmapFactory.decodeFile(image.filePath)
                        if (options != null) {
                            _imageSize.value = com.zalrero.retailexecution.camerax.Size(options.width,options.height)
                        }
                    }
                }
            }
        }
    }

    fun deleteAllImages() {
        // Revokes the task across the upload and live realms, then looks it up again to clear the
        // answers of a sibling survey subtask (combo tasks only) and to track the cancel.
        RevokeController.revokeTask(uploadRealm, liveRealm, storeTask.id)
        LiveStoreTaskDao.findById(liveRealm, storeTask.id)?.let { task ->
            task.parentStoreTask?.subTasks?.firstOrNull { it.type == TaskType.SURVEY }?.let {
                // A separate default Realm instance holds the answers and is closed by use after
                // the delete.
                Realm.getDefaultInstance().use { realm -> RealmUserAnswerDao.deleteByStoreTaskId(realm, it.id) }
            }
            MixpanelFunctions.trackTaskCancel(task.taskId, MixpanelConstants.TaskCancelPositioning.IMAGES_GALLERY)
        }
    }

    fun initializeImages() {
        // The change listener maps every result change to ImageData and posts it to _images, which
        // feeds both mediators.
        sceneImages = RealmUploadProbeDao.findAsync(uploadRealm, storeTask.id, liveTask.taskUid, false)

        // Defining a listener and register the variable
        val listener = OrderedRealmCollectionChangeListener<RealmResults<RealmUploadProbe>> { items, _ ->
            _images.postValue(items.map { ImageData.from(it) })
        }
        sceneImages.addChangeListener(listener)

        snapshotTask = LiveSnapshotTaskDao.findAsync(liveRealm, liveTaskId = liveTask.taskUid)
        // Defining a listener and register the variable
        val taskLiveListener = RealmObjectChangeListener<LiveSnapshotTask> { liveSnapshotTask, _ ->
            if (!liveSnapshotTask.isValid) return@RealmObjectChangeListener

            _rowCount.postValue(liveSnapshotTask.imageRowsCount)

        }
        snapshotTask.addChangeListener(taskLiveListener)
    }

    fun initializeTask(liveStoreTaskId: String) {

        // Must run before initializeImages and deleteAllImages, which read storeTask and liveTask;
        // the !! throws when no store task has this id.
        storeTask = LiveStoreTaskDao.findById(liveRealm, liveStoreTaskId)!!
        // A store task counts as a combo task when it has a parent store task.
        _isComboTask.value = storeTask.parentStoreTask != null

        // Throws if every task of the store task is deleted.
        liveTask = storeTask.tasks!!.first { !it.isDeleted }
        _taskName.value = storeTask.name

        // The repository is initialized before the probe orientation is read from it.
        val sceneRepository = SceneRepository(liveTask.taskUid).also { it.init() }
        orientation = sceneRepository.getProbeOrientation(liveTask.taskUid).orientation

        // Puzzle mode depends on both the current task's feature flag in preferences and the store
        // task's own puzzle mode setting.
        _puzzleModeEnabled.value = PuzzleModeStatus.isPuzzleModeEnabled(
                preferences.puzzleModeFeatureFlagOfCurrentTask,
                liveTask.storeTask.puzzleMode
        )
    }

    override fun onCleared() {
        // Detaching both listeners stops posts into LiveData once the ViewModel is gone.
        snapshotTask.removeAllChangeListeners()
        sceneImages.removeAllChangeListeners()
        super.onCleared()
    }

    /**
     * Sets the snapshot task's add-row-on-next-image flag to the given value inside a transaction
     */
    fun toggleAddRowFlag(addRow: Boolean) {
        // Realm objects can only be changed inside a write transaction on the realm that owns
        // them, here liveRealm.
        liveRealm.executeTransaction{
            snapshotTask.addRowOnNextImage = addRow
        }
    }

    companion object {
        /**
         * A row count equal to this value hides the add-row template.
         */
        const val LIMIT_OF_MAXIMUM_ROWS = 10
    }
}
