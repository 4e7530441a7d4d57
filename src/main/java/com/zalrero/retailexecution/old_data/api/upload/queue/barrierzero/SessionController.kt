/*
 * Builds the end-of-visit session record that is uploaded to the "session" path. The data
 * constructor reads the active session from the live realm, and the active route and user from the
 * metadata realm. Scene, survey and price-form ids and their counts come from an
 * EndSessionBuilder, while times, date, device model and timezone offset are taken at
 * construction. insertUploadItem then stores a summary row in a separately opened upload realm,
 * and onSuccess logs that the session was sent.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero

import android.os.Build

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.common.checklist.EndSessionBuilder
import com.zalrero.retailexecution.logging.ClientEventFunctions
import com.zalrero.retailexecution.model.FactoryState
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.dao.RealmRouteDao
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.model.upload.RealmUploadSession
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.Preferences

import io.realm.Realm

class SessionController : UploadItemController {

    @SerializedName("session_uid")
    @JvmField
    var sessionUid = ""

    @SerializedName("visit_type_id")
    @JvmField
    var visitTypeId = ""

    @SerializedName("store_uid")
    @JvmField
    var storeUid = ""

    @SerializedName("user_id")
    @JvmField
    var userId = ""

    @SerializedName("visit_date")
    @JvmField
    var visitDate = ""

    @SerializedName("session_start_time")
    @JvmField
    var sessionStartTime = ""

    /**
     * Defaults to 1, and the data constructor sets 1 again, so every session built from data
     * reports that reason.
     */
    @SerializedName("session_end_reason")
    @JvmField
    var sessionEndReason = 1

    @SerializedName("scenes")
    @JvmField
    var sceneUids: List<EndSessionBuilder.EntityState> = mutableListOf()

    @SerializedName("questionnaires")
    @JvmField
    var questionnairesIds = mutableListOf<String>()

    @SerializedName("price")
    @JvmField
    var priceFormIds = mutableListOf<String>()

    @SerializedName("factory_state")
    @JvmField
    var factoryState: String = FactoryState.REGULAR.state

    @SerializedName("route_fk")
    @JvmField
    var routeId = 0

    @SerializedName("client_session_uid")
    @JvmField
    var customerSessionId: String? = null

    @SerializedName("session_end_time")
    @JvmField
    var sessionEndTime = 0L

    @SerializedName("number_of_scenes")
    @JvmField
    var numberOfScenes = 0

    @SerializedName("number_of_questionnaires")
    @JvmField
    var numberOfQuestionnaires = 0

    @SerializedName("visit_status")
    @JvmField
    var visitStatus: String? = null

    @SerializedName("number_of_act_report_items")
    @JvmField
    var numberOfActReportItems = 0

    @SerializedName("is_deleted")
    @JvmField
    var isDeleted = false

    @SerializedName("fake_gps_used")
    @JvmField
    var fakeGpsUsed = false

    @SerializedName("device_model")
    @JvmField
    var deviceModel: String? = null

    @SerializedName("local_tz_offset")
    @JvmField
    var localTzOffset = 0

    /**
     * Requires an active session in liveRealm and a user id in metadataRealm. The !! checks throw
     * NullPointerException when either is missing.
     */
    constructor(
        metadataRealm: Realm,
        liveRealm: Realm,
        preferences: Preferences,
        isDeleted: Boolean,
        endSessionBuilder: EndSessionBuilder,
        visitStatusReason: String
    ) {
        val activeSession = LiveSessionDao.findActiveSession(liveRealm)!!
        sessionUid = activeSession.sessionUid
        visitTypeId = activeSession.visitTypeId
        storeUid = activeSession.storeUid
        // A missing route, or an id that is not an integer, falls back to 0; for example "42"
        // gives 42 and "R42" gives 0.
        routeId = RealmRouteDao.getActiveRoute(metadataRealm)?.id?.toIntOrNull() ?: 0
        userId = RealmUserDao.getUserId(metadataRealm)!!
        customerSessionId = activeSession.clientSessionId
        // Visit date and end time are taken from the clock when the controller is built, not when
        // the session actually ended.
        visitDate = DateUtils.getCurrentDateAsString()
        // The stored start time is in milliseconds and is cut to whole seconds, matching the scene
        // records.
        sessionStartTime = (preferences.sessionStartTime / 1000L).toString()
        sessionEndTime = DateUtils.getCurrentUnixTimeStamp()
        sessionEndReason = 1
        sceneUids = endSessionBuilder.sceneUids
        // sceneUids is read again here. The count matches the list only if the builder
        // returns the same result both times.
        numberOfScenes = endSessionBuilder.sceneUids.size
        // The survey ids sent are the sceneUid values of the survey task entries, and the count is
        // the number of those entries.
        questionnairesIds = endSessionBuilder.surveyTaskUids
            .map { it.sceneUid }
            .toMutableList()
        numberOfQuestionnaires = endSessionBuilder.surveyTaskUids.size
        visitStatus = visitStatusReason
        // Holds at most one id, since the list starts empty. The id is added only when some
        // product was filled and a manual collection task exists in the live realm.
        if (endSessionBuilder.filledProductsIds.any()) {
            val filledProductsTask = LiveTaskDao.findManualCollectionTask(liveRealm)
            filledProductsTask?.let { priceFormIds.add(it.taskUid) }
        }
        // Always zero for sessions built from data.
        numberOfActReportItems = 0
        this.isDeleted = isDeleted
        fakeGpsUsed = activeSession.fakeGps
        deviceModel = Build.MODEL
        localTzOffset = DateUtils.getGMTOffset()
        factoryState = activeSession.factoryState

        // Only session and client session ids identify this item; the task, scene and two further
        // slots are null.
        initFromData(sessionUid, customerSessionId, null, null, null, null, isDeleted, preferences.projectName)
    }

    /**
     * Restores a queued session from a file.
     */
    constructor(filepath: String) {
        initFromFile(filepath)
    }

    override fun getPath(): String {
        return "session"
    }

    override fun getDefaultFilePrefix(): EnumFilePrefix =
        EnumFilePrefix.SESSION

    override fun getRejectedFilePrefix(): EnumFilePrefix =
        EnumFilePrefix.SESSION_REJECTED

    override fun getDeletedFilePrefix(): EnumFilePrefix =
        EnumFilePrefix.CANCELED_SESSION

    /**
     * numberOfQuestionnaires is stored as numberOfSurveys and numberOfActReportItems as
     * numberOfReports. Lists, route, device and GPS fields stay only in the uploaded JSON.
     */
    override fun insertUploadItem() {
        val uploadSession = RealmUploadSession().apply {
            uploadUid = this@SessionController.uploadUid
            sessionEndTime = this@SessionController.sessionEndTime
            visitDate = this@SessionController.visitDate
            numberOfScenes = this@SessionController.numberOfScenes
            sessionUid = this@SessionController.sessionUid
            storeUid = this@SessionController.storeUid
            userId = this@SessionController.userId
            sessionEndReason = this@SessionController.sessionEndReason
            numberOfSurveys = this@SessionController.numberOfQuestionnaires
            sessionStartTime = this@SessionController.sessionStartTime
            numberOfReports = this@SessionController.numberOfActReportItems
        }
        // Stores the session row inside a transaction on the upload realm
        RealmFactory.getUploadInstance().use { uploadRealm ->
            uploadRealm.executeTransaction { it.copyToRealmOrUpdate(uploadSession) }
        }
    }

    /**
     * Logs the upload with the session id resolved from the base controller.
     */
    override fun onSuccess() {
        ClientEventFunctions.clientEventSessionSent(sessionId)
    }
}
