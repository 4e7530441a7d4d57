/*
 * Cleans a downloaded RealmMetadata graph in place. setDefaultValues runs one pass per collection,
 * drops entries that the per-type validators reject, and cuts cross-references that point at
 * dropped entries. Visit types and tasks are filtered before the store task lists are checked
 * against them, and stores are filtered before their last visit dates are filled from those lists.
 * The store visit type pass also derives timestamps, assigns task groups and removes repeated
 * survey tasks.
 */
package com.zalrero.retailexecution.remote.validator

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.model.metadata.RealmStoreTask
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.util.DateUtils
import io.realm.RealmList

class RealmMetadataValidator : BaseValidator<RealmMetadata>() {

    /**
     * Assigned in validateStores from the surviving task ids, so reading it before that pass runs
     * throws UninitializedPropertyAccessException.
     */
    lateinit var storeValidator: RealmStoreValidator
    private val taskValidator = RealmTaskValidator()
    private val taskAreaGroupValidator = RealmTaskAreaGroupValidator()
    private val projectPreferencesValidator = RealmProjectPreferencesValidator()
    private val visitTypesValidator = MetaVisitTypesValidator()

    override fun isDataValid(value: RealmMetadata): Boolean {
        return !value.user.id.isNullOrEmpty()
    }

    override fun setDefaultValues(value: RealmMetadata) {
        // Order matters: tasks must be filtered before stores, because the store validator is
        // built from the surviving task ids. Both must come before validateStoreVisitTypes, which
        // looks up tasks, stores and visit types by id.
        validateVisitTypes(value)
        validateTasks(value)
        validateStoreAreas(value)
        validateStores(value)
        validateStoreVisitTypes(value)
        validateProjectPreferences(value)
    }

    private fun validateProjectPreferences(value: RealmMetadata) {
        projectPreferencesValidator.isValid(value.projectPreferences)
    }

    private fun validateStoreAreas(value: RealmMetadata) {
        log("Validating ${value.taskAreas.size} task areas")
        value.taskAreas.retainAll { taskAreaGroupValidator.isValid(it) }
    }

    private fun validateStoreVisitTypes(metadata: RealmMetadata) {
        log("Validating ${metadata.storeVisitTypes.size} store task lists")
        val tasksMap =
            metadata.tasks.associateBy { it.id }
        val storesMap = metadata.stores.associateBy { it.storeUid }
        val visitTypesMap = metadata.visitTypes.associateBy { it.id }

        val storeTaskValidator = RealmStoreTaskValidator()
        metadata.storeVisitTypes.forEach { storeVisitTypes ->
            storeVisitTypes.visitTypes.forEach { visitTypeTasks ->
                visitTypeTasks.lastVisitDate?.let {
                    visitTypeTasks.lastVisitTimeStamp = DateUtils.formattedDate2UnixTime(it)
                }
                // A store task survives only if it passes RealmStoreTaskValidator, its task id is
                // among the filtered tasks, and that task lists the current visit type id among
                // its visitTypes.
                visitTypeTasks.visitTasks.retainAll { storeTask ->
                    storeTaskValidator.isValid(storeTask) &&
                            tasksMap.containsKey(storeTask.taskId) &&
                            tasksMap.getValue(storeTask.taskId).visitTypes
                                .any {
                                    visitTypeTasks.visitTypeId == it.value
                                }
                }
            }
            storeVisitTypes.visitTypes.retainAll { taskListVisits ->
                visitTypesMap.containsKey(taskListVisits.visitTypeId)
            }
            // Picks the visit type with the latest timestamp, so with timestamps 100 and 200 the
            // date of the 200 entry is copied onto the matching store.
            val lastVisitDate = storeVisitTypes.visitTypes.maxByOrNull { it.lastVisitTimeStamp }
                ?.lastVisitDate
            lastVisitDate?.let {
                storesMap[storeVisitTypes.storeUid]?.lastVisitDate = it
            }
        }
        // Drops the lists of stores that validateStores removed.
        metadata.storeVisitTypes.retainAll { storesMap.containsKey(it.storeUid) }
        val allStoreTasks = metadata.storeVisitTypes.flatMap { it.visitTypes }.flatMap { it.visitTasks }
        allStoreTasks.forEach {
            val task = tasksMap[it.taskId]
            // Falls back to UNDEFINED_GROUP when the task or its group is null.
            it.group = task?.group ?: ModelConsts.UNDEFINED_GROUP
        }
        metadata.storeVisitTypes.forEach { storeVisitTypes ->
            storeVisitTypes.visitTypes.forEach { visitTypeTasks ->
                val realmStoreTasks = RealmList<RealmStoreTask>()
                // Survey tasks are kept only once per visit type
                val surveyTaskIds = mutableSetOf<String>()
                visitTypeTasks.visitTasks.forEach {
                    // getValue cannot miss here, because the earlier retainAll kept only store
                    // tasks whose id is in tasksMap.
                    val task = tasksMap.getValue(it.taskId)
                    if (task.getTaskType() == TaskType.SURVEY) {
                        // Set.add returns false for a repeat, so for survey ids [s, s] only the
                        // first is kept, while repeats of other task types are all kept.
                        if (surveyTaskIds.add(it.taskId)) {
                            realmStoreTasks.add(it)
                        }
                    } else {
                        realmStoreTasks.add(it)
                    }
                }
                visitTypeTasks.visitTasks = realmStoreTasks
            }
        }
    }

    private fun validateStores(value: RealmMetadata) {
        val tasksIdsList = value.tasks.map { it.id }
        storeValidator = RealmStoreValidator(tasksIdsList)
        log("Validating ${value.stores.size} stores")
        value.stores.retainAll { storeValidator.isValid(it) }
    }

    private fun validateTasks(value: RealmMetadata) {
        log("Validating ${value.tasks.size} tasks")
        // distinctBy keeps the first task of each id, so ids [a, b, a] become [a, b].
        val list = RealmList<RealmTask>().apply { addAll(value.tasks.distinctBy { it.id }) }
        value.tasks = list
        value.tasks.retainAll { taskValidator.isValid(it) }
        val tasksMap = value.tasks.associateBy { it.id }
        // Removes each sub-task whose id no longer names a surviving task.
        value.tasks.forEach { task ->
            task.subTasks.retainAll {
                tasksMap.containsKey(it.id)
            }
        }
    }

    private fun validateVisitTypes(value: RealmMetadata) {
        value.visitTypes.removeAll { !visitTypesValidator.isValid(it) }
    }

}
