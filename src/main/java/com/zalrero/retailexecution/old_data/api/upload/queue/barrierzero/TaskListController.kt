/*
 * Builds the store task list that is uploaded to the "store-task-list" path, pairing each task
 * with its position, area, note and a completion flag. One constructor takes a ready task list.
 * Another derives everything from the active session: it loads uploadable store tasks from the
 * live realm and marks them completed from the upload realm's scenes and user responses. A third
 * restores the item from a file. insertUploadItem records only the upload id and store id in the
 * upload realm.
 */
package com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero

import com.google.gson.annotations.SerializedName
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmUploadSceneDao
import com.zalrero.retailexecution.model.dao.RealmUploadUserResponseDao
import com.zalrero.retailexecution.model.upload.RealmUploadTaskList
import com.zalrero.retailexecution.model.upload.TaskItem
import com.zalrero.retailexecution.model.upload.TaskMetadata
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.filenamebuilder.EnumFilePrefix
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.isSubTask

import io.realm.Realm

class TaskListController : UploadItemController {

    @SerializedName("store_uid")
    @JvmField
    var storeUid: String = ""

    @SerializedName("visit_date")
    @JvmField
    var visitDate: String = ""

    @SerializedName("tasklist")
    @JvmField
    var taskList: List<TaskMetadata> = emptyList()

    /**
     * Sent as a number. Both data constructors parse the session's string id with toInt, which
     * throws NumberFormatException on non-numeric text.
     */
    @SerializedName("visit_type_id")
    @JvmField
    var visitTypeId: Int = 0

    constructor(storeUid: String, visitDate: String, taskList: List<TaskMetadata>, projectName: String, visitTypeId: String) {
        this.storeUid = storeUid
        this.taskList = taskList
        this.visitDate = visitDate
        this.visitTypeId = visitTypeId.toInt()

        initFromData(null, null, null, null, null, null, false, projectName)
    }

    constructor(fileName: String) {
        initFromFile(fileName)
    }

    /**
     * A task counts as completed when any uploaded scene or user response carries its id as
     * taskInstanceId. The flag is the string "true" or "false" rather than a Boolean.
     */
    private fun getTasksMetadata(liveRealm: Realm, uploadRealm: Realm): List<TaskMetadata> {
        val tasks = LiveStoreTaskDao.findUploadableTasks(liveRealm, storeUid)
        // Task ids that already have an uploaded scene or user response
        val completedIds = mutableListOf<String?>()
        // Both sources are combined into one list; duplicate or null ids do not affect the
        // contains check below.
        completedIds.addAll(RealmUploadSceneDao.findAll(uploadRealm).map { it.taskInstanceId })
        completedIds.addAll(RealmUploadUserResponseDao.findAll(uploadRealm).map { it.taskInstanceId })

        return tasks.mapIndexed { index, task ->
            val taskItem = TaskItem(task.id, task.taskId)
            val position: Int
            // A subtask reports its parent's position, so a subtask under a parent at position 3
            // is listed at 3. A subtask without a parent throws NullPointerException here.
            if (task.isSubTask) {
                position = task.parentStoreTask!!.position
            } else {
                position = task.position
            }
            TaskMetadata(
                taskItem,
                task.id, task.taskId,
                position, task.areaId,
                completedIds.contains(task.id).toString(),
                task.note
            )
        }
    }

    override fun getDefaultFilePrefix(): EnumFilePrefix =
        EnumFilePrefix.TASK_POSITION

    override fun getPath(): String = "store-task-list"

    /**
     * Needs an active session in liveRealm, or !! throws NullPointerException. The visit date is
     * the date at construction time.
     */
    constructor(
        liveRealm: Realm,
        uploadRealm: Realm,
        preferences: Preferences
    ) {
        val session = LiveSessionDao.findActiveSession(liveRealm)!!
        storeUid = session.storeUid
        visitDate = DateUtils.getCurrentDateAsString()
        visitTypeId = session.visitTypeId.toInt()
        taskList = getTasksMetadata(liveRealm, uploadRealm)
        initFromData(null, null, null, null, null, null, false, preferences.projectName)
    }

    /**
     * Only uploadUid and storeUid are stored; the task entries themselves live only in the
     * uploaded JSON.
     */
    override fun insertUploadItem() {
        val uploadTaskList = RealmUploadTaskList().apply {
            uploadUid = this@TaskListController.uploadUid
            storeUid = this@TaskListController.storeUid
        }
        // Stores the task list row inside a transaction on the upload realm
        RealmFactory.getUploadInstance().use { uploadRealm ->
            uploadRealm.executeTransaction { it.copyToRealmOrUpdate(uploadTaskList) }
        }
    }
}
