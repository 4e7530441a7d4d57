/*
 * Runs the camera screen for one survey question of a store task, optionally scoped to one answer.
 * initialize must run first: it opens the realms, resolves the store task, its first live task and
 * any related scene, then loads the saved user images sorted by timestamp. That list and
 * imagePathToFileNameBuilderMap are built in the same order, so a single position value indexes
 * both for the retake strip and for deleteOldImage. After a capture, saveDisplayImage records the
 * image and copies its file, and uploadImage builds survey metadata and hands the capture to
 * ServiceUploader. createNavigationParameters rebuilds the map from upload probes before packing
 * thumbnails for the next screen.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import android.app.Application
import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import io.realm.Realm
import app.camera.result.ImageResult
import com.zalrero.retailexecution.camerax.ServiceUploader
import com.zalrero.retailexecution.camerax.SnapshotCameraSceneImagesFileMapper
import com.zalrero.retailexecution.camerax.metadata.ImageMetadata
import com.zalrero.retailexecution.camerax.metadata.MetaDataFactoryBase
import com.zalrero.retailexecution.camerax.metadata.SurveyImageMetaData
import com.zalrero.retailexecution.common.ImageFileNameBuilder
import com.zalrero.retailexecution.common.NavigationParameters
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmMetadataPreferencesDao
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.dao.RealmUserImagesDao
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.survey.RealmUserImage
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.ui.activity.images.ImageData
import com.zalrero.retailexecution.ui.interfaces.RealmOwner
import com.zalrero.retailexecution.util.GeneralUtils
import java.io.File

/**
 * Most fields are lateinit and only valid once initialize has run, so any method called earlier
 * throws.
 */
open class SurveyCameraViewModel(application: Application) : AndroidViewModel(application),
    RealmOwner,
    CameraTitleViewModel,
    CameraSceneViewModel,
    RetakeLayoutViewModel {

    override val matchOrientation = ObservableBoolean()
    override val isLastImage: ObservableBoolean = ObservableBoolean()
    override val position: ObservableInt = ObservableInt()
    override val firstImageFile: ObservableField<String> = ObservableField()
    override val middleImageFile: ObservableField<String> = ObservableField()
    override val lastImageFile: ObservableField<String> = ObservableField()
    override val title = MutableLiveData<String>()
    override val storeArea = MutableLiveData<String>()
    /**
     * Set by initialize to the first live task's taskUid.
     */
    override var sceneUid: String = ""
    override var relateSceneUid: String? = null
    /**
     * Starts as false; saveDisplayImage and deleteOldImage read it with !!, so it must never be
     * set to null.
     */
    val isInRetakeMode = MutableLiveData<Boolean>(false)
    override val realmContainer = RealmOwner.RealmContainer()
    val taskName = MutableLiveData<String?>()
    lateinit var liveTask: LiveTask
    lateinit var storeTask: LiveStoreTask
    /**
     * Default Realm owned by this view model; initialize closes any earlier instance before
     * reopening, and onCleared closes it.
     */
    lateinit var default: Realm
    /**
     * Keys are image file paths. mutableMapOf keeps insertion order, which deleteOldImage relies
     * on to find the key at position.
     */
    val imagePathToFileNameBuilderMap = mutableMapOf<String, ImageFileNameBuilder>()
    /**
     * Sorted by timestamp and filled in the same order as the map by loadImagesFiles.
     */
    lateinit var realmUserImages: List<RealmUserImage>
    lateinit var questionId: String
    var answerId: String? = null
    var isExposureAdjustmentEnabled = true



    /**
     * Keeps only images whose path contains both the session uid and the store task id and whose
     * uid appears among the task's upload probes. It then drops any whose probe is marked deleted.
     */
    private fun createImageUidToFileMap() {
        imagePathToFileNameBuilderMap.clear()
        val storeId = liveTask.storeTask.id
        val sessionId = liveTask.session.sessionUid
        val path = GeneralUtils.getImagesFilePath(true)

        val folder = File(path)
        // Creates the images folder so later file operations find it.
        if (!folder.exists())
            folder.mkdirs()

        val sceneId = storeTask.id
        val surveyImages =
            getHeaderImagesOnlyIfNeeded(RealmUserImagesDao.findAll(default, sceneId, questionId, answerId).toList())

        val imageFiles = surveyImages.map { File(it.getAnswerImageFilePath()) }

        // Probe uids are looked up by the live task's taskUid.
        val probeImageUids =
            RealmUploadProbeDao.findProbesBySceneUid(uploadRealm, liveTask.taskUid).map { it.imageUid }

        val images = imageFiles
            .filter {
                val fileBuilder = ImageFileNameBuilder.parseFile(it.name)
                it.path.contains(sessionId) &&
                        it.path.contains(storeId) &&
                        probeImageUids.contains(fileBuilder?.imageUid)

            }




        images.forEach {
            val fileBuilder = ImageFileNameBuilder.parseFile(it.name)
            if (fileBuilder != null) {
                val uploadProbe = RealmUploadProbeDao.findByImageUid(uploadRealm, fileBuilder.imageUid)
                // An image with no probe record is still kept; only a probe flagged as deleted
                // excludes it.
                if (uploadProbe == null || !uploadProbe.isDeleted) {
                    imagePathToFileNameBuilderMap.put(it.path, fileBuilder)
                }
            }
        }
    }

    // Without an answer only the images that belong to no answer (the question's header images) are kept
    private fun getHeaderImagesOnlyIfNeeded(surveyImages: List<RealmUserImage>): List<RealmUserImage> =
        if (answerId == null) {
            // Images saved with an answer are dropped here.
            surveyImages.filter { null == it.answerId }
        } else {
            surveyImages
        }

    /**
     * Only a store task with a parent has a related scene; otherwise null is passed on to
     * ServiceUploader.
     */
    private fun getRelatedSceneUid(): String? =
        if (storeTask.parentStoreTask != null) {
            LiveStoreTaskDao.findRelatedSceneUid(liveRealm, liveTask.storeTask.id)
        } else {
            null
        }

    fun createNavigationParameters(): NavigationParameters {
        // Replaces the map's contents, so after this call it may hold fewer entries than
        // realmUserImages.
        createImageUidToFileMap()

        val parameters = NavigationParameters()
        parameters.storeUid = liveTask.session.storeUid
        val taskInstanceId = liveTask.storeTask.id
        parameters.sessionId = liveTask.session.sessionUid
        parameters.taskInstanceId = taskInstanceId
        parameters.sceneUid = liveTask.taskUid
        parameters.snapshotTitle = liveTask.storeTask.name


        val imageDataList = mutableListOf<ImageData>()

        // An entry becomes an ImageData only if a probe exists for its uid. The probe's cropped
        // path and capture time are used, at THUMBNAIL stage.
        imagePathToFileNameBuilderMap.values.forEach {
            val uploadProbe = RealmUploadProbeDao.findByImageUid(uploadRealm, it.imageUid)
            if (uploadProbe != null) {
                imageDataList.add(
                    ImageData(
                        uploadProbe.imageUid,
                        uploadProbe.croppedImagePath,
                        uploadProbe.captureTime,
                        ImageProcessingStage.THUMBNAIL
                    )
                )
            }
        }
        parameters.imageDataList = ArrayList(imageDataList)

        return parameters
    }

    public override fun onCleared() {
        super.onCleared()
        // Closes the owner's realms first, then the default Realm if it was ever opened.
        closeRealm()
        if (::default.isInitialized && !default.isClosed) default.close()
    }

    open fun initialize(
        storeTaskId: String,
        questionId: String,
        answerId: String?
    ) {
        // Must come before the DAO lookups below, which read liveRealm and metadataRealm.
        initRealm()

        this.questionId = questionId
        this.answerId = answerId

        if (::default.isInitialized && !default.isClosed) default.close()
        default = Realm.getDefaultInstance()
        // Throws if no store task has this id.
        storeTask = LiveStoreTaskDao.findById(liveRealm, storeTaskId)!!

        this.taskName.value = storeTask.name

        // If the store task has no tasks, liveTask keeps any earlier value; on a first call,
        // reading it below throws.
        storeTask.tasks?.firstOrNull()?.let {
            liveTask = it
        }
        this.sceneUid = liveTask.taskUid

        relateSceneUid = getRelatedSceneUid()

        loadImagesFiles()

        // Reads the exposure setting from the stored metadata preferences.
        isExposureAdjustmentEnabled = RealmMetadataPreferencesDao.get(metadataRealm).isExposureAdjustmentEnabled
    }

    fun loadImagesFiles() {
        // Timestamps are millisecond strings of equal length, so string order matches time order.
        realmUserImages =
            getHeaderImagesOnlyIfNeeded(RealmUserImagesDao.findAll(default, storeTask.id, questionId, answerId))
                .sortedBy { it.timeStamp }

        imagePathToFileNameBuilderMap.clear()
        // Throws if any file name fails to parse. Two images with the same path collapse into one
        // map entry.
        imagePathToFileNameBuilderMap.putAll(realmUserImages.map {
            Pair(it.getAnswerImageFilePath(), ImageFileNameBuilder.parseFile(File(it.getAnswerImageFilePath()).name)!!)
        })
    }

    /**
     * Fills the three preview slots around position. For example, with 5 images and position 2,
     * the slots get images 1, 2 and 3. With position 4 the image is last, so the slots get 3 and 4
     * and the middle is cleared.
     */
    fun loadRetakeDisplayImagesPaths() {
        isLastImage.set(position.get() == imagePathToFileNameBuilderMap.size - 1)

        when (imagePathToFileNameBuilderMap.size) {
            // With a single image only the first slot is shown.
            1 -> {
                firstImageFile.set(realmUserImages[position.get()].getAnswerImageFilePath())
                if (middleImageFile.get() != "") middleImageFile.set("")
                if (lastImageFile.get() != "") lastImageFile.set("")
            }

            2 ->

                if (position.get() == 0) {
                    firstImageFile.set(realmUserImages[position.get()].getAnswerImageFilePath())
                    if (middleImageFile.get() != "") middleImageFile.set("")
                    lastImageFile.set(realmUserImages[position.get() + 1].getAnswerImageFilePath())
                } else {
                    firstImageFile.set(realmUserImages[position.get() - 1].getAnswerImageFilePath())
                    if (middleImageFile.get() != "") middleImageFile.set("")
                    lastImageFile.set(realmUserImages[position.get()].getAnswerImageFilePath())
                }

            else -> {
                when (position.get()) {
                    0 -> {
                        firstImageFile.set(realmUserImages[position.get()].getAnswerImageFilePath())
                        if (middleImageFile.get() != "") middleImageFile.set("")
                        lastImageFile.set(realmUserImages[position.get() + 1].getAnswerImageFilePath())
                    }
                    else -> {
                        // The middle slot is filled only when position lies strictly inside a list
                        // of three or more.
                        if (isLastImage.get()) {
                            firstImageFile.set(realmUserImages[position.get() - 1].getAnswerImageFilePath())
                            if (middleImageFile.get() != "") middleImageFile.set("")
                            lastImageFile.set(realmUserImages[position.get()].getAnswerImageFilePath())
                        } else {
                            firstImageFile.set(realmUserImages[position.get() - 1].getAnswerImageFilePath())
                            middleImageFile.set(realmUserImages[position.get()].getAnswerImageFilePath())
                            lastImageFile.set(realmUserImages[position.get() + 1].getAnswerImageFilePath())
                        }
                    }
                }
            }
        }
    }

    fun saveDisplayImage(imageResource: ImageResult): ImageFileNameBuilder {
        val croppedFilePath = imageResource.croppedImagePath
        val sceneId = liveTask.storeTask.id
        val sessionId = liveTask.session.sessionUid
        // The new uid comes from a fresh builder for this session and store task.
        val croppedFileNameBuilder = ImageFileNameBuilder(sessionId, sceneId, 0)

        val timeStamp =
            if (isInRetakeMode.value!!) {
                // Copies the record out of Realm before deleting it, so its timestamp can still be
                // read afterwards. The replacement then sorts into the retaken image's slot.
                val userImage = default.copyFromRealm(realmUserImages[position.get()])
                default.executeTransaction {
                    realmUserImages[position.get()].deleteFromRealm()
                }
                userImage.timeStamp
            } else {
                // A new capture sorts after all earlier ones.
                System.currentTimeMillis().toString()
            }


        RealmUserImagesDao.save(
            default, RealmUserImage(
                RealmUserImage.IMAGE_TYPE.SURVEY.value,
                answerId,
                questionId,
                storeTask.id,
                croppedFileNameBuilder.imageUid,
                timeStamp,
                sessionId
            )
        )


        // Copies the cropped file into the images folder under the builder's file name, replacing
        // any file already there.
        File(croppedFilePath).copyTo(
            File(
                GeneralUtils.getImagesFilePath(true),
                croppedFileNameBuilder.fileName
            ), true
        )

        // The same builder is later passed to uploadImage.
        return croppedFileNameBuilder
    }

    fun uploadImage(
        imageResource: ImageResult,
        targetFolder: File,
        location: Location?,
        enumFilePrefix: EnumFilePrefix,
        croppedFileNameBuilder: ImageFileNameBuilder
    ) {
        // Taken in milliseconds; the metadata gets whole seconds, e.g. 12345678 ms becomes 12345.
        val captureTime =
            System.currentTimeMillis()
        // Throws if there is no active session.
        val session = LiveSessionDao.findActiveSession(liveRealm)!!
        val startSessionTime = session.startTime

        val imageContextType =
            ImageContextType.TYPE_SURVEY.value

        val imageInfo = imageResource.imageInfo

        val surveyMetadata =
            SurveyImageMetaData(
                imageInfo,
                imageContextType,
                liveTask.storeTask.storeUid,
                ModelConsts.INVALID_INT,
                false,
                liveTask.storeTask.taskId,
                ImageMetadata.MetaDataType.SURVEY,
                captureTime / 1000L,
                questionId,
                croppedFileNameBuilder,
                location,
                startSessionTime
            )
        // The upload uses the same file name builder as the saved record, so the uploaded image
        // and the local record share one imageUid.
        ServiceUploader(
            imageResource,
            liveTask,
            targetFolder,
            relateSceneUid,
            "",
            false,
            croppedFileNameBuilder
        ).startUploading(
            enumFilePrefix,
            ImageContextType.TYPE_SURVEY,
            MetaDataFactoryBase(surveyMetadata)
        )
    }

    open fun deleteOldImage(targetFolder: File): Long {
        return if (isInRetakeMode.value!!) {

            // Uses position as an index into the map's key order, which matches realmUserImages
            // only while the map comes from loadImagesFiles.
            val fileName = imagePathToFileNameBuilderMap.keys.toList().get(position.get())
            val fileBuilder = imagePathToFileNameBuilderMap[fileName]

            val imageUid = fileBuilder!!.imageUid

            SnapshotCameraSceneImagesFileMapper.deleteImage(
                imageUid,
                targetFolder,
                fileName
            )
        } else {
            // Outside retake mode nothing is deleted and INVALID_LONG is returned.
            ModelConsts.INVALID_LONG
        }
    }
}
