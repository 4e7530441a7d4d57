/*
 * Holds one captured scene as a Gson-serialised upload item and stores a matching row in the
 * upload realm. The data constructor normalises capture data: formatted times become Unix-time
 * strings, milliseconds become seconds, and image and ignored-image counts are computed. It then
 * hands the identifiers to initFromData. The file constructor rebuilds the item through
 * initFromFile instead. The upload flow uses getUploadNetworkHandler to send the serialised bytes
 * to the "scene" path, insertUploadItem to record the upload, and onSuccess to log that the scene
 * was sent.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.logging.ClientEventFunctions
import com.zalrero.retailexecution.model.FactoryState
import com.zalrero.retailexecution.model.dao.RealmUploadSceneDao
import com.zalrero.retailexecution.model.upload.RealmUploadScene
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageWithTimeStamp
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.remote.SceneUploadNetworkHandler
import com.zalrero.retailexecution.util.DateUtils

import app.camera.imageprop.PointCloudMap

import io.realm.Realm

class SceneController : UploadItemController {

    @Transient
    lateinit var uploadRealm: Realm

    @SerializedName("session_uid")
    @JvmField
    var sessionUid = ""

    @SerializedName("visit_type_id")
    @JvmField
    var visitTypeId = ""

    @SerializedName("store_uid")
    @JvmField
    var storeUid = ""

    @SerializedName("scene_uid")
    @JvmField
    var sceneUid = ""

    @SerializedName("task_instance_id")
    @JvmField
    var taskInstanceId = ""

    @SerializedName("scene_type_id")
    @JvmField
    var sceneTypeId = ""

    @SerializedName("session_start_time")
    @JvmField
    var sessionStartTime = ""

    @SerializedName("user_id")
    @JvmField
    var userId = ""

    @SerializedName("first_probe_capture_time")
    @JvmField
    var firstProbeCaptureTime = ""

    @SerializedName("last_probe_capture_time")
    @JvmField
    var lastProbeCaptureTime = ""

    @SerializedName("visit_date")
    @JvmField
    var visitDate = ""

    @SerializedName("images")
    @JvmField
    var images: List<ImageWithTimeStamp> = emptyList()

    @SerializedName("factory_state")
    @JvmField
    var factoryState = FactoryState.REGULAR.state

    @SerializedName("local_tz_offset")
    @JvmField
    var localTzOffset = 0

    @SerializedName("number_of_images")
    @JvmField
    var numberOfImages = 0

    @SerializedName("is_deleted")
    @JvmField
    var isDeleted = false

    @SerializedName("area_id")
    @JvmField
    var areaId: Int? = null

    /**
     * Being transient, this flag is left out of the uploaded JSON but is still copied into the
     * RealmUploadScene row.
     */
    @Transient
    @JvmField
    var isTraxLive = false

    @SerializedName("client_session_uid")
    @JvmField
    var customerSessionId: String? = null

    @SerializedName("number_of_ignored_images")
    @JvmField
    var numberOfIgnoredImages = 0

    @SerializedName("template_pk")
    @JvmField
    var templatePk: String? = null

    @SerializedName("ar_data")
    @JvmField
    var arDataInfo: PointCloudMap? = null

    /**
     * projectName is not stored in a field here; it only reaches initFromData. userId is declared
     * nullable but must be non-null at runtime.
     */
    constructor(
        uploadRealm: Realm,
        visitTypeId: String,
        visitDate: String,
        firstProbeCaptureTime: String,
        sceneTypeId: String,
        lastProbeCaptureTime: String,
        sessionUid: String,
        storeUid: String,
        sessionStartTime: Long,
        userId: String?,
        localTzOffset: Int,
        images: List<ImageWithTimeStamp>,
        taskInstanceId: String,
        sceneUid: String,
        isDeleted: Boolean,
        areaId: Int?,
        projectName: String,
        isTraxLive: Boolean,
        templatePk: String,
        customerSessionId: String?,
        factoryState: String,
        arDataInfo: PointCloudMap?
    ) {
        this.uploadRealm = uploadRealm
        this.visitTypeId = visitTypeId
        this.visitDate = visitDate
        // Both capture times arrive formatted and are converted through DateUtils to Unix time,
        // then kept as decimal strings.
        this.firstProbeCaptureTime = DateUtils.formattedTime2UnixTime(firstProbeCaptureTime).toString()
        this.lastProbeCaptureTime = DateUtils.formattedTime2UnixTime(lastProbeCaptureTime).toString()
        this.sceneTypeId = sceneTypeId
        this.sessionUid = sessionUid
        this.storeUid = storeUid
        // Integer division turns milliseconds into whole seconds and drops the remainder, e.g.
        // 1_234_567 ms becomes "1234".
        this.sessionStartTime = (sessionStartTime / 1000L).toString()
        // A null userId throws NullPointerException here, before any other state is set from the
        // remaining arguments.
        this.userId = userId!!
        this.localTzOffset = localTzOffset
        // Both counts come from the same list: with 5 images of which 2 have isIgnore set,
        // numberOfImages is 5 and numberOfIgnoredImages is 2.
        this.numberOfImages = images.size
        this.images = images
        this.sceneUid = sceneUid
        this.isDeleted = isDeleted
        this.taskInstanceId = taskInstanceId
        this.areaId = areaId
        this.isTraxLive = isTraxLive
        this.customerSessionId = customerSessionId
        this.numberOfIgnoredImages = images.count { it.isIgnore }
        this.templatePk = templatePk
        this.factoryState = factoryState
        this.arDataInfo = arDataInfo

        // The scene passes its session, client session, task instance and scene ids. It leaves the
        // two following slots null and passes the deletion flag and project name.
        initFromData(sessionUid, customerSessionId, taskInstanceId, sceneUid, null, null, isDeleted, projectName)
    }

    /**
     * Used to restore a queued item from disk. Only initFromFile populates state, so uploadRealm
     * stays unset.
     */
    constructor(fileName: String) {
        initFromFile(fileName)
    }

    override fun getPath(): String = "scene"

    override fun getDefaultFilePrefix(): EnumFilePrefix =
        EnumFilePrefix.SNAPSHOT_TASK

    override fun getRejectedFilePrefix(): EnumFilePrefix =
        EnumFilePrefix.SCENE_REJECTED

    override fun getDeletedFilePrefix(): EnumFilePrefix =
        EnumFilePrefix.CANCELED_SCENE

    override fun onSuccess() {
        ClientEventFunctions.sceneSent(getUploadTaskId(), getSessionId())
    }

    /**
     * path resolves through getPath to "scene". The body is the item's serialised bytes, taken
     * when the handler is built.
     */
    override fun getUploadNetworkHandler(): BaseUploadNetworkHandler<*, *> = SceneUploadNetworkHandler(
        TXApp.appContext,
        getBytes(),
        path,
        sessionId,
        projectName
    )

    /**
     * Copies only a subset of the fields into the realm row. numberOfImages is stored as
     * numberOfProbes, and visitTypeId, visitDate, images, factoryState, templatePk and the ignored
     * count are not stored.
     */
    override fun insertUploadItem() {
        val uploadScene = RealmUploadScene().apply {
            uploadUid = this@SceneController.uploadUid
            firstProbeCaptureTime = this@SceneController.firstProbeCaptureTime
            sceneTypeId = this@SceneController.sceneTypeId
            lastProbeCaptureTime = this@SceneController.lastProbeCaptureTime
            sessionUid = this@SceneController.sessionUid
            storeUid = this@SceneController.storeUid
            sessionStartTime = this@SceneController.sessionStartTime
            userId = this@SceneController.userId
            localTzOffset = this@SceneController.localTzOffset
            sceneUid = this@SceneController.sceneUid
            numberOfProbes = this@SceneController.numberOfImages
            taskInstanceId = this@SceneController.taskInstanceId
            areaId = this@SceneController.areaId
            isDeleted = this@SceneController.isDeleted
            customerSessionId = this@SceneController.customerSessionId
            isTraxLive = this@SceneController.isTraxLive
            // The AR data is kept as a JSON string. A null arDataInfo is written by Gson as the
            // text "null" rather than a null column.
            this.arDataInfo = Gson().toJson(this@SceneController.arDataInfo)
        }
        RealmUploadSceneDao.save(uploadRealm, uploadScene)
    }
}
