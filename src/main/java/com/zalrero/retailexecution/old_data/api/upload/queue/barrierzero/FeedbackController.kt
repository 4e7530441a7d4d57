/*
 * Collects every stored task feedback from the live Realm into a list of upload records, then
 * hands the result to the shared upload-item machinery for writing to a file. The Realm
 * constructor builds that list through fillTasksFeedback and then calls initFromData, while the
 * path constructor restores a controller with initFromFile instead. Each record joins one feedback
 * with its store task, the first non-deleted task under that store task and the active session.
 * The companion entry point creates and writes a controller only when at least one feedback
 * exists.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.util.Preferences

import com.google.gson.annotations.SerializedName

import io.realm.Realm

class FeedbackController() : UploadItemController() {

    /**
     * Feedbacks are read before initFromData runs, which gets no session id and only the project
     * name from Preferences.
     */
    constructor(live: Realm) : this() {
        fillTasksFeedback(live)
        initFromData(null, null, null, null, null, null, false, Preferences().projectName)
    }

    constructor(filePath: String) : this() {
        initFromFile(filePath)
    }

    override fun insertUploadItem() { }

    override fun getDefaultFilePrefix(): EnumFilePrefix =
        EnumFilePrefix.FEEDBACK
    override fun getRejectedFilePrefix(): EnumFilePrefix =
        EnumFilePrefix.FEEDBACK_REJECTED
    override fun getPath(): String =
        "feedback"

    @SerializedName(value = "feedbacks")
    var feedbacks: MutableList<UploadFeedback> = mutableListOf()

    private fun fillTasksFeedback(realm: Realm) {

        val taskFeedbackQuery = realm.where(LiveTaskFeedback::class.java)
        val feedbackTasks = taskFeedbackQuery.findAll()
        val validConvertedTaskIds = feedbackTasks
                .map(LiveTaskFeedback::storeTaskId)
                .toTypedArray()

        val storeTasksQuery = realm.where(LiveStoreTask::class.java)
        // restricts the query to the store tasks that have feedback
        storeTasksQuery.`in`("id", validConvertedTaskIds)
        val storeTasks = storeTasksQuery.findAll()

        // Takes, for each store task, the first child task not marked deleted. A store task with a
        // null list or only deleted tasks gives none, so its feedbacks get a null scene uid.
        val validLiveTasks = storeTasks.mapNotNull {
            it.tasks?.firstOrNull { task -> !task.isDeleted }
        }

        val storeTasksDictionary = storeTasks.associateBy(LiveStoreTask::id)
        // Keyed by the id of the store task the chosen task points back to, so lookups use the
        // same storeTaskId key as the feedback.
        val liveTasksDictionary = validLiveTasks.associateBy { it.storeTask.id }

        val session = LiveSessionDao.findActiveSession(realm)

        feedbackTasks.forEach { feedbackTask ->
            val uploadFeedback = UploadFeedback()
            uploadFeedback.feedbackId = feedbackTask.answerId
            uploadFeedback.text = feedbackTask.text
            uploadFeedback.taskUid = feedbackTask.storeTaskId
            // Requires that every feedback's store task exists. A missing one makes !! throw
            // NullPointerException, so uploadFeedbacks fails before writing any file.
            uploadFeedback.taskId = storeTasksDictionary[feedbackTask.storeTaskId]!!.taskId.toInt()
            // With no active session, the store and session uids stay null.
            uploadFeedback.storeUid = session?.storeUid
            uploadFeedback.sessionUid = session?.sessionUid
            uploadFeedback.sceneUid = liveTasksDictionary[feedbackTask.storeTaskId]?.taskUid
            feedbacks.add(uploadFeedback)
        }
    }

    class UploadFeedback {
        @SerializedName(value = "feedback_id")
        var feedbackId: Int = ModelConsts.INVALID_INT
        @SerializedName(value = "text")
        var text: String? = null
        @SerializedName(value = "store_uid")
        var storeUid: String? = null
        @SerializedName(value = "session_uid")
        var sessionUid: String? = null
        @SerializedName(value = "task_uid")
        var taskUid: String? = null
        @SerializedName(value = "scene_uid")
        var sceneUid: String? = null
        @SerializedName(value = "template_id")
        var taskId: Int? = null
    }

    companion object {
        @JvmStatic
        fun uploadFeedbacks(live: Realm) {
            val taskFeedbackQuery = live.where(LiveTaskFeedback::class.java).findAll()
            if (taskFeedbackQuery.any()) {
                FeedbackController(live).writeMeToFile(true)
            }
        }
    }
}
