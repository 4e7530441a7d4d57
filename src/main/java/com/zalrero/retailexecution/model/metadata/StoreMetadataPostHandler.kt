/*
 * Turns a downloaded store metadata payload into the list of task instances for a store, and
 * changes the payload along the way. getTaskInstancesList drives the whole process. It fills in
 * missing task groups and names and indexes the tasks by id. It then stamps the store uid and
 * group onto each visit task and appends associated store tasks to the store. Finally it flattens
 * the visit types of all store task lists and builds one instance per visit task whose task id is
 * known. The order matters because later steps read the names and groups that earlier steps fill
 * in. Ids for associated tasks come from a counter that every instance of the class shares.
 */
package com.zalrero.retailexecution.model.metadata

import android.text.TextUtils
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.remote.request.StoreMetadataRequestHandler

class StoreMetadataPostHandler(private val storeMetadata: StoreMetadataRequestHandler.StoreMetadata, private val baseIdTaskId: Long) {

    fun getTaskInstancesList(): List<RealmStoreTaskInstance> {
        validateTasks()
        // If two tasks share an id, the last one wins. Visit tasks and associated ids whose task
        // id is missing from this map are skipped later.
        val tasksByTaskId = storeMetadata.tasks.map { it.id to it }.toMap()
        validateStoreTasks(tasksByTaskId)
        createAssociatedStoreTasks(tasksByTaskId)
        val finalTasks = mutableListOf<RealmStoreTaskInstance>()

        //get tasks by visit
        val tasksByVisitType: List<MetaVisitTypeTasks> = mutableListOf<MetaVisitTypeTasks>().run {
            // Flattening keeps list order, so instances follow store task list order, then visit
            // type order, then visit task order.
            storeMetadata.storeTasksLists.map { it.visitTypes }.forEach {
                this.addAll(it)
            }
            this
        }

        val tasksAndVersions = mutableListOf<RealmStoreTask>().run {
            tasksByVisitType.forEach {
                this.addAll(it.visitTasks)
            }
            this
        }

        val taskIdsHandledSurvey: MutableList<String> = mutableListOf()
        val taskIdCount: MutableMap<String, Int> = mutableMapOf()
        for (realmStoreTask in tasksAndVersions) {
            //populate storeTaskInstance
            val taskId = realmStoreTask.taskId
            val taskGroup = tasksByTaskId[taskId]
            if (taskGroup != null) {
                // Numbering is per task id across all visit types. A task id met three times gets
                // counts 1, 2 and 3, and the map always holds the next value.
                val count = taskIdCount[taskId] ?: 1
                taskIdCount[taskId] = count + 1
                // Only the first visit task of each survey task id becomes an instance. Later
                // repeats are skipped, but they still use up a count above.
                if (!isDuplicateSurvey(taskGroup, taskIdsHandledSurvey)) {
                    var taskName = taskGroup.name
                    // The name changes only when it is empty. Surveys stay unnumbered, and other
                    // types get "-count" appended, for example "-2" for the second occurrence.
                    if (TextUtils.isEmpty(taskName)) {
                        taskName = if (taskGroup.type == TaskType.SURVEY.value) {
                            taskGroup.name
                        } else {
                            taskGroup.name + "-" + count
                        }
                    }
                    val taskInstance = RealmStoreTaskInstance().apply {
                        name = taskName
                        this.taskId = taskId
                        this.id = realmStoreTask.storeTaskId
                        storeId = storeMetadata.store.storeUid
                        // The lookup compares references, so the instance takes the id of the
                        // first visit type that holds this exact object.
                        visitTypeId = tasksByVisitType.first { type -> type.visitTasks.any { it === realmStoreTask } }.visitTypeId
                        note = realmStoreTask.note ?: ""
                        description = taskGroup.description ?: ""
                        imageUrl = taskGroup.referenceImageUrl ?: ""
                        type = taskGroup.type ?: TaskType.UNDEFINED.value
                        group = taskGroup.group
                        formData = taskGroup.formData
                        areaId = realmStoreTask.areaId
                        position = realmStoreTask.position
                        lastExecutionDate = realmStoreTask.lastExecutionDate
                        isLive = taskGroup.preferences.isLive
                    }
                    finalTasks.add(taskInstance)
                }
            }
        }
        return finalTasks
    }

    private fun validateTasks() {
        // Each task type's counter starts at 1. Unnamed tasks are named from the type's text plus
        // that counter, so two unnamed tasks of one type get suffixes 1 and 2.
        val groupNameCount = TaskType.values().map { item -> Pair(item, 1) }.toMap().toMutableMap()
        storeMetadata.tasks.forEach { task ->
            task.group = task.group ?: ModelConsts.UNDEFINED_GROUP
            if (task.name.isNullOrEmpty()) {
                task.name = "${task.getTaskType().text} ${groupNameCount[task.getTaskType()]}"
                groupNameCount[task.getTaskType()] = (groupNameCount[task.getTaskType()] ?: 1) + 1
            }
        }
    }

    private fun validateStoreTasks(tasksByTaskId: Map<String, RealmTask>) {
        storeMetadata.storeTasksLists.forEach { storeTasksList ->
            val newVisitTypes = storeTasksList.visitTypes
            newVisitTypes.forEach { type ->
                type.visitTasks.forEach { visitTask ->
                    visitTask.storeUid = storeTasksList.storeUid
                    // Each visit task takes the group of its task, or the undefined group when the
                    // task is unknown or has no group.
                    val group = tasksByTaskId[visitTask.taskId]?.group ?: ModelConsts.UNDEFINED_GROUP
                    visitTask.group = group
                }
            }
        }
    }

    private fun createAssociatedStoreTasks(tasksByTaskId: Map<String, RealmTask>) {
        val groupNameCount = TaskType.values().map { item -> Pair(item, 1) }.toMap().toMutableMap()
        // Each call appends to the store's associated task list. Ids not found among the tasks are
        // ignored.
        storeMetadata.store.associatedTaskGroups.forEach { taskId ->
            val task = tasksByTaskId[taskId.value]
            if (task != null) {
                val taskGroupName = task.group ?: ModelConsts.UNDEFINED_GROUP
                // Fallback name, used only when the task has no name at all
                val taskName = if (TextUtils.isEmpty(task.name)) {
                    // A null type is looked up as 0. Types other than the four named here get an
                    // empty prefix, which gives names like " 1".
                    val type = TaskType.fromValue(task.type ?: 0)
                    val name = when (type) {
                        TaskType.FORM -> "Form"
                        TaskType.PRICING -> "Price Form"
                        TaskType.SCENE -> "Scene"
                        TaskType.SURVEY -> "Survey"
                        else -> ""
                    }
                    val taskName = name + " " + groupNameCount[type]
                    groupNameCount[type] = (groupNameCount[type] ?: 1) + 1
                    taskName
                } else {
                    ""
                }
                val associatedTask = RealmAssociatedStoreTask().apply {
                    group = taskGroupName
                    this.taskId = task.id
                    // The task's own name wins over the fallback whenever it is not null.
                    name = task.name ?: taskName
                    type = task.type ?: TaskType.UNDEFINED.value
                    storeUid = storeMetadata.store.storeUid
                    id = getGeneratedId()
                }
                storeMetadata.store.associatedStoreTasks.add(associatedTask)
            }
        }
    }

    /**
     * Returns the base plus the counter, then increments the counter. With a base of 1000, the
     * first call gives 1000 and the next gives 1001. A later handler with the same base continues
     * from 1002, because the counter is shared.
     */
    private fun getGeneratedId() = (baseIdTaskId + generatedId).also { generatedId++ }

    /**
     * Non-survey tasks are never duplicates. For a survey id, the first call records the id and
     * returns false, and every later call returns true.
     */
    private fun isDuplicateSurvey(taskGroup: RealmTask, handledSurveys: MutableList<String>): Boolean {
        if (taskGroup.type != null && taskGroup.type == TaskType.SURVEY.value) {
            return if (handledSurveys.contains(taskGroup.id)) {
                true
            } else {
                handledSurveys.add(taskGroup.id)
                false
            }
        }
        return false
    }

    companion object {

        /**
         * This counter lives in the companion object, so it is never reset between handlers and
         * lasts as long as the process.
         */
        private var generatedId: Long = 0

        val TAG: String = "MetadataPostHandler"

    }
}
