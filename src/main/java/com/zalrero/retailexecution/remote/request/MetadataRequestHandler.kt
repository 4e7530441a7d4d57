/*
 * Downloads a project's metadata for one route, reshapes it on the client and stores it in the
 * metadata Realm, along with preference changes. The overridden hooks share one object graph,
 * requestResults: executeRequest fills it, postProcess changes it in place, saveData persists it
 * and postSave reads back what was written. Inside postProcess the steps must run in their written
 * order. createComboTasks rewrites task ids, and both addAssociatedTasksToStores and
 * generateStoreTaskInstances look tasks up by those new ids. The store task instances built during
 * post-processing are kept in two fields until saveData writes them, and createNextHandler then
 * moves on to surveys for the received stores.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.analytics.CrashlyticsHandler
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.DistanceUnit
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.RealmRouteDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.metadata.RealmAssociatedStoreTask
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.model.survey.RealmQuestion
import com.zalrero.retailexecution.old_data.api.upload.queue.refactor.revivejobs.ReviveJobsManager
import com.zalrero.retailexecution.remote.RecoveryHandler
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.RealmMetadataValidator
import com.zalrero.retailexecution.service.ServiceFcmToken
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.FileUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.executeAsync
import com.zalrero.retailexecution.util.extension.isConfigured
import com.melrario.event_service.feature.logger.loggly.LogglyLogger
import app.events.logger.model.LogLevel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import java.io.File
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.util.Date
import java.util.Locale
import java.util.UUID

/**
 * The three flags are passed straight to BaseRequestHandler; projectName picks the URL prefix and
 * path, and routeId is sent as the route query parameter.
 */
class MetadataRequestHandler(isTopHandler: Boolean,
                             deleteExistingData: Boolean, executeSingular: Boolean,
                             private val projectName: String, private val routeId: String?)
    : BaseRequestHandler<RealmMetadata, RealmMetadataValidator>(isTopHandler, deleteExistingData,
        executeSingular) {

    /**
     * Preferences wrapper that saveData, setDistanceUnitsIfNeeded and
     * setShouldRegisterForPushNotifications read and write.
     */
    private val preferences = Preferences()
    override val validator = RealmMetadataValidator()
    override val emptyResult = RealmMetadata()
    /**
     * Resolved lazily from the app component, so it is only fetched when saveData adjusts its
     * minimum log level; the cast fails if the component supplies another logger type.
     */
    private val logglyLogger: LogglyLogger by lazy {
        TXApp.appComponent.getLogglyLogger() as LogglyLogger
    }

    /**
     * Retrofit contract: GET on {project}/metadata, with the schema version sent as a header and
     * the route as a query parameter, emitting one parsed RealmMetadata.
     */
    interface MetadataRequest {
        @GET("{project}/metadata")
        @Headers("Content-Type: application/json")
        fun dispatch(
                @Header("schema_version") schemaVersion: String,
                @Path("project") projectName: String,
                @Query("route") routeId: String
        ): Single<RealmMetadata>
    }

    /**
     * Filled by generateStoreTaskInstances and written to Realm in saveData next to
     * requestResults; sub-task instances are kept apart in generatedSubTasks.
     */
    private var generatedStoreTaskInstances: MutableList<RealmStoreTaskInstance> = ArrayList()
    private var generatedSubTasks: List<RealmStoreTaskInstance> = emptyList()

    override fun executeRequest(): Single<out RealmMetadata> {
        // Builds the client for the project's mobile URL prefix and asks for schema version 1.5; a
        // null routeId is sent as an empty string.
        return RetroUtils
                .client(MetadataRequest::class.java,
                        RetroUtils.getMobileUrlPrefix(projectName), true, projectName)
                .dispatch("1.5", projectName, routeId.orEmpty())
    }

    /**
     * Store fields are set first, and combo tasks are split before any lookup by task id, so that
     * associated tasks and instances point at the generated combo copies.
     */
    override fun postProcess(): Single<Boolean> {
        setStoresData()
        log("Creating combo tasks and adding to stores...")
        createComboTasks()
        log("adding visit types...")
        addVisitTypes()
        log("Adding associated store tasks to stores...")
        addAssociatedTasksToStores()
        log("Generating store tasks instances...")
        generateStoreTaskInstances()
        return Single.just(true)
    }

    /**
     * Task associations are resolved on the client: every associated task group of a store
     * that matches a task becomes an associated store task of that store
     */
    private fun addAssociatedTasksToStores() {
        requestResults.apply {
            // Built after createComboTasks has run, so the map also holds the generated combo
            // tasks that the remapped group values now point to.
            val tasksMapByTaskIds = tasks.toList().associateBy { task -> task.id }
            // Ids count up from zero across all stores in one call: two stores with two and one
            // matching groups get ids 0, 1 and 2.
            var associatedTaskId = 0L
            stores.forEach {
                it.associatedTaskGroups.forEach { taskGroup ->
                    tasksMapByTaskIds[taskGroup.value]?.run {
                        it.associatedStoreTasks.add(RealmAssociatedStoreTask().apply {
                            id = associatedTaskId++
                            name = this@run.name
                            group = this@run.group
                            taskId = this@run.id
                            name = this@run.name
                            // Throws if the matched task has no type.
                            type = this@run.type!!
                            storeUid = it.storeUid
                        })
                    }
                }
            }
        }
    }

    /**
     * first, combo tasks entities will be created and added to the tasks list from response,
     * then the entire list will be stored in one go with the other entities
     */
    private fun createComboTasks() {
        // Example: combo task A with sub-tasks S1 and S2 gets a copy X with a fresh UUID and both
        // sub-tasks, A becomes a scene task with no sub-tasks, and every visit task or associated
        // group that pointed at A now points at X.
        requestResults.apply {
            val comboTasks: MutableList<RealmTask> =
                    tasks.filter { it.getTaskType() == TaskType.COMBO }.toMutableList()

            // original combo task id - generated combo task id
            val comboTaskIdsMap = mutableMapOf<String, String>()

            // creating new tasks out of combo tasks
            val realmComboTasks = comboTasks.map {
                RealmTask().apply {
                    // A random UUID, so the generated combo id differs on every metadata refresh.
                    id = UUID.randomUUID().toString()
                    name = it.name
                    description = it.description
                    referenceImageUrl = it.referenceImageUrl
                    group = it.group
                    type = TaskType.COMBO.value
                    preferences = it.preferences
                    subTasks.addAll(it.subTasks)
                    visitTypes.addAll(it.visitTypes)

                    comboTaskIdsMap[it.id] = id
                }
            }

            // turn the original combo tasks into scene tasks
            comboTasks.forEach {
                // The original keeps its id, so anything still referring to it now sees a plain
                // scene task with no sub-tasks.
                it.type = TaskType.SCENE.value
                it.subTasks.clear()
            }

            // add newly created tasks to the tasks list
            tasks.addAll(realmComboTasks)

            // replace incoming data with processed, so combo tasks must point at new ones
            val visitTypeTasks = requestResults.storeVisitTypes
                    .flatMap { storeVisitTypes -> storeVisitTypes.visitTypes }
            // Visit tasks across all stores and visit types, flattened so each can be remapped in
            // place.
            val realmStoreTasks =
                    visitTypeTasks
                            .flatMap { metaVisitTypeTasks -> metaVisitTypeTasks.visitTasks }
            realmStoreTasks.forEach { realmStoreTask ->
                if (comboTaskIdsMap.containsKey(realmStoreTask.taskId)) {
                    // Only ids found in the map are replaced; other visit tasks keep their task
                    // id.
                    realmStoreTask.taskId = comboTaskIdsMap[realmStoreTask.taskId]!!
                }
            }

            // The remap changes each group entry in place, so the stores in requestResults see the
            // new ids.
            stores
                    .mapNotNull { realmStore -> realmStore.associatedTaskGroups }
                    .toMutableList()
                    .forEach { list ->
                        list.forEach { item ->
                            if (comboTaskIdsMap.containsKey(item.value)) {
                                item.value = comboTaskIdsMap[item.value]!!
                            }
                        }
                    }
        }
    }

    /**
     * Flattens store to visit type to visit task into one instance per visit task, then adds
     * sub-task instances for every combo instance.
     */
    private fun generateStoreTaskInstances() {
        requestResults.apply {
            // Built after createComboTasks, so lookups reach the generated combo tasks; getValue
            // throws NoSuchElementException for a visit task whose taskId is not in tasks.
            val tasksMapByTaskIds: Map<String, RealmTask> =
                    tasks.toList().associateBy { task -> task.id }

            // generate flattened realm store tasks list
            storeVisitTypes.forEach {
                it.visitTypes.forEach { visitType ->
                    visitType.visitTasks.forEach { realmStoreTask ->
                        realmStoreTask.storeUid = it.storeUid
                        // The instance takes the visit task's storeTaskId as its id and copies
                        // display and preference values from the task it references.
                        generatedStoreTaskInstances.add(RealmStoreTaskInstance().apply {
                            id = realmStoreTask.storeTaskId
                            taskId = realmStoreTask.taskId
                            storeId = realmStoreTask.storeUid
                            visitTypeId = visitType.visitTypeId
                            name = tasksMapByTaskIds.getValue(taskId).name
                            type = tasksMapByTaskIds.getValue(taskId).type!!
                            group = tasksMapByTaskIds.getValue(taskId).group
                            formData = tasksMapByTaskIds.getValue(taskId).formData
                            areaId = realmStoreTask.areaId
                            position = realmStoreTask.position
                            note = realmStoreTask.note
                            lastExecutionDate = realmStoreTask.lastExecutionDate
                            isMandatory = tasksMapByTaskIds.getValue(taskId).preferences.isMandatory
                            isPredefined = tasksMapByTaskIds.getValue(taskId).preferences.isPredefined
                            imageUrl = tasksMapByTaskIds.getValue(taskId).referenceImageUrl
                            description = tasksMapByTaskIds.getValue(taskId).description
                            isLive = tasksMapByTaskIds.getValue(taskId).preferences.isLive
                            isSubTask = false
                            puzzleMode = tasksMapByTaskIds.getValue(taskId).preferences.puzzleMode
                            factoryState = tasksMapByTaskIds.getValue(taskId).preferences.factoryState
                        })
                    }
                }
            }

            // from the flattened list of tasks, select combo store task instances including
            // the currently manufactured ones
            val comboStoreTaskInstances = generatedStoreTaskInstances.filter {
                // Selects the instances built in the loop above; after remapping, their task ids
                // point at the generated combo copies, which hold the sub-task links.
                it.taskType == com.zalrero.retailexecution.model.TaskType.COMBO
            }
            // process combo store task instances schema
            // and generate subTasks instances
            generatedSubTasks = comboStoreTaskInstances.flatMap {
                // Sub-task links are resolved to full tasks by id, and each combo instance gets
                // its own set of sub-task instances.
                val subTasksFromTask = tasksMapByTaskIds.getValue(it.taskId).subTasks
                val subTasksInstances = subTasksFromTask.map { subTask ->
                    tasksMapByTaskIds.getValue(subTask.id).run {
                        RealmStoreTaskInstance().apply {
                            // Sub-task instances get random ids, because the metadata gives them
                            // no store task id.
                            id = UUID.randomUUID().toString()
                            taskId = this@run.id
                            storeId = it.storeId
                            visitTypeId = it.visitTypeId
                            name = this@run.name
                            type = this@run.type!!
                            group = this@run.group
                            formData = this@run.formData
                            position = subTask.position
                            // Sub-tasks are never mandatory or predefined, whatever their task's
                            // preferences say.
                            isMandatory = false
                            isPredefined = false
                            imageUrl = this@run.referenceImageUrl
                            description = this@run.description
                            isLive = this@run.preferences.isLive
                            isSubTask = true
                            puzzleMode = this@run.preferences.puzzleMode
                            factoryState = this@run.preferences.factoryState
                        }
                    } }

                // Attached to the parent instance and also returned, so flatMap gathers them into
                // generatedSubTasks for a separate save.
                it.subTasks.addAll(subTasksInstances)
                subTasksInstances
            }

            log("${generatedStoreTaskInstances.size} store task instances generated!")
        }
    }

    /**
     * if empty - initial value from project pref will be parsed, else the stored preference value
     * will remain unchanged
     */
    private fun setDistanceUnitsIfNeeded(): DistanceUnit {
        // Only an EMPTY stored unit is replaced, by parsing the project's value; any stored unit
        // is kept over the project setting.
        return when (preferences.distanceUnit) {
            DistanceUnit.EMPTY -> DistanceUnit.parse(requestResults.projectPreferences.distanceUnits)
            else -> preferences.distanceUnit
        }
    }

    /**
     * Registers or unregisters push notifications when the project setting differs
     * from the stored one
     */
    private fun setShouldRegisterForPushNotifications() {
        // The stored flag is updated before registering or unregistering, so the same setting on a
        // later refresh takes the unchanged branch.
        val remotePrefs = requestResults.projectPreferences.shouldRegisterForPushNotifications
        val currentPrefs = preferences.shouldRegisterForPushNotifications
        if (currentPrefs != remotePrefs) {
            preferences.shouldRegisterForPushNotifications = remotePrefs
            if (remotePrefs) {
                log("Registering to push notifications")
                ServiceFcmToken.registerToPushNotifications(TXApp.appContext)
            } else {
                log("Canceling registration to push notifications")
                ServiceFcmToken.unregisterToPushNotifications()
            }
        } else {
            log("Push notifications registration status remains the same - $currentPrefs")
        }
    }

    /** Setup store cycle from route/project configuration if not configured */
    private fun setStoreCycles(store: RealmStore) {
        // A store's own cycle wins; otherwise the route cycle is used, then the project cycle, and
        // if none is configured the cycle stays as it is.
        if (!store.cycle.isConfigured) {
            if (requestResults.routeCycle.isConfigured) {
                store.cycle.startDate = requestResults.routeCycle.startDate
                store.cycle.endDate = requestResults.routeCycle.endDate
            } else if (requestResults.projectCycle.isConfigured) {
                store.cycle.startDate = requestResults.projectCycle.startDate
                store.cycle.endDate = requestResults.projectCycle.endDate
            }
        }
    }

    private fun setStoreSearchFields(store: RealmStore) {
        // Lower-cased copies in the device's default locale for searching; null source fields stay
        // null.
        store.storeNameLowerCase = store.storeName?.lowercase(Locale.getDefault())
        store.storeNumber1LowerCase = store.storeNumber1?.lowercase(Locale.getDefault())
        store.addressLine1LowerCase = store.addressLine1?.lowercase(Locale.getDefault())
        store.cityLowerCase = store.city?.lowercase(Locale.getDefault())
    }


    private fun setStoresData() {
        // Runs for every store before any task processing, and logs once per store.
        requestResults.stores.forEach {
            log("set store search fields lowercase...")
            setStoreSearchFields(it)
            log("set store cycles...")
            setStoreCycles(it)
        }
    }

    private fun addVisitTypes() {
        requestResults.apply {
            // Keyed by storeUid; getValue throws if a visit-type entry names a store that is not
            // in the response.
            val map = stores.associateBy { it.storeUid }
            storeVisitTypes.forEach {
                map.getValue(it.storeUid).visitTypes = it.visitTypes
                // we init the visit in cycle status according to the visit types list
                RealmStoreDao.setVisitInCycleStatus(map.getValue(it.storeUid))
            }
        }
    }

    /**
     * The surveys handler receives the storeUid of every store in this response, plus the same
     * project and route.
     */
    override fun createNextHandler(): BaseRequestHandler<*, *> {
        return SurveysRequestHandler(projectName, requestResults.stores.map { it.storeUid }, routeId, null)
    }

    override fun saveData(): Single<Boolean> {
        preferences.apply {
            wasMetadataRefreshed = true
            latestMetadataRefreshDate = DateUtils.getCurrentDateAsString()
            // The log level from the metadata preferences is upper-cased and stored, then read
            // back to set Loggly's minimum level.
            logLevel = requestResults.metadataPreferences.logLevel.uppercase(Locale.getDefault())
            logglyLogger.minLogLevel = LogLevel.fromName(preferences.logLevel)
            distanceUnit = setDistanceUnitsIfNeeded()
            mqttBaseUrl = requestResults.projectPreferences.mqttBaseUrl
            setShouldRegisterForPushNotifications()
        }

        // Preferences, job revival and the deletion of report files all happen before the Realm
        // write is started.
        ReviveJobsManager().revive()
        // We need to delete all files from the task reports
        com.zalrero.retailexecution.util.FileUtils.deleteDirectory(File(FileUtils.getReportsDirName()))

        // Last sync time stored as epoch milliseconds.
        preferences.lastSyncDate = Date().time
        CrashlyticsHandler.setUser(requestResults.user)

        // copyToRealmOrUpdate inserts new objects and updates ones with the same primary key, so
        // stored instances with a matching id are overwritten by this refresh.
        return RealmFactory.getMetadataInstance().run {
            // The emitted value is mapped to true, so callers only learn that the write finished.
            Single.create<Boolean> { emitter ->
                closeRealmsAndEmit(executeAsync {
                    it.copyToRealmOrUpdate(requestResults)
                    it.copyToRealmOrUpdate(generatedStoreTaskInstances)
                    it.copyToRealmOrUpdate(generatedSubTasks)
                }, emitter, this@run)
            }.map { true }
        }
    }

    /**
     * Saves the recovery access and secret keys from the user data, then counts stored questions
     * per task and store pair before handing off to the base class.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchProviderException::class)
    override fun postSave(): Single<*> {
        RecoveryHandler.saveAccessKey(requestResults.user.accessKeys.recoveryAccessKey)
        RecoveryHandler.saveSecretKey(requestResults.user.accessKeys.recoverySecretKey)

        // check that each store-task pair has at least one question
        RealmFactory.getMetadataInstance().use {
            // Refreshed so that the objects written asynchronously in saveData are visible to this
            // instance.
            it.refresh()
            val objects = it.where(RealmQuestion::class.java).findAll()
            // Groups questions by a key such as "task:7 + store:12", built from the taskId and
            // storeUid of each question.
            val objectGroups = objects.groupBy {
                "task:${it.taskId} + store:${it.storeUid}"
            }
            objectGroups
                .mapValues {
                    it.value.size
                }
                .filter {
                    val (_, value) = it
                    value == 0
                }
                .keys
                .also { unusedKeys ->
                    if (unusedKeys.isNotEmpty()) {
                        unusedKeys.size.let {
                            val keysStr = unusedKeys.joinToString(", ")
                            val message = "$it surveys received 0 questions: $keysStr}"
                            // The message gives the number of keys first and then lists them,
                            // separated by commas.
                            LogsFunctionsK.logMetadataChainZeroSurveyQuestions(logTag, currentStep, message)
                        }
                    }
                }
        }


        return super.postSave()
    }

    companion object {
        /**
         * Reads the active route id from the metadata Realm, closed by use, and starts a top
         * handler with existing data kept and singular execution off, for the project stored in
         * Preferences; with no active route the route parameter is sent empty.
         */
        @JvmStatic
        fun getFullMetadata(): Single<RealmMetadata> {
            val routeId = RealmFactory.getMetadataInstance().use { realm ->
                RealmRouteDao.getActiveRoute(realm)?.id
            }

            return MetadataRequestHandler(
                    true,
                    false,
                    false,
                    Preferences().projectName, routeId
            ).get()
        }
    }
}
