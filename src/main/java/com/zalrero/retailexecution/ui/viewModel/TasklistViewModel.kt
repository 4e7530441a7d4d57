/*
 * Runs one store visit's task list: attachView resolves the session, store and visit type, creates
 * the store tasks and starts async Realm queries whose change listeners keep the live-task
 * counters and the isTraxLiveEnabled flag current. User actions on tasks become ActionPayload
 * objects pushed through a PublishSubject that the view reads from actionInvoked().
 * calculateInitialFlow then picks the start-up path (restore an active task, handle an expired
 * visit, follow a deep link or plain user flow) and publishes it through taskFlow. uploadSession
 * ends the visit by uploading pending data, deleting image folders and the live and upload realms,
 * and then setting visitDataDeletionEnded. attachView must run first, and viewModelProvider must
 * be assigned, before the methods that read the lateinit fields or fetch per-task view models.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.common.SimpleFormData
import com.zalrero.retailexecution.common.checklist.CheckListController
import com.zalrero.retailexecution.common.checklist.EndSessionBuilder
import com.zalrero.retailexecution.logging.ClientEventFunctions
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.model.PuzzleModeStatus
import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.model.SessionDeleteReason
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.LiveProductMetricDao
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveSnapshotTaskDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.LiveTaskDao
import com.zalrero.retailexecution.model.dao.MetaProductsHuntMetricsDao
import com.zalrero.retailexecution.model.dao.MetaStoreCategoryDao
import com.zalrero.retailexecution.model.dao.RealmMetadataDao
import com.zalrero.retailexecution.model.dao.RealmMetadataPreferencesDao
import com.zalrero.retailexecution.model.dao.RealmProjectPreferencesDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.dao.RealmTaskDao
import com.zalrero.retailexecution.model.dao.RealmTaskInstanceDao
import com.zalrero.retailexecution.model.dao.RealmUploadProbeDao
import com.zalrero.retailexecution.model.dao.RealmUploadUserResponseDao
import com.zalrero.retailexecution.model.dao.RealmUserAnswerDao
import com.zalrero.retailexecution.model.dao.VisitTypeDao
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.live.LiveSnapshotTask
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.live.LiveTask
import com.zalrero.retailexecution.model.metadata.MetaVisitType
import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration
import com.zalrero.retailexecution.model.upload.RealmUploadProbe
import com.zalrero.retailexecution.model.upload.RealmUploadScene
import com.zalrero.retailexecution.old_data.api.upload.queue.Probe
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.FeedbackController
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.ProductAttributeSurveyMetricsController
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UserResponseController
import com.zalrero.retailexecution.old_data.survey.UserResponseManager
import com.zalrero.retailexecution.remote.request.ReferenceImageRequestHandler
import com.zalrero.retailexecution.service.ServiceReports
import com.zalrero.retailexecution.ui.viewModel.taskList.ActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.AddTaskActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.DeleteTaskActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.DuplicateTaskActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.EditTaskDetailsActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.ExecuteActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.ExecuteManualCollectionActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.TaskFeedbackActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.TasklistFlow
import com.zalrero.retailexecution.ui.viewModel.taskList.ViewImagesActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.ViewReferenceImageActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TXLog
import com.zalrero.retailexecution.util.VisitReportUrlGenerator
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.realm.Case
import io.realm.OrderedRealmCollectionSnapshot
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File

class TasklistViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Hot subject: any payload emitted before the view subscribes through actionInvoked() is
     * dropped, not replayed.
     */
    private val actionInvoked: PublishSubject<ActionPayload> = PublishSubject.create<ActionPayload>()
    private val _taskFlow = MutableLiveData<TasklistFlow>()
    /**
     * Stays false until the very last step of uploadSession, after the realms have been cleaned
     * up.
     */
    private val _visitDataDeletionEnded = MutableLiveData(false)

    val taskFlow: LiveData<TasklistFlow> get() = _taskFlow
    val visitDataDeletionEnded: LiveData<Boolean> get() = _visitDataDeletionEnded

    /**
     * Internal and writable so other classes in the module can post a value; it starts as null.
     */
    internal val ttlInvoked = MutableLiveData<String?>(null)
    val onTTLInvoked: LiveData<String?> get() = ttlInvoked

    /**
     * Assigned only by initializeVisit; reading it when no session was found throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: LiveSession
    /**
     * Nullable so removeListeners can drop its listeners and clear it without an initialization
     * check.
     */
    internal var liveScenesQuery: RealmResults<RealmUploadScene>? = null
    internal lateinit var storeTasksQuery: RealmResults<LiveStoreTask>
    private var completedTraxLiveStoreTasksQuery: RealmResults<LiveStoreTask>? = null
    /**
     * Filled by initializeTraxLive from the configuration's taskReportTtl, or 120 when no
     * configuration row exists.
     */
    internal var traxLiveTTLDuration = 0
    internal var traxLiveTTLListener: Disposable? = null

    lateinit var store: RealmStore
    lateinit var visitType: MetaVisitType
    /**
     * Keyed by task instance id, so saving a second form for the same id replaces the first; all
     * values run in uploadSession when the visit is not canceled.
     */
    private val formData: MutableMap<String, SimpleFormData> = mutableMapOf()
    /**
     * Set just before restoreActiveTask calls executeTask, so code reacting to that payload can
     * tell a restore from a fresh start.
     */
    var taskWillBeRestored = false
    /**
     * These three flags default to true and are set false by initializeVisit when the matching
     * record is missing; isVisitValid combines them.
     */
    var isSessionAvailable = true
    var isStoreAvailable = true
    var isVisitTypeAvailable = true
    val isTraxLiveEnabled = MutableLiveData(false)
    internal var isTraxLiveTasklistFlowEnabled = false
    /**
     * Per-task view models are fetched from this provider, keyed by store task id, in the Mixpanel
     * visit events, saveExpansionStates and expandComboTask, so it must be set before those run.
     */
    lateinit var viewModelProvider: ViewModelProvider

    val storeTasks = ObservableField<RealmResults<LiveStoreTask>>()
    val completedTraxLiveScenesCount = ObservableInt(0)
    val calculatedTraxLiveScenesCount = ObservableInt(0)
    val anyTasksDone = ObservableBoolean(false)
    val enforceTaskCompletion = ObservableBoolean(false)

    /**
     * Set to false when a deep-linked task was found or the active task belongs to the user
     * feedback visit type.
     */
    val needToLoadStoreTasks = ObservableBoolean(true)

    val didShowExistingDialog = ObservableBoolean(false)
    var endVisit = ObservableBoolean(false)

    /**
     * The !! throws a NullPointerException for an unknown id; a task with no parent returns null.
     */
    fun getParentStoreTaskId(storeTaskId: String): String? {
        val storeTask = storeTaskId.let { LiveStoreTaskDao.findById(liveRealm, it) }!!
        return storeTask.parentStoreTask?.id
    }

    /**
     * The form is kept in memory only and is sent later by uploadSession.
     */
    fun saveFormData(simpleFormData: SimpleFormData) {
        val taskId = simpleFormData.taskInstanceID
        formData += taskId to simpleFormData
    }

    /**
     * Needs store, so only valid after attachView found one.
     */
    fun getVisitSummaryReportUrl(): String {
        val metadataRealm = this.metadataRealm
        val liveRealm = this.liveRealm
        return VisitReportUrlGenerator.getUrl(metadataRealm, liveRealm, store.pk, isLive = true)
    }

    /**
     * Steps run in a set order: the visit must be resolved before validity is checked, store tasks
     * must exist before the async query, and the query must be assigned before initializeTraxLive
     * attaches listeners to it. An invalid visit returns early, leaving storeTasksQuery
     * uninitialized, which removeListeners checks for.
     */
    override fun attachView(bundle: Bundle?, intent: Intent?) {
        super.attachView(bundle, intent)

        // A missing intent or extra counts as a fresh session, so the "session_started" event is
        // logged.
        val isRecoveredSession = intent?.getBooleanExtra("is_recovered_session_key", false) ?: false

        initializeVisit(isRecoveredSession)

        if (!isVisitValid()) {
            return
        }

        enforceTaskCompletion.set(RealmProjectPreferencesDao.shouldEnforceTaskCompletion(metadataRealm))

        // Creates the visit type's store tasks for this store in the live realm before they are
        // queried.
        LiveStoreTaskDao.createStoreTasks(
            liveRealm,
            metadataRealm,
            store.storeUid,
            session.visitTypeId
        )

        // findAsync returns results that load in the background; the same live instance goes into
        // storeTasks so the bound UI follows each update.
        storeTasksQuery = LiveStoreTaskDao.findAsync(
            liveRealm,
            store.storeUid
        )
        storeTasks.set(storeTasksQuery)

        // Read once here; the store task listener combines it with each update's isLive values.
        isTraxLiveTasklistFlowEnabled = RealmProjectPreferencesDao
            .find(metadataRealm)
            .traxLiveConfiguration
            .taskListFlowEnabled

        initializeTraxLive()
        initializeReferenceImages()
    }

    /**
     * Resolves session, store and visit type in that order and stops at the first missing one, so
     * later flags keep their true default while isVisitValid still returns false.
     */
    private fun initializeVisit(isRecoveredSession: Boolean) {
        // Fall back to any stored session when none is active
        val session = LiveSessionDao.findActiveSession(liveRealm) ?: run {
            // No filter or sort, so whichever stored session Realm returns first is used.
            val session = liveRealm.where<LiveSession>().findFirst()

            if (session == null) {
                isSessionAvailable = false

                // run is inline, so this return leaves initializeVisit itself, not just the
                // lambda.
                return
            } else {
                // A session exists but is not active, so it is still used and the mismatch is
                // logged as an error.
                LogsFunctions.logErrorStartVisitSessionNotActive(
                    session.sessionUid,
                    session.storeUid,
                    session.state
                )
            }

            session
        }

        isSessionAvailable = true

        this.session = session

        val store = RealmStoreDao.findById(metadataRealm, this.session.storeUid)

        if (store == null) {
            isStoreAvailable = false

            return
        }

        isStoreAvailable = true

        this.store = store

        val visitType = VisitTypeDao.find(metadataRealm, this.session.visitTypeId)

        if (visitType == null) {
            isVisitTypeAvailable = false

            return
        }

        isVisitTypeAvailable = true

        this.visitType = visitType

        // Recovery is signalled by the intent extra read in attachView.
        if (isRecoveredSession) {
            LogsFunctionsK.logEventSessionLifecycle("session_resumed", this.session)
        } else {
            LogsFunctionsK.logEventSessionLifecycle("session_started", this.session)
        }
    }

    /**
     * Wires two listener pairs: one on all store tasks, one on the live tasks completed during
     * this session. Each async result update re-runs them, so the counters need no manual refresh.
     */
    private fun initializeTraxLive() {
        // True only when the project enables the live task list flow and at least one store task
        // is live; recomputed on each change.
        storeTasksQuery.addChangeListener { collection ->
            isTraxLiveEnabled.value = isTraxLiveTasklistFlowEnabled && collection.any { it.isLive }
        }
        // Keeps the live-scene query and its counters in step with the live store tasks.
        storeTasksQuery.addChangeListener(TraxLiveStoreTasksListener(this))

        val liveConfiguration: RealmTraxLiveConfiguration? =
            metadataRealm.where<RealmTraxLiveConfiguration>().findFirst()

        traxLiveTTLDuration = liveConfiguration?.taskReportTtl ?: 120

        // session.startTime is in milliseconds while lastExecutionTime is compared in seconds, so
        // a start of 5_000_000 ms gives a 5_000 s threshold. Only live tasks run after the visit
        // began and having task records count.
        completedTraxLiveStoreTasksQuery = liveRealm.where<LiveStoreTask>()
            .equalTo("isLive", true)
            .greaterThan("lastExecutionTime", session.startTime / 1000)
            .isNotNull("tasks")
            .sort("lastExecutionTime", Sort.ASCENDING)
            .findAllAsync()

        // Each completed live store task counts as one completed live scene.
        completedTraxLiveStoreTasksQuery!!.addChangeListener { collection ->
            completedTraxLiveScenesCount.set(collection.size)
        }
        // Restarts the report TTL timer whenever completed live tasks arrive.
        completedTraxLiveStoreTasksQuery!!.addChangeListener(TraxLiveTtlListener(this))
    }

    /**
     * Gathers scene task ids, both top-level scene tasks and scene sub-tasks inside combo tasks,
     * and passes them with the project name and store key to ReferenceImageRequestHandler.
     */
    private fun initializeReferenceImages() {
        val referenceImageIds = mutableListOf<String>()

        val storeTasks = RealmTaskDao
            .getTasksByVisitType(metadataRealm, store, visitType.id)
            .filter { task -> task.getTaskType() == TaskType.SCENE || task.getTaskType() == TaskType.COMBO }

        // Scene tasks
        referenceImageIds.addAll(
            storeTasks.filter { it.getTaskType() == TaskType.SCENE }.map { it.id }
        )

        // All scenes within combos
        referenceImageIds.addAll(
            storeTasks
                .filter { it.getTaskType() == TaskType.COMBO }
                .flatMap { combo -> combo.subTasks.map { RealmTaskDao.findById(metadataRealm, it.id) } }
                .filter { it.getTaskType() == TaskType.SCENE }
                .map { it.id }
        )

        // Subscribed with empty callbacks; nothing in this class consumes the result.
        ReferenceImageRequestHandler(
            referenceImageIds.toTypedArray(),
            Preferences().projectName,
            store.pk
        )
            .get()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { })
    }

    /**
     * Marks the given scenes and their live tasks as calculated and reports the calculation times.
     */
    fun updateTraxLiveScenes(sceneUids: List<String>) {
        // Only scenes not yet marked are picked. The snapshot keeps the list fixed while the flag
        // is set, since a live result would drop each object as it stops matching the query.
        val completedScenes = uploadRealm.where<RealmUploadScene>()
            .`in`("sceneUid", sceneUids.toTypedArray())
            .equalTo("traxLiveCompleted", false)
            .findAll()
            .createSnapshot()

        // Both id lists are read before the transaction so they reflect exactly the scenes being
        // marked.
        val completedSceneUids = completedScenes.map { it.sceneUid }
        val completedTaskInstanceIds = completedScenes.map { it.taskInstanceId }

        uploadRealm.executeTransaction {
            completedScenes.forEach {
                it.traxLiveCompleted = true
            }
        }

        // Scenes store the store task id as their taskInstanceId, so live tasks are matched
        // through their storeTask.id.
        val completedTasks = liveRealm.where<LiveTask>()
            .equalTo("isDeleted", false)
            // Task id is saved in scenes
            .`in`("${LiveTask::storeTask.name}.${LiveStoreTask::id.name}", completedTaskInstanceIds.toTypedArray())
            .equalTo("traxLiveCompleted", false)
            .findAll()
            .createSnapshot()

        liveRealm.executeTransaction {
            completedTasks.forEach {
                it.traxLiveCompleted = true
            }
        }

        // When every given scene was already marked, nothing new was found and no timing is
        // tracked, so a repeated call with the same ids reports nothing twice.
        if (completedSceneUids.isEmpty()) {
            return
        }

        // Seconds as a float. For example, now = 1000.0, lastExecutionTime = 940 and a latest
        // probe upload of 970_000 ms report 60 s since execution and 30 s since upload.
        val now = System.currentTimeMillis() / 1000f
        completedSceneUids.forEach { sceneUid ->
            val sceneTask = LiveTaskDao.findFirst(liveRealm, sceneUid)!!
            val uploadTime = sceneTask.storeTask.lastExecutionTime!!
            // Takes the newest non-deleted probe upload time, in milliseconds, hence the division
            // by 1000 below; the !! throws when there are no such probes.
            val probe = RealmUploadProbeDao.findAll(uploadRealm, sceneUid, isDeleted = false).maxByOrNull {
                it.common.uploadTime!!
            }!!.common.uploadTime!!

            MixpanelFunctions.trackTraxLiveSceneCalculated(
                sceneUid,
                now - uploadTime,
                now - (probe / 1000f)
            )
        }
    }

    /**
     * Uses the state of the store task's last live task, where no task means Active. Active or
     * Inactive tasks run, with combos going through their own routine. Completed scenes open their
     * images, and other completed types run again, which reopens surveys and similar tasks. Other
     * states do nothing.
     */
    private fun triggerTaskFromDeeplink(deeplinkTaskNumber: String) {
        val deeplinkStoreTask = LiveStoreTaskDao.findByTaskId(liveRealm, deeplinkTaskNumber)

        if (deeplinkStoreTask != null) {
            val liveTask = liveTaskState(deeplinkStoreTask.tasks?.lastOrNull())
            val type = TaskType.fromValue(deeplinkStoreTask.taskType)

            when (liveTask) {
                RecoveryState.Active, RecoveryState.Inactive -> {
                    if (type == TaskType.COMBO) {
                        executeDeeplinkActiveComboTask(deeplinkStoreTask)
                    } else {
                        executeTask(deeplinkStoreTask)
                    }
                }

                RecoveryState.Completed -> {
                    when (type) {
                        TaskType.SCENE -> viewTaskImages(deeplinkStoreTask)

                        else -> executeTask(deeplinkStoreTask)
                    }
                }

                else -> {}
            }

            // Cleared whenever the deep-linked task exists, whichever branch ran.
            needToLoadStoreTasks.set(false)
        }
    }

    /**
     * A null task or a null state both count as Active.
     */
    private fun liveTaskState(liveTask: LiveTask?) =
        liveTask?.state?.let { RecoveryState.getValue(it) } ?: RecoveryState.Active

    fun editTaskDetails(storeTask: LiveStoreTask, isTaskDone: Boolean) {
        // copyFromRealm gives an unmanaged copy, so the payload can be read off the Realm thread
        // and after the task changes.
        val liveStoreTask = liveRealm.copyFromRealm(storeTask)
        val payload = EditTaskDetailsActionPayload(liveStoreTask,  isTaskDone)
        actionInvoked.onNext(payload)
    }

    fun invokeProvideTaskFeedback(storeTask: LiveStoreTask) {
        val liveStoreTask = liveRealm.copyFromRealm(storeTask)
        val payload = TaskFeedbackActionPayload(liveStoreTask)
        actionInvoked.onNext(payload)
    }

    fun invokeAddTask() {
        // AddTaskActionPayload is an object, so every add request emits the same instance.
        val payload = AddTaskActionPayload
        actionInvoked.onNext(payload)
    }

    /**
     * Returns the store tasks created for the given ids in this store.
     */
    fun addTasks(addedTasks: List<String>): List<LiveStoreTask> =
        LiveStoreTaskDao.addStoreTaskByGroup(
            metadataRealm,
            liveRealm,
            store.storeUid,
            addedTasks
        )

    /**
     * Each task goes through onTaskDeleted, so every one emits its own delete payload before one
     * clear event is tracked.
     */
    fun onClearTasks(nonCompletedTasks: Set<String>) {
        val tasks = LiveStoreTaskDao.findById(liveRealm, nonCompletedTasks.toList())

        tasks.forEach {
            onTaskDeleted(it)
        }

        MixpanelFunctions.trackClearTasks()
    }

    fun onTaskDuplicated(duplicatedTask: LiveStoreTask) {
        // The given object is passed on without copying.
        val payload = DuplicateTaskActionPayload(duplicatedTask)
        actionInvoked.onNext(payload)
    }

    fun onTaskDeleted(storeTask: LiveStoreTask) {
        // The copy is taken before deleteTask so the payload still holds the task's data after the
        // Realm object is removed.
        val liveStoreTask = liveRealm.copyFromRealm(storeTask)
        val payload = DeleteTaskActionPayload(liveStoreTask)
        actionInvoked.onNext(payload)
        LiveStoreTaskDao.deleteTask(liveRealm, storeTask)
    }

    /**
     * Positions are indices into the tasks sorted by position; an index outside that list throws
     * IndexOutOfBoundsException inside the transaction.
     */
    fun executeDragAndDrop(fromPosition: Int, toPosition: Int) {
        if (toPosition == fromPosition) {
            return
        }

        liveRealm.executeTransaction {
            // used to rearrange tasks
            val realmList = LiveStoreTaskDao.findAll(
                it,
                store.storeUid
            ).createSnapshot()

            // calculate tasks in new order
            val tasksWithPositions: MutableList<Pair<String, Int>> =
                realmList.map { task -> Pair(task.id, task.position) }.sortedBy { it.second }
                    .toMutableList()

            // Example with A0, B1, C2, D3 and a move from 0 to 2: removing A gives B, C, D, and
            // inserting at 2 gives B, C, A, D.
            val taskToMove = tasksWithPositions.removeAt(fromPosition)
            tasksWithPositions.add(toPosition, taskToMove)

            // Only changed entries are written, so in the example B becomes 0, C becomes 1 and A
            // becomes 2, while D keeps 3.
            tasksWithPositions.forEachIndexed { index, pair ->
                if (pair.second != index) {
                    realmList.first { it.id == pair.first }.position = index
                }
            }
        }
    }

    /**
     * Listeners are removed first so no change callback fires against data being deleted.
     */
    private fun deleteLiveAndUploadsRealm() {
        TXLog.d(TAG, "deleting realm")
        removeListeners()
        GeneralUtils.cleanupCurrentSession(liveRealm, uploadRealm)
    }

    /**
     * Only acts when the active task is a survey. Answers are made distinct by questionId, so the
     * answer count equals the number of questions answered.
     */
    fun automaticallyUploadActiveSurveyTask() {
        val activeTask = findActiveTask()
        if (activeTask != null && activeTask.type == TaskType.SURVEY) {
            val survey = RealmUserAnswerDao.findAll(defaultRealm, activeTask.storeUid, activeTask.id).createSnapshot()
                .distinctBy { it.questionId }

            // Uses the store task's first live task; the !! throws when it has none.
            val taskUid = activeTask.tasks!!.first()!!.taskUid

            // With answers, the controller writes an upload record and its request body becomes
            // the log payload. Without answers, any pending response upload is deleted and the
            // empty payload suppresses the completion log.
            val payload = if (survey.isNotEmpty()) {
                val controller = UserResponseController(
                    taskUid,
                    activeTask.id,
                    activeTask.storeUid,
                    session.sessionUid,
                    null,
                    taskUid,
                    preferences.projectName,
                    null,
                    session.factoryState
                )

                controller.setNumberOfAnswers(survey.size)
                controller.setCompleted(true)
                controller.writeUploadToDb()

                controller.requestBody
            } else {
                RealmUploadUserResponseDao.deleteAsync(uploadRealm, taskUid, activeTask.id)

                ""
            }

            if (payload.isNotEmpty()) {
                LogsFunctionsK.logEventTaskLifecycle("task_completed", activeTask.tasks?.firstOrNull(), payload)
            }
        }
    }

    /**
     * The write runs in a live realm transaction, so the object must belong to liveRealm.
     */
    fun setTaskRecoveryStateToComplete(activeLiveTask: LiveTask) {
        liveRealm.executeTransaction {
            activeLiveTask.state = RecoveryState.Completed.value
        }
    }

    fun calculateInitialFlow(displayExistingVisitDialog: Boolean, deeplinkTaskNumber: String?) {
        // The expired-visit branch is only taken while didShowExistingDialog is still false; this
        // method does not set it.
        val shouldHandleExpiredVisit = displayExistingVisitDialog && !didShowExistingDialog.get()

        val flow = TasklistFlow.from(
            shouldHandleExpiredVisit,
            isLastVisitNotExpired(),
            findActiveTask() != null,
            deeplinkTaskNumber
        )

        // RESTORE_TASK and USER_FLOW refresh the last visit time; RESTORE_TASK_EXPIRED_VISIT
        // restores without refreshing it, and EXPIRED_VISIT only auto-uploads an active survey.
        when (flow) {
            TasklistFlow.EXPIRED_VISIT -> {
                automaticallyUploadActiveSurveyTask()
            }

            TasklistFlow.RESTORE_TASK_EXPIRED_VISIT -> {
                restoreActiveTask()
            }

            TasklistFlow.RESTORE_TASK -> {
                restoreActiveTask()
                setLastVisitTime()
            }

            TasklistFlow.TRIGGER_NEW_ACTIVE_TASK -> {
                if (deeplinkTaskNumber != null) {
                    triggerTaskFromDeeplink(deeplinkTaskNumber)
                }
            }

            TasklistFlow.USER_FLOW -> {
                setLastVisitTime()
            }

            else -> {}
        }

        // Published after the side effects, so observers see the flow after any restore payload
        // was already emitted.
        _taskFlow.value = flow
    }

    /**
     * Returns the store task of the first live task whose state matches Active exactly; with
     * several active tasks, Realm's unsorted order decides.
     */
    fun findActiveTask(): LiveStoreTask? {
        val realm = liveRealm
        val task = realm.where<LiveTask>()
            .equalTo("state", RecoveryState.Active.value, Case.SENSITIVE)
            .findFirst()

        return task?.storeTask
    }

    /**
     * Picks or creates the live task, emits the matching execute payload and returns the live
     * task's uid.
     */
    fun executeTask(storeTask: LiveStoreTask): String {
        val liveTask = when (storeTask.type) {
            TaskType.SCENE -> {
                // A scene reuses any active snapshot task, so an interrupted capture resumes
                // instead of starting a second one.
                val existingSnapshotTask = LiveSnapshotTaskDao.findActiveSnapshotTask(liveRealm)
                if (existingSnapshotTask != null) {
                    existingSnapshotTask.task
                } else {
                    val newSnapshotTask = LiveTask(session, storeTask)
                    LiveSnapshotTaskDao.save(liveRealm, LiveSnapshotTask(newSnapshotTask))
                    newSnapshotTask
                }
            }
            TaskType.SURVEY, TaskType.MANUAL_COLLECTION, TaskType.PRICING -> {
                // Survey, manual collection and pricing keep a single live task per store task;
                // the !! throws when the tasks list is null.
                if (storeTask.tasks!!.any()) {
                    val existingTask = storeTask.tasks!!.first()!!
                    if (existingTask.state == RecoveryState.Completed.value) {
                        // Reopen a completed task
                        liveRealm.executeTransaction {
                            existingTask.state = RecoveryState.Active.value
                        }
                    }
                    existingTask
                } else {
                    val newTask = LiveTask(session, storeTask)
                    LiveTaskDao.save(liveRealm, newTask)
                    newTask
                }
            }
            else -> {
                // Other types always get a new live task on every execution.
                val task = LiveTask(session, storeTask)
                LiveTaskDao.save(liveRealm, task)
                task
            }
        }

        val payload = when (storeTask.type) {
            TaskType.MANUAL_COLLECTION, TaskType.PRICING -> {
                // Manual collection and pricing payloads also carry how many product-hunt and
                // attribute-survey categories the store has for the visit type.
                val productHuntCategories = MetaProductsHuntMetricsDao.findProductHuntCategories(metadataRealm, store.storeUid, storeTask.visitTypeId)
                val productAttributeSurveyCategories = MetaStoreCategoryDao.findProductAttributeSurveyCategories(metadataRealm, store.storeUid, visitTypeId = storeTask.visitTypeId)

                ExecuteManualCollectionActionPayload(
                    liveRealm.copyFromRealm(storeTask),
                    liveTask,
                    metadataRealm.copyFromRealm(RealmTaskDao.findById(metadataRealm, storeTask.taskId)),
                    productAttributeSurveyCategories.size,
                    productHuntCategories.size
                )
            }

            else -> {
                ExecuteActionPayload(
                    liveRealm.copyFromRealm(storeTask),
                    liveTask,
                    metadataRealm.copyFromRealm(RealmTaskDao.findById(metadataRealm, storeTask.taskId))
                )
            }
        }

        // Emitted after the live task is saved, so the receiver can rely on it existing in the
        // realm.
        actionInvoked.onNext(payload)

        return liveTask.taskUid
    }

    fun viewTaskImages(storeTask: LiveStoreTask) {
        val payload = ViewImagesActionPayload(
            liveRealm.copyFromRealm(storeTask)
        )

        // The view receives an unmanaged copy of the store task.
        actionInvoked.onNext(payload)
    }

    fun viewReferenceImage(storeTask: LiveStoreTask, displayImageReferenceCount: Int, displayedImageUrl: String) {
        val payload = ViewReferenceImageActionPayload(
            liveRealm.copyFromRealm(storeTask),
            displayImageReferenceCount,
            displayedImageUrl
        )
        // The count and URL are passed through unchanged for the reference image screen.
        actionInvoked.onNext(payload)
    }

    /**
     * Counts done tasks from each task's view model and reports duration plus a live report state.
     * The state is NONE when the flow is off or there are no live tasks, COMPLETED when all are
     * done and ready, UNAVAILABLE when all are done and none ready, and PARTIAL otherwise. Two
     * done live tasks with one ready give PARTIAL.
     */
    private fun sendVisitEndedMixpanelEvent(deleteReason: SessionDeleteReason) {
        val tasks = storeTasksQuery.map {
            viewModelProvider.get(it.id, StoreTaskViewModelBase::class.java)
        }
        val tasksDone = tasks.filter { it.isDone.get() }.count()
        val now = System.currentTimeMillis()

        // Visit time in minutes
        val visitTimeSeconds = (now - session.startTime) / 60_000f

        // The LiveData starts at false and is only set to booleans, so the !! holds.
        val traxLiveState = if (!isTraxLiveEnabled.value!!) {
            MixpanelConstants.VisitEndedTraxLiveReportState.NONE
        } else {
            val liveTasks = tasks.filter { it.isTraxLive.get() }

            when {
                liveTasks.none() -> MixpanelConstants.VisitEndedTraxLiveReportState.NONE
                liveTasks.all { it.isDone.get() && it.traxLiveReportReady.get() } ->
                    MixpanelConstants.VisitEndedTraxLiveReportState.COMPLETED
                liveTasks.all { it.isDone.get() && !it.traxLiveReportReady.get() } ->
                    MixpanelConstants.VisitEndedTraxLiveReportState.UNAVAILABLE
                else -> MixpanelConstants.VisitEndedTraxLiveReportState.PARTIAL
            }
        }

        MixpanelFunctions.trackVisitEnded(
            tasksDone,
            visitTimeSeconds,
            traxLiveState,
            deleteReason
        )
    }

    private fun sendVisitCanceledMixpanelEvent() {
        // Same counting as the ended event, but without any live report state.
        val tasks = storeTasksQuery.map { viewModelProvider.get(it.id, StoreTaskViewModelBase::class.java) }
        val tasksDone = tasks.filter { it.isDone.get() }.count()
        val now = System.currentTimeMillis()

        // Visit time in minutes
        val visitTimeSeconds = (now - session.startTime) / 60_000f
        MixpanelFunctions.trackVisitCanceled(
            tasksDone,
            visitTimeSeconds
        )
    }

    /**
     * The stored value is the last visit time in milliseconds, and 0 means no time is recorded,
     * which counts as not expired. The difference is compared in seconds against the TTL hours
     * times 3600: with a TTL of 2, 3000 s passes and 8000 s fails.
     */
    fun isLastVisitNotExpired(): Boolean {
        val now = preferences.sessionLastVisitTime
        val fiveMinutesToTimeStamp = DateUtils.getDiffBetweenNowAndOlderTimeStamp(now / 1000)
        val ttl = RealmMetadataPreferencesDao.get(metadataRealm).visitTTLInHours
        return (now == 0L || fiveMinutesToTimeStamp <= ttl * 3600)
    }

    fun isTraxFlowEnabled(): Boolean {
        // The !! throws when the metadata realm has no RealmMetadata row.
        val metadata = metadataRealm.where<RealmMetadata>().findFirst()!!

        return metadata.projectPreferences.traxLiveConfiguration.taskListFlowEnabled
    }

    private fun saveExpansionStates() {
        // onCleared can run after attachView returned early or after the session was deleted by
        // cleanup, so both cases are skipped.
        if (!::session.isInitialized || !session.isValid) {
            return
        }

        val liveStoreTasks = storeTasks.get()
        if (liveStoreTasks == null || !liveStoreTasks.any()) {
            return
        }

        // One transaction wraps all saves so each task view model can write its expansion state.
        liveRealm.executeTransaction {
            liveStoreTasks.map { viewModelProvider.get(it.id, StoreTaskViewModelBase::class.java) }
                .forEach { it.saveExpansionState() }
        }
    }

    fun restoreActiveTask() {
        findActiveTask()?.let { activeTask ->
            val activeTaskType = activeTask.tasks?.firstOrNull()?.session?.visitTypeId

            // Active tasks of the user feedback visit type are not re-executed; the list is only
            // told not to load.
            if (activeTaskType == "user_feedback_type_id") {
                needToLoadStoreTasks.set(false)
            } else {
                taskWillBeRestored = true
                executeTask(activeTask)
                LogsFunctionsK.logEventTaskLifecycle("task_resumed", activeTask.tasks?.firstOrNull())
            }
        }
    }

    /**
     * Order matters: a pending scene with images is uploaded first, then the factory state, the
     * checklist session upload and the end time. Image folders are removed next. A finished visit
     * also uploads surveys, feedback, forms and reports, while a canceled one only reports the
     * cancel. Both events read task view models before the realms are deleted.
     */
    fun uploadSession(wasVisitCanceled: Boolean, deleteReason: SessionDeleteReason) {
        val checkListController = CheckListController(store.storeUid)
        val currentSnapshotTask = LiveSnapshotTaskDao.findActiveSnapshotTask(liveRealm)

        if (currentSnapshotTask != null && currentSnapshotTask.images.isNotEmpty()) {
            uploadCurrentScene(currentSnapshotTask, checkListController)
        }

        LiveSessionDao.updateSessionFactoryState(
            liveRealm,
            uploadRealm,
            session
        )

        checkListController.uploadSession(
            metadataRealm,
            liveRealm,
            uploadRealm,
            preferences,
            wasVisitCanceled,
            session.sessionUid,
            deleteReason
        )

        LiveSessionDao.updateEndTime(liveRealm, session)

        // Both the full and the partial scene image folders are removed.
        val scenesImagesPath = GeneralUtils.getImagesFilePath()
        File(scenesImagesPath).deleteRecursively()

        val partialScenesImagesPath = GeneralUtils.getImagesFilePath(true)
        File(partialScenesImagesPath).deleteRecursively()

        if (!wasVisitCanceled) {
            sendVisitEndedMixpanelEvent(deleteReason)
            RealmStoreDao.updateLastSessionUid(metadataRealm, store.storeUid, session.sessionUid)
            uploadProductAttributeSurvey()
            FeedbackController.uploadFeedbacks(liveRealm)
            // Each saved form runs once with the current project name.
            formData.values.forEach { it.execute(preferences.projectName) }
            UserResponseManager.execute(store.storeUid, session.sessionUid, preferences.projectName)
            RealmTaskInstanceDao.createStoreTaskInstances(
                metadataRealm,
                liveRealm,
                store.storeUid,
                session.visitTypeId,
            )

            val real = RealmMetadataDao.getMetadata(metadataRealm)
            val shouldCreateLongVisitSummary = !real.projectPreferences.onlineReportsSupported

            // A long visit summary is fetched only when the project does not support online
            // reports.
            if (shouldCreateLongVisitSummary) {
                ServiceReports.fetchReport(context, session.sessionUid, store.storeUid)
            }

            LogsFunctionsK.logEventSessionLifecycle("session_completed", session)

            LiveSessionDao.updateState(liveRealm, session, RecoveryState.Completed)
        } else {
            sendVisitCanceledMixpanelEvent()
        }

        // Resetting to 0 makes isLastVisitNotExpired return true for the next visit.
        preferences.sessionLastVisitTime = 0L

        deleteLiveAndUploadsRealm()
        // Set last, so observers only react once local visit data is gone.
        _visitDataDeletionEnded.value = true
    }

    fun setLastVisitTime() {
        preferences.sessionLastVisitTime = System.currentTimeMillis()
    }

    private fun uploadProductAttributeSurvey() {
        // Runs only when at least one product has filled product attribute survey metrics.
        val hasProductAttributeSurvey = LiveProductMetricDao.getProductsWithFilledMetricsCount(liveRealm, ManualCollectionType.PRODUCT_ATTRIBUTE_SURVEY) > 0

        if (hasProductAttributeSurvey) {
            val productsSurveyMetricsController = ProductAttributeSurveyMetricsController(liveRealm, metadataRealm)
            productsSurveyMetricsController.writeMeToFile(true)
            ClientEventFunctions.clientEventTaskPendingUpload("price", productsSurveyMetricsController.taskUid, session.sessionUid)
            LogsFunctionsK.logEventManualCollectionTaskCompleted(productsSurveyMetricsController.taskUid, session, productsSurveyMetricsController.requestBody)
            // A clone of the metrics is passed, so the tracking call works on its own copy.
            MixpanelFunctions.trackManualCollectionResult(liveRealm, metadataRealm, store.storeUid, productsSurveyMetricsController.metrics.clone(), ManualCollectionType.PRODUCT_ATTRIBUTE_SURVEY)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Expansion states are saved while the store task results are still available, before
        // listeners are removed.
        saveExpansionStates()
        removeListeners()
    }

    /**
     * Can run twice, from uploadSession and onCleared; the checks and nulling make the second run
     * harmless for the queries, and disposing an already disposed Disposable does nothing.
     */
    private fun removeListeners() {
        if (::storeTasksQuery.isInitialized) {
            storeTasksQuery.removeAllChangeListeners()
        }
        completedTraxLiveStoreTasksQuery?.removeAllChangeListeners()
        completedTraxLiveStoreTasksQuery = null

        liveScenesQuery?.removeAllChangeListeners()
        liveScenesQuery = null

        traxLiveTTLListener?.dispose()
    }

    private fun executeDeeplinkActiveComboTask(comboTask: LiveStoreTask) {
        // Picks the first scene sub-task whose live tasks are all Active; a null or empty task
        // list also qualifies.
        val activeScene = comboTask.subTasks.filter { TaskType.fromValue(it.taskType) == TaskType.SCENE }.find { scene -> scene.tasks?.all { RecoveryState.getValue(it.state) == RecoveryState.Active } ?: true }

        activeScene?.let {
            executeTask(it)
        } ?: run {
            // Without such a scene, the first survey sub-task runs when it has no answers;
            // otherwise the combo is expanded. With no survey sub-task, nothing happens.
            val activeSurvey = comboTask.subTasks.filter { TaskType.fromValue(it.taskType) == TaskType.SURVEY }.firstOrNull()
            activeSurvey?.also { survey ->
                val answers = RealmUserAnswerDao.findAll(defaultRealm, survey.storeUid, survey.id)
                if (answers.size == 0) {
                    executeTask(survey)
                } else {
                    expandComboTask(comboTask)
                }
            }
        }
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared. It toggles the
     * state, so an already expanded combo collapses.
     */
    private fun expandComboTask(task: LiveStoreTask): Job = viewModelScope.launch {
        delay(200)
        val viewModel = viewModelProvider.get(task.id, StoreTaskViewModelBase::class.java)
        val isExpanded = viewModel.isExpanded.get()
        viewModel.isExpanded.set(!isExpanded)
    }

    fun updateTaskState(storeTaskId: String) {
        val storeTask = LiveStoreTaskDao.findById(liveRealm, storeTaskId)
        if (storeTask != null) {
            // Only the first Active live task is set Inactive; with none, the transaction writes
            // nothing, and an unknown id skips it entirely.
            val activeTask = storeTask.tasks?.firstOrNull { it.state == RecoveryState.Active.value }

            liveRealm.executeTransaction {
                activeTask?.state = RecoveryState.Inactive.value
            }
        }
    }

    /**
     * Only storeUid and uploadUid come from the upload records; the other Probe fields get fixed
     * values, and deleted probes are also marked to be ignored.
     */
    private fun createListOfProbes(probes: OrderedRealmCollectionSnapshot<RealmUploadProbe>, storeUid: String): List<Probe> =
            probes.map {
                Probe(
                    storeUid,
                    it.uploadUid,
                    "",
                    -1,
                    HashMap<String, String>(),
                    HashMap<String, String>(),
                    "",
                    ""
                ).apply {
                    setDeleted(it.isDeleted)
                    setIgnore(it.isDeleted)
                }
            }.toList()

    /**
     * The first and last non-deleted probes give the start and end times; first and last throw
     * NoSuchElementException when there is no fully processed, non-deleted probe. The store task's
     * taskId serves both as task id and as task name.
     */
    private fun uploadCurrentScene(currentSnapshotTask: LiveSnapshotTask, checkListController: CheckListController): String {
        val probes = RealmUploadProbeDao.findFullyProcessedProbesByTaskInstanceId(uploadRealm, currentSnapshotTask.task.storeTask.id).createSnapshot()

        val listOfProbes = createListOfProbes(probes, store.storeUid)

        val firstImage = listOfProbes.first { !it.isDeleted }
        val lastImage = listOfProbes.last { !it.isDeleted }
        val startTime = DateUtils.unixTime2FormattedTime(firstImage.time.toLong())
        val endTime = DateUtils.unixTime2FormattedTime(lastImage.time.toLong())
        val taskName = currentSnapshotTask.task.storeTask.taskId
        val pendingUpload = checkListController.uploadScene(metadataRealm,
            uploadRealm,
            liveRealm,
            visitType.id,
            DateUtils.unixTime2FormattedDate(currentSnapshotTask.task.startTime),
            listOfProbes,
            startTime,
            endTime,
            currentSnapshotTask.task.storeTask.taskId,
            currentSnapshotTask.task.storeTask.id,
            session.sessionUid,
            session.startTime,
            currentSnapshotTask.task.taskUid,
            false,
            currentSnapshotTask.task.storeTask.isLive,
            taskName,
            null,
            null,
            null)
        return pendingUpload
    }

    fun updateReportAccessToken(token: String) {
        // Stores the token on the current session, so session must be initialized.
        LiveSessionDao.updateLiveReportAccessToken(liveRealm, session, token)
    }

    fun isVisitValid(): Boolean {
        // False when initializeVisit stopped at a missing session, store or visit type.
        return isSessionAvailable && isStoreAvailable && isVisitTypeAvailable
    }

    fun isPuzzleModeFeatureWalkThroughEnabled(puzzleModeStatus: PuzzleModeStatus): Boolean {
        // Requires both the preference flag and a puzzle mode status other than OFF.
        return (preferences.puzzleModeFeatureFlag && puzzleModeStatus != PuzzleModeStatus.OFF)
    }

    fun resetClientSessionId() {
        // Only overwrites a deep-link client session id that is already stored, replacing it with
        // this session's id.
        if (preferences.deepLinkClientSessionId != null) {
            preferences.deepLinkClientSessionId = session.clientSessionId
        }
    }

    /**
     * True as soon as any survey task uid, scene uid or filled product appears in the builder's
     * view of the upload and live realms.
     */
    fun anyTasksDone(): Boolean {
        val sessionBuilder = EndSessionBuilder(uploadRealm, liveRealm)

        return sessionBuilder.surveyTaskUids.size > 0 ||
                sessionBuilder.sceneUids.size > 0 ||
                sessionBuilder.filledProductsIds.isNotEmpty()
    }

    /**
     * With MISSING, no buffering is added, so a slow subscriber can get a
     * MissingBackpressureException.
     */
    fun actionInvoked(): Flowable<ActionPayload> = actionInvoked.toFlowable(BackpressureStrategy.MISSING)
}
