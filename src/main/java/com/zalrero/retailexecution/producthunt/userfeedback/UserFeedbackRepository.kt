/*
 * Stores, restores, uploads and clears the local Realm records for one user feedback flow.
 * initUserFeedbackData must run first: it sets userFeedbackData and gives liveTask its store task
 * and session, which saveAll, uploadMetric, uploadUserFeedbackImage and deleteUserFeedbackLiveData
 * all read later. A barcode result goes out through a UserFeedbackController written to file. A
 * captured image goes through ServiceUploader with UserFeedbackMetaData. Sessions created here
 * carry the visit type id "user_feedback_type_id", which is how deleteUserFeedbackLiveData finds
 * them again.
 */
package com.zalrero.retailexecution.producthunt.userfeedback

import com.zalrero.retailexecution.analytics.MixpanelConstants.UserFeedbackValidationMethod
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.camerax.ServiceUploader
import com.zalrero.retailexecution.camerax.metadata.ImageMetadata
import com.zalrero.retailexecution.camerax.metadata.MetaDataFactoryBase
import com.zalrero.retailexecution.camerax.metadata.UserFeedbackMetaData
import com.zalrero.retailexecution.logging.ClientEventFunctions
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.live.LiveBarcodeMetric
import com.zalrero.retailexecution.model.live.LiveImageMetric
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UserFeedbackController
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.producthunt.ProductHuntRepository
import com.zalrero.retailexecution.producthunt.ProductHuntUploadImageData
import com.zalrero.retailexecution.ui.adapter.ProductEditExpandableAdapter
import com.zalrero.retailexecution.ui.interfaces.RealmOwner
import java.util.UUID

class UserFeedbackRepository : ProductHuntRepository(), RealmOwner {
    /**
     * Built unmanaged for each repository. Its storeTask and session are set only in
     * initUserFeedbackData, and uploadMetric reads storeTask.storeUid, taskUid and
     * session.visitDate from it.
     */
    val liveTask: LiveTask = LiveTask()
    /**
     * Reading this before initUserFeedbackData has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userFeedbackData: UserFeedbackData

    /**
     * The session is returned unmanaged. It is persisted only when saved together with a task, as
     * in the first branch of initUserFeedbackData.
     */
    private fun createLiveSession(storeUid: String, userFeedbackData: UserFeedbackData): LiveSession {
        val liveSession = LiveSession()
        liveSession.storeUid = storeUid
        liveSession.sessionUid = userFeedbackData.sessionUid
        liveSession.visitTypeId = "user_feedback_type_id"
        return liveSession
    }

    fun deleteUserFeedbackLiveData() {
        // Looks up the persisted copy by primary key. The local name shadows the field, so the
        // store task id below is read through this.liveTask.
        val liveTaskPK = liveTask.taskUid
        val liveTask = LiveTaskDao.findTask(liveRealm, liveTaskPK)
        val liveStoreTaskId = this.liveTask.storeTask.taskId
        val liveStoreTask = LiveStoreTaskDao.findByTaskId(liveRealm, liveStoreTaskId)
        //delete user feedback barcode metrics, sessions, image metrics, data and live task
        liveRealm.executeTransaction {
            // All deletions run in one transaction. Each query loads every row of its type and
            // filters the user feedback flag in memory, so the cost grows with table size.
            liveRealm.where(LiveBarcodeMetric::class.java).findAll().forEach {
                if (it.isUserFeedback) {
                    it.deleteFromRealm()
                }
            }
            liveRealm.where(LiveSession::class.java).findAll().forEach {
                if (it.visitTypeId == "user_feedback_type_id") {
                    it.deleteFromRealm()
                }
            }
            liveRealm.where(LiveImageMetric::class.java).findAll().forEach {
                if (it.isUserFeedback) {
                    it.deleteFromRealm()
                }
            }
            // userFeedbackData stays unmanaged until saveAll copies it in, and Realm throws
            // IllegalStateException when deleteFromRealm is called on an unmanaged object.
            if (userFeedbackData.isManaged) userFeedbackData.deleteFromRealm()
            // This is null when the task was never saved or was already deleted.
            liveTask?.deleteFromRealm()
        }
        // The store task is removed after the transaction, and only if one with that task id
        // exists.
        if (liveStoreTask != null) {
            LiveStoreTaskDao.deleteTask(liveRealm, liveStoreTask)
        }
    }

    /**
     * Returns the store task id. It is new in the first branch and looked up in the second.
     */
    fun initUserFeedbackData(userFeedbackData: UserFeedbackData): String {
        var storeTaskId = userFeedbackData.storeTaskId
        // An empty id means no task has been created yet for this feedback.
        if (storeTaskId.isEmpty()) {
            //first scenario
            //no task was created online, create a new store task, LiveTask, LiveSession
            val liveStoreTask = LiveStoreTask()
            liveStoreTask.taskType = TaskType.MANUAL_COLLECTION.toString()
            // This random visit type id is separate from the constant one the session gets.
            liveStoreTask.visitTypeId = UUID.randomUUID().toString()
            val store = RealmStoreDao.findFirst(realmContainer.metadata, storePk = userFeedbackData.storePk)
            // If no store matches storePk, the safe-call chain yields the literal string "null".
            val storeUid = store?.storeUid.toString()
            liveStoreTask.storeUid = storeUid
            liveStoreTask.taskId = UUID.randomUUID().toString()
            liveTask.storeTask = liveStoreTask
            val liveSession = createLiveSession(storeUid, userFeedbackData)
            liveTask.session = liveSession
            // Persists the task together with its new store task and session.
            LiveTaskDao.save(realmContainer.live, liveTask)
            // The assignment is inside a transaction in case userFeedbackData is managed. Storing
            // the id makes a later call with the same data take the second branch.
            liveRealm.executeTransaction { userFeedbackData.storeTaskId = liveStoreTask.id }
            storeTaskId = liveStoreTask.id
        } else {
            //second scenario
            //task was already created
            //find store task, find its task, get the live session of that task for the sessionUid
            val liveStoreTask = LiveStoreTaskDao.findById(liveRealm, storeTaskId)
            // If no store task matches, liveTask keeps its unset storeTask and the incoming id is
            // returned unchanged.
            liveStoreTask?.let {
                liveTask.storeTask = it
                val store = RealmStoreDao.findFirst(realmContainer.metadata, storePk = userFeedbackData.storePk)
                val storeUid = store?.storeUid.toString()
                // Reuses the session of the store task's last task. Otherwise it falls back to a
                // fresh, unpersisted session.
                val liveSession = it.tasks?.lastOrNull()?.session ?: createLiveSession(storeUid,
                    userFeedbackData)
                liveTask.session = liveSession
                storeTaskId = it.id
            }
        }
        this.userFeedbackData = userFeedbackData
        return storeTaskId
    }

    fun saveAll(adapter:ProductEditExpandableAdapter){
        liveRealm.executeTransaction {
            // copyToRealmOrUpdate returns the managed copy. Reassigning it lets later writes and
            // the isManaged check in deleteUserFeedbackLiveData act on the stored object.
            userFeedbackData = it.copyToRealmOrUpdate(userFeedbackData)
        }
        // The adapter saves through its own live Realm instance from RealmFactory, outside the
        // transaction above.
        adapter.saveAll(RealmFactory.getLiveInstance())
    }

    fun uploadMetric(barcode: String, isDeleted: Boolean = false) {
        // Every field comes from liveTask and userFeedbackData, so initUserFeedbackData must have
        // run first.
        val userFeedbackController = UserFeedbackController(realmContainer.metadata, liveTask.storeTask.storeUid,
            liveTask.taskUid, userFeedbackData.sessionUid, liveTask.session.visitDate, userFeedbackData.storePk,
            userFeedbackData.oosExcludeId, userFeedbackData.oosMessageId, userFeedbackData.isLive,
            barcode, isDeleted, userFeedbackData.productId)
        userFeedbackController.writeMeToFile(true)
        ClientEventFunctions.clientEventTaskPendingUpload("user_feedback", userFeedbackController.taskUid,
            liveTask.session.sessionUid)
        MixpanelFunctions.trackUserFeedbackResult(UserFeedbackValidationMethod.BARCODE)
    }

    fun uploadUserFeedbackImage(productHuntUploadImageData: ProductHuntUploadImageData?) {
        productHuntUploadImageData?.let {
            // 0 when no session start time is available
            val sessionStartTime = it.sessionStartTime ?: 0L
            // The returned file builder is shared by the metadata and the uploader, so both refer
            // to the same saved image.
            val fileBuilder = saveDisplayImage(it)
            val userFeedbackMetaData = UserFeedbackMetaData(
                it.currentImageResource.imageInfo,
                ImageContextType.TYPE_USER_FEEDBACK.value, it.liveTask.storeTask.storeUid, it.productId, false,
                ImageMetadata.MetaDataType.USER_FEEDBACK, it.latestGpsTime, fileBuilder, it.location,
                sessionStartTime, userFeedbackData.sessionUid, userFeedbackData.oosExcludeId,
                userFeedbackData.oosMessageId, userFeedbackData.isLive, userFeedbackData.storePk,
                it.userFeedbackBarcode, it.userFeedBackCoordinates
            )
            val metaDataFactory = MetaDataFactoryBase(userFeedbackMetaData)
            // The prefix is set before startUploading, which receives it through
            // it.imageFilePrefix.
            it.imageFilePrefix = EnumFilePrefix.USER_FEEDBACK
            val serviceUploader = ServiceUploader(
                it.currentImageResource, it.liveTask, it.targetFolder, "", "", false, fileBuilder
            )
            serviceUploader.startUploading(
                it.imageFilePrefix, ImageContextType.TYPE_USER_FEEDBACK, metaDataFactory
            )
        }
        // The CAPTURE event is tracked even when the upload data is null.
        MixpanelFunctions.trackUserFeedbackResult(UserFeedbackValidationMethod.CAPTURE)
        val userFeedbackBarcode = productHuntUploadImageData?.userFeedbackBarcode
        // A capture that also has a barcode logs two events, CAPTURE then BARCODE.
        if (!userFeedbackBarcode.isNullOrEmpty()) {
            MixpanelFunctions.trackUserFeedbackResult(UserFeedbackValidationMethod.BARCODE)
        }
    }
}
