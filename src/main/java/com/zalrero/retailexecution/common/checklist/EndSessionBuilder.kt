/*
 * Gathers what an end-of-session record needs from the upload and live realms. It collects survey
 * entries from user responses that have answers, scene entries for uploaded scenes whose store
 * task is among the session's tasks to upload, and ids of products with filled metrics. All of
 * this happens in the constructor, with surveys first, then scenes, then products.
 */
package com.zalrero.retailexecution.common.checklist

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmUploadCommonDao
import com.zalrero.retailexecution.model.dao.RealmUploadSceneDao
import com.zalrero.retailexecution.model.dao.RealmUploadUserResponseDao
import com.zalrero.retailexecution.util.extension.isSubTask
import com.google.gson.annotations.SerializedName
import io.realm.Realm

class EndSessionBuilder(upload: Realm, live: Realm) {
    val sceneUids: MutableList<EntityState> = arrayListOf()
    val surveyTaskUids: MutableList<EntityState> = arrayListOf()
    val filledProductsIds: List<Int>

    /**
     * Gson field names set the serialized keys. For survey entries, sceneUid holds the survey task
     * uid, and isDeleted is written as "ignore".
     */
    class EntityState(
        @SerializedName("scene_uid") val sceneUid: String,
        @SerializedName("ignore") var isDeleted: Boolean,
        @SerializedName("questionnaire") var surveyId: String? = null,
        @SerializedName("task_type") var taskType: Int = ModelConsts.INVALID_INT,
        @SerializedName("template_pk") var templatePk: String? = null
    )

    init {
        initSurveyList(upload, live)
        initSceneList(upload, live)
        filledProductsIds = LiveProductMetricDao.getProductsWithFilledMetrics(live)
    }

    private fun initSceneList(upload: Realm, live: Realm) {
        val scenes = RealmUploadSceneDao.findAll(upload)
        val storeTasksToUpload = LiveSessionDao.getStoreTasksToUpload(live, scenes)
        // Tasks are keyed by id so each scene can find its task by taskInstanceId. Scenes with no
        // matching task are skipped.
        val storeTasks = storeTasksToUpload.associateBy({ it.id }, { it })
        scenes.forEach { scene ->
            val task = storeTasks[scene.taskInstanceId]
            if (task != null) {
                // Sub-tasks are reported as COMBO and all other tasks as SCENE.
                var taskType = TaskType.SCENE.value
                if (task.isSubTask) {
                    taskType = TaskType.COMBO.value
                }
                // templatePk takes the task id only when it differs from the empty-string
                // constant. Otherwise it stays null.
                val hasTaskId = task.taskId != ModelConsts.EMPTY_STRING_VALUE
                val entityState = EntityState(
                    scene.sceneUid,
                    scene.isDeleted,
                    taskType = taskType,
                    templatePk = if (hasTaskId) task.taskId else null
                )
                // Deleted scenes also have their deleted flag pushed through RealmUploadCommonDao,
                // keyed by upload uid.
                if (scene.isDeleted) {
                    RealmUploadCommonDao.updateIsDeleted(scene.isDeleted, scene.uploadUid)
                }
                // If the task has a parent, surveyId is the first task uid of the parent's first
                // survey-type subtask group. Otherwise it stays null.
                task.parentStoreTask?.subTasks?.run {
                    entityState.surveyId =
                            firstOrNull { it.type == TaskType.SURVEY }?.tasks?.firstOrNull()?.taskUid
                }
                sceneUids.add(entityState)
            }
        }
    }

    private fun initSurveyList(upload: Realm, live: Realm) {
        val userResponses = RealmUploadUserResponseDao.findAllWithAnswers(upload)
        val userResponseTaskUids = userResponses.map { it.taskInstanceId }
        val storeTaskInstances = LiveStoreTaskDao.findById(live, userResponseTaskUids)
        // Task instances with null or empty tasks are dropped. Each remaining one adds its first
        // task's uid as a survey entry that is not marked deleted.
        val surveyUids = storeTaskInstances.mapNotNull {
            val tasks = it.tasks
            tasks?.firstOrNull()?.taskUid
        }
        surveyUids.forEach {
            surveyTaskUids.add(EntityState(it, false))
        }
    }
}
