/*
 * Writes scene and session upload records for one store. uploadScene collects the project name,
 * the scene's live task state, the user id and the GMT offset into a SceneController, writes it to
 * file and returns its request body. uploadSession runs only when an active session exists. It may
 * first stamp last-visit data and write a task list. It then writes a session record only if
 * EndSessionBuilder found surveys, scenes or filled products. Last, it resets the session start
 * time.
 */
package com.zalrero.retailexecution.common.checklist

import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.logging.ClientEventFunctions
import com.zalrero.retailexecution.model.SessionDeleteReason
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageWithTimeStamp
import com.zalrero.retailexecution.old_data.api.upload.queue.Probe
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.SceneController
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.SessionController
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.TaskListController
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.Preferences
import app.camera.imageprop.PointCloudMap
import io.realm.Case
import io.realm.Realm

class CheckListController(val storeUID: String) {

    /**
     * Copies each probe's id, time and ignore flag in probe order. The list is sized to the probe
     * count up front.
     */
    private fun getNewImageWithTimeStampList(probeList: List<Probe>): List<ImageWithTimeStamp> {
        val list = ArrayList<ImageWithTimeStamp>(probeList.size)
        probeList.mapTo(list) { ImageWithTimeStamp(it.id, it.time, it.isIgnore()) }
        return list
    }

    fun uploadScene(
        metadataRealm: Realm,
        uploadRealm: Realm,
        liveRealm: Realm,
        visitTypeId: String,
        visitDate: String,
        probeList: List<Probe>,
        firstImageDate: String,
        lastImageDate: String,
        taskId: String,
        taskInstanceID: String,
        sessionId: String,
        startingTime: Long,
        sceneUid: String,
        isRetry: Boolean,
        isCompleted: Boolean,
        templatePk: String,
        position: Int?,
        surveyId: String?,
        pointCloudMap: PointCloudMap?
    ): String {
        val projectName = Preferences().projectName
        val liveStoreTask = LiveStoreTaskDao.getSceneFactoryState(liveRealm, taskInstanceID)
        val sceneController = SceneController(
            uploadRealm, visitTypeId, visitDate, firstImageDate, taskId, lastImageDate, sessionId,
            storeUID, startingTime, RealmUserDao.getUserId(metadataRealm), DateUtils.getGMTOffset(),
            getNewImageWithTimeStampList(probeList), taskInstanceID, sceneUid,
            isRetry, position, projectName, isCompleted, templatePk, surveyId, liveStoreTask,
            pointCloudMap
        )
        // The scene is written to file before its request body is built and returned. This call
        // passes true, while the task list and session writes below pass false.
        sceneController.writeMeToFile(true)
        return sceneController.getRequestBody()
    }

    fun uploadSession(
        metadataRealm: Realm, liveRealm: Realm, uploadRealm: Realm, preferences: Preferences,
        shouldSkipVisitStatusUpdate: Boolean, sessionUid: String,
        visitStatus: SessionDeleteReason
    ) {
        val session = LiveSessionDao.findActiveSession(liveRealm)
        // With no active session in the live realm, the method logs the session uid and returns.
        // Nothing is written, and sessionStartTime is not reset.
        if (session == null) {
            TXApp.appComponent.getLogglyLogger().c("SESSION_OBJECT_IS_NOT_IN_MEMORY",
                    mapOf("session_id" to sessionUid))
            return
        }
        // Skipping the visit status update also skips the task list write. A session record can
        // still be written below.
        if (!shouldSkipVisitStatusUpdate) {
            RealmStoreDao.setLastVisitDate(metadataRealm, storeUID, DateUtils.getCurrentUnixTimeStamp())
            val metaStoreVisits = metadataRealm.where(MetaStoreVisitTypes::class.java)
                .equalTo("storeUid", storeUID, Case.SENSITIVE)
                .findFirst()
            if (metaStoreVisits != null) {
                // visitType is null when the session's visit type is not among the store's visit
                // types. In that case the transaction only updates the visit-in-cycle status.
                val visitType = metaStoreVisits.visitTypes.find { it.visitTypeId == session.visitTypeId }

                // Integer division truncates, so 5,250 ms becomes 5 seconds.
                val currentTimeInSeconds = System.currentTimeMillis() / 1000

                // The visit type fields and the cycle status change inside one metadata
                // transaction.
                metadataRealm.executeTransaction {
                    visitType?.lastVisitTimeStamp = currentTimeInSeconds
                    visitType?.lastVisitDate = DateUtils.unixTime2FormattedDate(currentTimeInSeconds)
                    RealmStoreDao.setVisitInCycleStatus(metadataRealm, storeUID)
                }
            }
            (TaskListController(liveRealm, uploadRealm, preferences)).writeMeToFile(false)
        }

        // EndSessionBuilder reads both realms in its constructor, so its lists are filled by this
        // point.
        val endSessionBuilder = EndSessionBuilder(uploadRealm, liveRealm)
        // A session record is written only if at least one of the three lists is non-empty.
        if (endSessionBuilder.surveyTaskUids.isNotEmpty() || endSessionBuilder.sceneUids.isNotEmpty()
            || endSessionBuilder.filledProductsIds.isNotEmpty()) {
            val sessionController = SessionController(metadataRealm, liveRealm, preferences, shouldSkipVisitStatusUpdate,
                    endSessionBuilder, visitStatus.value)
            ClientEventFunctions.clientEventSessionPendingUpload(sessionUid)
            sessionController.writeMeToFile(false)
        }
        // This reset runs whenever an active session was found, even if no session record was
        // written.
        preferences.sessionStartTime = 0
    }
}
