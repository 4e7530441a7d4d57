/*
 * Backs an image slider that shows one of three image sources: probes stored for a scene, survey
 * images for a question (optionally narrowed to an answer), or a single image path in product hunt
 * mode. attachView reads the intent extras and must run before initialize, which picks the source
 * and starts filling probeList. Realm change listeners keep that list current, and onCleared
 * removes them. The selected index drives the enableDelete, enableRetake and enableCrop flags; the
 * scene listener also sets them from the first stored probe's processing stage.
 */
package com.zalrero.retailexecution.ui.viewModel.imageviewer

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.LiveData

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import io.realm.Sort

import com.zalrero.retailexecution.camerax.viewmodel.ImageProcessingStage
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.PuzzleModeStatus
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.dao.RealmTaskDao
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.dao.RealmUserImagesDao
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.survey.RealmUserImage
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.ui.adapter.SliderImageData
import com.zalrero.retailexecution.ui.viewModel.BaseViewModel
import com.zalrero.retailexecution.util.extension.addOnPropertyChangedCallback

import timber.log.Timber

class ImageViewerViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Its realm container is closed in onCleared.
     */
    private val imageViewerRepository = ImageViewerRepository()

    /**
     * Assigned only in survey mode, where the intent must carry it.
     */
    private var questionId = ""
    private var answerId: String? = null
    private var editEnabled = true
    /**
     * Becomes true only when the task's preferences allow cropping and initialize is called with
     * isFromSnapshot; in product hunt mode it stays false.
     */
    var isCroppingEnabled = false
    private var imagePath: String? = null

    var enableDelete = MutableLiveData<Boolean>()
    var enableRetake = MutableLiveData<Boolean>()
    var enableImageCounter = MutableLiveData(true)
    var enableCrop = MutableLiveData<Boolean>()
    /**
     * Starts at -1 so canPerformActions rejects it until a position is set. Each change recomputes
     * all three flags, e.g. with three fully processed images and puzzle mode off, index 0 enables
     * delete but index 1 does not.
     */
    var index: ObservableInt = ObservableInt(-1).apply {
        addOnPropertyChangedCallback {
            enableDelete.value = canDelete(it)
            enableRetake.value = canRetake(it)
            enableCrop.value = canCrop(it)
        }
    }

    private var probeList = MutableLiveData<List<SliderImageData>>()
    /**
     * Assigned only when the scene's task is found, yet snapshot and survey modes read it, so such
     * a task must exist.
     */
    private lateinit var liveTask: LiveTask

    private lateinit var probesListDb : RealmResults<RealmUploadProbe>
    private lateinit var surveyProbeList: RealmResults<RealmUserImage>
    val sceneId = MutableLiveData<String>("")
    val isSurvey = MutableLiveData(false)
    val isProductHunt = MutableLiveData(false)
    val title = MutableLiveData<String>("")
    private val _puzzleModeEnabled = MutableLiveData(false)

    override fun attachView(bundle: Bundle?, intent: Intent?) {
        super.attachView(bundle, intent)
        // Throws IllegalArgumentException when no intent is given.
        val intent = requireNotNull(intent)
        val sceneUid = intent.getStringExtra("image_viewer_scene_uid_key")
        isProductHunt.value = intent.getBooleanExtra("image_viewer_is_product_hunt_key", false)
        // Product hunt skips the scene lookup; every other mode requires the scene uid extra.
        if (isProductHunt.value != true) {
            sceneId.value = requireNotNull(sceneUid)
            LiveTaskDao.findTask(liveRealm, sceneId.value!!)?.let {
                liveTask = it
            }
        }
        isSurvey.value = intent.getBooleanExtra("image_viewer_is_survey_key", false)
        // The survey flag is checked first, so its title and ids win over product hunt handling.
        if (isSurvey.value == true){
            questionId = requireNotNull(intent.getStringExtra("image_viewer_question_id_key"))
            title.value = intent.getStringExtra("image_viewer_title_key")
            answerId = intent.getStringExtra("image_viewer_answer_id_key")
        } else if(isProductHunt.value == true) {
            title.value = intent.getStringExtra("image_viewer_title_key")
            imagePath = intent.getStringExtra("image_viewer_image_path_key")
        }else{
            title.value = liveTask.storeTask.name
        }
        // Puzzle mode is evaluated only for scene images and combines the task feature flag from
        // preferences with the task's own puzzleMode.
        _puzzleModeEnabled.value = if(isSurvey.value != true && isProductHunt.value != true){
            PuzzleModeStatus.isPuzzleModeEnabled(preferences.puzzleModeFeatureFlagOfCurrentTask, liveTask.storeTask.puzzleMode)
        } else {
            false
        }

    }

    val imagesPaths: List<String>
        get() {
            // Empty until the first list has been posted.
            return probeList.value?.map { it.filePath } ?: mutableListOf()
        }

    fun getProbeListChanges(): LiveData<List<SliderImageData>> = probeList

    fun getProbeListSize(): Int = probeList.value?.size ?: 0

    fun initialize(editEnabled: Boolean, isFromSnapshot: Boolean) {
        Timber.d("initialize() - init starts")
        if (isProductHunt.value != true) {
            // Product hunt has no task to look up, so cropping is decided only for the other
            // modes.
            isCroppingEnabled = RealmTaskDao.findById(metadataRealm, liveTask.storeTask.taskId).preferences.croppingEnabled && isFromSnapshot
        }
        this.editEnabled = editEnabled
         // Same branch order as attachView, so the source matches the mode chosen there.
         if (isSurvey.value == true){
            initSurvey()
        }
        else if(isProductHunt.value == true){
            initProductHunt()
        } else {
            initSnapshot()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only one of the two result sets is created, depending on mode, so each is checked before
        // its listeners are removed.
        if(::probesListDb.isInitialized) {
            probesListDb.removeAllChangeListeners()
        }
        if(::surveyProbeList.isInitialized) {
            surveyProbeList.removeAllChangeListeners()
        }
        imageViewerRepository.realmContainer.closeRealm()
    }

    private fun canCrop(index: Int): Boolean {
        // The non-null assertion relies on isSurvey starting as false; survey images are never
        // croppable.
        return editEnabled && !isSurvey.value!! && canPerformActions(index) && isCroppingEnabled
    }

    // In survey mode any image may be deleted; otherwise only the last one, or the first one when puzzle mode is off.
    private fun canDelete(index: Int): Boolean {
        // A read-only viewer blocks deletion even in survey mode.
        if (!editEnabled) return false
        if (isSurvey.value == true) return true
        // With four images and puzzle mode on, only index 3 qualifies; with puzzle mode off, index
        // 0 or 3.
        return canPerformActions(index) &&
                (index == getProbeListSize() - 1 || (index == 0 && !_puzzleModeEnabled.value!!))
    }

    // Actions are allowed only when no image is still a thumbnail and the selected one is fully processed.
    private fun canPerformActions(index: Int): Boolean {
        // A single thumbnail anywhere in the list blocks actions on every position.
        return index >= 0 &&
                probeList.value?.size != null &&
                probeList.value?.size != 0 &&
                index < probeList.value?.size!! &&
                probeList.value?.any { it.processingStage == ImageProcessingStage.THUMBNAIL } != true &&
                probeList.value?.get(index)?.processingStage == ImageProcessingStage.FULLY_PROCESSED
    }

    private fun canRetake(index: Int): Boolean {
        return editEnabled && !isSurvey.value!! && canPerformActions(index)
    }

    /**
     * The snapshot checks look only at the first probe in ascending order; an empty snapshot
     * counts as THUMBNAIL, so every flag becomes false.
     */
    private fun canCrop(resultsSnapshot: List<RealmUploadProbe>): Boolean {
        val imageProcessingStateSnapshot = resultsSnapshot.firstOrNull()?.imageProcessingStateEnum ?: ImageProcessingStage.THUMBNAIL
        return editEnabled && !isSurvey.value!! && imageProcessingStateSnapshot == ImageProcessingStage.FULLY_PROCESSED && isCroppingEnabled
    }

    private fun canDelete(resultsSnapshot: List<RealmUploadProbe>): Boolean {
        val imageProcessingStateSnapshot = resultsSnapshot.firstOrNull()?.imageProcessingStateEnum ?: ImageProcessingStage.THUMBNAIL
        // Unlike the index-based check, this ignores survey mode and the selected position.
        return editEnabled && imageProcessingStateSnapshot == ImageProcessingStage.FULLY_PROCESSED
    }

    private fun canRetake(realmSnapshot: List<RealmUploadProbe>): Boolean {
        val imageProcessingStateSnapshot = realmSnapshot.firstOrNull()?.imageProcessingStateEnum ?: ImageProcessingStage.THUMBNAIL
        return editEnabled && !isSurvey.value!! && imageProcessingStateSnapshot == ImageProcessingStage.FULLY_PROCESSED
    }

    fun processCroppedImage(newSliderImageData: SliderImageData, oldSliderImageData: SliderImageData): String {
        // Delegates with the current task and returns the repository's string result.
        return imageViewerRepository.processCroppedImage(newSliderImageData, oldSliderImageData, liveTask)
    }

    private fun initSnapshot(){
        probesListDb = RealmUploadProbeDao.findRelevantBySceneUids(
            uploadRealm,
            listOf(sceneId.value!!),
            Sort.ASCENDING,
            true
        )
        // Runs on every change to the scene's probes.
        val listener = OrderedRealmCollectionChangeListener<RealmResults<RealmUploadProbe>> {probesListRealm, changeset ->
            // Refresh on the initial load and on updates that insert, delete or change images.
            if (changeset.state == OrderedCollectionChangeSet.State.INITIAL ||
                (changeset.state == OrderedCollectionChangeSet.State.UPDATE &&
                        (changeset.insertions.isNotEmpty() || changeset.deletions.isNotEmpty() ||
                                changeset.changes.isNotEmpty()))) {
                // postValue delivers the list later, while the flags below are set at once with
                // value, so observers may see the new flags before the new list.
                probeList.postValue(probesListRealm.mapTo(mutableListOf()) { dbImage ->
                    SliderImageData.from(dbImage)
                })
                // A snapshot fixes the results, so all three checks read the same probe state.
                val realmCollectionSnapshot = probesListRealm.createSnapshot()
                enableRetake.value = canRetake(realmCollectionSnapshot)
                enableCrop.value = canCrop(realmCollectionSnapshot)
                enableDelete.value = canDelete(realmCollectionSnapshot)
            }
        }

        // Registering triggers an INITIAL changeset, and that changeset performs the first load.
        probesListDb.addChangeListener(listener)
    }

    private fun initProductHunt() {
        // A single image needs no counter.
        enableImageCounter.value = false
        // With no path, probeList stays unset, so the slider is empty and every action check
        // fails.
        if (imagePath != null){
            val imageSliderData = SliderImageData.from(imagePath!!)
            probeList.postValue(listOf(imageSliderData))
        }
    }

    private fun initSurvey(){
        // Queried by task id, question id and answer id, in ascending order.
        surveyProbeList = RealmUserImagesDao.findAll(defaultRealm, liveTask.storeTask.id, this.questionId, answerId, Sort.ASCENDING)
        // Loaded once right away; after that the listener reloads on every change, with no
        // changeset filtering.
        filterQuestionAndAnswersImages(surveyProbeList)
        val listener = OrderedRealmCollectionChangeListener<RealmResults<RealmUserImage>>{ survey, _ ->
             filterQuestionAndAnswersImages(survey)
        }

        surveyProbeList.addChangeListener(listener)
    }

    private fun filterQuestionAndAnswersImages(survey: RealmResults<RealmUserImage>) {
        // Without an answer id only question-level images (no answerId) are shown; with one, every
        // result is kept.
        val imagesFilteredQuestionsAndAnswers = if (answerId == null) {
            survey.filter { it.answerId == null }
        } else {
            survey
        }

        val list = imagesFilteredQuestionsAndAnswers.mapTo(mutableListOf()) { dbImage ->
            SliderImageData.from(dbImage)
        }

        probeList.postValue(list)
    }

    fun retakeProbeCaptureTime(retakeProbePosition: Int) : Long {
        // Both require calls throw IllegalArgumentException, for an empty list or an out-of-range
        // position.
        require(probeList.value?.isNotEmpty() == true)
        require(retakeProbePosition >= 0 && retakeProbePosition < probeList.value!!.size)
        // INVALID_LONG is returned only when the item or its list is null.
        return probeList.value?.get(retakeProbePosition)?.captureTime ?: ModelConsts.INVALID_LONG
    }

    fun setPosition(position: Int) {
        // Setting index fires the callback that recomputes the action flags, so the value is
        // written only when the position changes.
        if (position != index.get()){
            index.set(position)
        }
    }
}
