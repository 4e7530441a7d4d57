/*
 * Fetches a store's task metadata from the mobile server by store uid or store number, reshapes
 * and validates it, then writes it to the metadata Realm. executeRequest picks the endpoint,
 * postProcess splits combo tasks, keeps only usable tasks and visit tasks, builds task instances
 * and attaches visit types to the store, and saveData persists the result. The lateinit fields
 * validTasks and taskInstanceList are set in postProcess and read in saveData, so postProcess must
 * run before saveData. createNextHandler chains a surveys request for the same store.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes
import com.zalrero.retailexecution.model.metadata.RealmAssociatedStoreTask
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmStoreTask
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.model.metadata.StoreMetadataPostHandler
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.EmptyValidator
import com.zalrero.retailexecution.remote.validator.RealmStoreTaskValidator
import com.zalrero.retailexecution.remote.validator.RealmStoreValidator
import com.zalrero.retailexecution.remote.validator.RealmTaskValidator
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.executeAsync

import com.google.gson.annotations.SerializedName

import io.reactivex.Single
import io.realm.RealmList

import io.realm.kotlin.where

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

import java.util.UUID

/**
 * Request handler for Tasks metadata, uses either [storeUid] or [storeNumber] for fetching the metadata
 * representing Stores Tasks
 */
class StoreMetadataRequestHandler(
        val storeUid: String?,
        val storeNumber: String?
) : BaseRequestHandler<StoreMetadataRequestHandler.StoreMetadata, EmptyValidator<StoreMetadataRequestHandler.StoreMetadata>>(true, false, false) {

    companion object {

        /**
         * Passes a null uid, so executeRequest takes the by-number endpoint.
         */
        @JvmStatic
        fun getMetadataByStoreNumber(storeNumber: String) =
                StoreMetadataRequestHandler(null, storeNumber).get()

        /**
         * Passes a null store number, so executeRequest takes the by-uid endpoint.
         */
        @JvmStatic
        fun getMetadataByStoreUid(storeUid: String) =
                StoreMetadataRequestHandler(storeUid, null).get()
    }

    /**
     * Source of the project name used in the request path and in the chained surveys handler.
     */
    private val preferences = Preferences()

    override val emptyResult = StoreMetadata()

    /** Defaults to [EmptyValidator] **/
    override val validator = EmptyValidator<StoreMetadata>()

    /**
     * Reading this before postProcess assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var taskInstanceList: List<RealmStoreTaskInstance>

    /**
     * The uid wins when both identifiers are set. Both endpoints send schema version 1.5 as a
     * header.
     */
    override fun executeRequest(): Single<out StoreMetadata> {

        val projectName = preferences.projectName

        val metadataRequest = RetroUtils.client(
                GetStoreMetadataRequest::class.java,
                RetroUtils.getMobileUrlPrefix(),
                isMobileServer = true,
                null
        )

        return if (storeUid != null) {
            metadataRequest.getByStoreUid("1.5", projectName, storeUid)
        } else {
            // With both identifiers null this throws right away, before any Single is returned.
            metadataRequest.getByStoreNumber("1.5", projectName, storeNumber ?: throw IllegalArgumentException())
        }
    }

    /**
     * The required tasks will be marked with [TaskType.COMBO], each of these tasks will be turned into a
     * [TaskType.SCENE] task and a copy of it with a new id will be added as [TaskType.COMBO],
     * all visit tasks and associated task groups referring to any of the original tasks will be referred to the new task id
     */
    private fun createComboTasks() {

        // For example, combo task A with subtasks s1 and s2 becomes a SCENE task with no subtasks.
        // A new COMBO task B with a random id takes s1 and s2, and every visit task or associated
        // task group that pointed at A now points at B.
        val comboTasks = requestResults.tasks.filter { it.getTaskType() == TaskType.COMBO }

        val template = mutableMapOf<String, String>()

        val comboInstances = comboTasks.map { task ->

            RealmTaskValidator().isValid(task)

            RealmTask().apply {
                id = UUID.randomUUID().toString()
                name = task.name
                description = task.description
                referenceImageUrl = task.referenceImageUrl
                group = task.group
                type = TaskType.COMBO.value
                preferences = task.preferences
                // The subtasks are copied here, before they are cleared below. Swapping the two
                // steps would leave the copy empty.
                subTasks.addAll(task.subTasks)
            }.also {
                // Maps each original task id to the id of its new combo copy.
                template[task.id] = it.id
            }
        }

        // Changes the original task objects in place, so they stay in the tasks list as SCENE
        // tasks.
        comboTasks.forEach { it.type = TaskType.SCENE.value; it.subTasks.clear() }
        requestResults.tasks.addAll(comboInstances)

        requestResults.storeTasksLists.forEach { storeVisitTypes ->
            storeVisitTypes.visitTypes.forEach { visitType ->
                visitType.visitTasks.forEach { task ->
                    if (template.containsKey(task.taskId)) {
                        // Cannot be null, because containsKey was checked just above.
                        task.taskId = template[task.taskId]!!
                    }
                }
            }
        }

        // Associated task groups are remapped the same way as visit tasks.
        requestResults.store.associatedTaskGroups.forEach { taskGroup ->
            if (template.containsKey(taskGroup.value)) {
                taskGroup.value = template[taskGroup.value]!!
            }
        }
    }

    override fun createNextHandler(): BaseRequestHandler<*, *>? {
        // The fetched store's uid is passed both as the store list and as the last argument.
        return SurveysRequestHandler(
                preferences.projectName,
                listOf(requestResults.store.storeUid),
                null,
                requestResults.store.storeUid)
    }

    override fun postProcess(): Single<Boolean> {

        // Runs first so the new combo tasks are in the task list before validation. Visit tasks
        // remapped to the combo ids then pass the tasksMap check below.
        createComboTasks()

        val metadataRealm = RealmFactory.getMetadataInstance()

        //todo: filter values
        metadataRealm.use { realm ->

            realm.refresh()

            // The refresh above makes this query see the latest committed tasks.
            val savedTasks = realm.where<RealmTask>().findAll()

            val taskValidator = RealmTaskValidator()

            // Drops tasks whose id is already stored, so saveData only writes tasks that are new
            // and pass the validator.
            validTasks = requestResults.tasks
                    .filter { newTask -> savedTasks.none { it.id == newTask.id } }
                    .filter {
                        taskValidator.isValid(it)
                    }

            /** Combine the new and existing tasks in order to fetch all task ids */
            val allTasks =
                    (validTasks + savedTasks)
            // validTasks and savedTasks never share an id, so a duplicate key can only come from
            // the server list, and then the last one wins.
            val tasksMap = allTasks.associateBy { it.id }
            val allTaskIds = tasksMap.keys.toList()

            /** Validate main entry for [RealmStore] & [RealmStoreTask] for both new and existing tasks **/
            RealmStoreValidator(allTaskIds).isValid(requestResults.store)

            // A visit task is kept only if it passes the validator and its taskId belongs to a new
            // valid task or an already saved task. One pointing at a rejected task that is not yet
            // stored is removed.
            val storeTaskValidator = RealmStoreTaskValidator()

            /** Validate [RealmStoreTask] for all visit types & also delete tasks that are invalid */
            requestResults.storeTasksLists.forEach { storeTaskList ->
                storeTaskList.visitTypes.forEach { visitType ->
                    visitType.visitTasks.retainAll { taskForStore ->
                        val isTaskValid = storeTaskValidator.isValid(taskForStore) && tasksMap.containsKey(taskForStore.taskId)

                        return@retainAll isTaskValid
                    }
                }
            }

            // Every store fetched through this handler is flagged as temporary.
            requestResults.store.isTemporaryStore = true


            metadataRealm.refresh()

            // The largest existing RealmAssociatedStoreTask id, or 0 when there are none, is the
            // starting id for the new task instances.
            val taskInstanceId =
                    metadataRealm.where<RealmAssociatedStoreTask>().max("id")?.toLong() ?: 0

            taskInstanceList = StoreMetadataPostHandler(requestResults, taskInstanceId).getTaskInstancesList()
        }

        /** Correspond Tasks with the according stores */
        val taskStores = mapOf(requestResults.store.storeUid to requestResults.store)

        // getValue throws NoSuchElementException if a task list names a storeUid other than the
        // fetched store's.
        requestResults.storeTasksLists.forEach { taskStores.getValue(it.storeUid).visitTypes = it.visitTypes }

        return Single.just(true)
    }

    /**
     * Writes nothing when storeNumber1 is null or a store with that number already exists.
     * Otherwise it upserts the store, the valid tasks and the task instances in one async
     * transaction.
     */
    override fun saveData(): Single<Boolean> {

        val metadataRealm = RealmFactory.getMetadataInstance()

        return Single.create { emitter ->
            metadataRealm.executeAsync {

                val storeNumber = requestResults.store.storeNumber1

                /** In case the store already exists, do not insert any tasks **/
                if (storeNumber != null && RealmStoreDao.findByStoreNumber(it, storeNumber) == null) {
                    it.copyToRealmOrUpdate(requestResults.store)
                    it.copyToRealmOrUpdate(validTasks)
                    it.copyToRealmOrUpdate(taskInstanceList)
                }
            }.closeRealmsAndEmit(emitter, metadataRealm)
        }
    }

    /**
     * Assigned in postProcess to the new, validated tasks.
     */
    private lateinit var validTasks: List<RealmTask>

    /**
     * Retrofit endpoints. Both send the schema_version header and fill the project and identifier
     * into the path.
     */
    interface GetStoreMetadataRequest {

        @GET("{project}/store-metadata/{store_uid}")
        @Headers("Content-Type: application/json")
        fun getByStoreUid(
                @Header("schema_version") schemaVersion: String,
                @Path("project") projectName: String,
                @Path("store_uid")
                storeUid: String): Single<StoreMetadata>

        @GET("{project}/store-metadata-by-number/{store_number}")
        @Headers("Content-Type: application/json")
        fun getByStoreNumber(
                @Header("schema_version") schemaVersion: String,
                @Path("project") projectName: String,
                @Path("store_number")
                storeNumber: String): Single<StoreMetadata>
    }

    /**
     * Gson target for the metadata response. Keys missing from the JSON keep these defaults.
     */
    class StoreMetadata { //todo: object should be private inside of the handler, no need now since this relies on RealmStore/RealmTask/Visit types

        /**
         * The JSON key task_groups fills the task list that createComboTasks and postProcess
         * change.
         */
        @SerializedName("task_groups")
        var tasks: RealmList<RealmTask> = RealmList()

        @SerializedName("store_task_lists")
        var storeTasksLists: List<MetaStoreVisitTypes> = emptyList()

        @SerializedName("store")
        var store: RealmStore = RealmStore()

    }
}
