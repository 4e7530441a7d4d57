/*
 * An Android screen that lists the store tasks of one visit, launches the screen for each task
 * type, and ends or cancels the visit. onCreate checks the visit and subscribes to view-model
 * streams. Each onStart builds the adapter once and asks the view model for the initial flow,
 * whose TasklistFlow values drive the dialogs. Item actions arrive through actionInvoked and
 * become startActivityForResult calls with request codes. onActivityResult sends each result back
 * to a per-task view model fetched from the shared viewModelProvider by store task id. Ending a
 * visit goes through a throttled subject, and fields saved by endVisit are read once
 * visitDataDeletionEnded reports true.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.observe
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.snackbar.Snackbar
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.camerax.activity.SnapshotCameraActivity
import com.zalrero.retailexecution.common.NavigationConstants
import com.zalrero.retailexecution.common.NavigationParameters
import com.zalrero.retailexecution.common.SimpleFormData
import com.zalrero.retailexecution.databinding.TasklistBinding
import com.zalrero.retailexecution.logging.ClientEventConstants
import com.zalrero.retailexecution.logging.ClientEventFunctions
import com.zalrero.retailexecution.logging.LogsFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.ManualCollectionType
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.SessionDeleteReason
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.survey.RestoreSurveyManager
import com.zalrero.retailexecution.mqtt.hivemq.HiveMqLiveScenesMqttHandler
import com.zalrero.retailexecution.mqtt.hivemq.MqttEvent
import com.zalrero.retailexecution.old_data.api.upload.queue.ImageContextType
import com.zalrero.retailexecution.old_data.survey.UserResponseManager
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.activity.images.PuzzleImageViewerActivity
import com.zalrero.retailexecution.ui.adapter.TaskListRecyclerViewAdapter
import com.zalrero.retailexecution.ui.adapter.WrappedLinearLayoutManager
import com.zalrero.retailexecution.ui.dialog.RatingDialogHandler
import com.zalrero.retailexecution.ui.fragment.ConnectivityBarFragment
import com.zalrero.retailexecution.ui.interfaces.RxSubscriptionOwner
import com.zalrero.retailexecution.ui.interfaces.addTo
import com.zalrero.retailexecution.ui.viewModel.TaskCompletionState
import com.zalrero.retailexecution.ui.viewModel.TasklistViewModel
import com.zalrero.retailexecution.ui.viewModel.taskList.ActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.AddTaskActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.ComboStoreTaskViewModel
import com.zalrero.retailexecution.ui.viewModel.taskList.DeleteTaskActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.DuplicateTaskActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.EditTaskDetailsActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.ExecuteActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.ExecuteManualCollectionActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.ListItemViewModelProviderFactory
import com.zalrero.retailexecution.ui.viewModel.taskList.SurveyStoreTaskViewModel
import com.zalrero.retailexecution.ui.viewModel.taskList.TaskFeedbackActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.TasklistFlow
import com.zalrero.retailexecution.ui.viewModel.taskList.ViewImagesActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.ViewReferenceImageActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase
import com.zalrero.retailexecution.ui.viewModel.walkThrough.WalkThroughContent
import com.zalrero.retailexecution.util.DeviceUtils
import com.zalrero.retailexecution.util.LocationPermissionsHandler
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TXLog
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.finish
import com.zalrero.retailexecution.util.extension.localize
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import com.zalrero.retailexecution.util.extension.getLocalizedDisplayName
import com.zalrero.retailexecution.util.extension.bindAndSet

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.util.concurrent.TimeUnit

/**
 * The activity binds TasklistViewModel to TasklistBinding through BaseActivity. As an
 * RxSubscriptionOwner, every addTo(this) call here puts a subscription into subscriptionContainer,
 * which is built from this activity's lifecycle.
 */
class TasklistActivity :
    BaseActivity<TasklistViewModel, TasklistBinding>(R.layout.activity_tasklist),
    RxSubscriptionOwner {

    companion object {
        val TAG: String = TasklistActivity::class.java.simpleName
        /**
         * These request codes are passed to startActivityForResult and matched in
         * onActivityResult. TASK_DETAILS and IMAGES_GALLERY have no branch there, so their results
         * only clear needToLoadStoreTasks.
         */
        const val SNAPSHOT_TASK_REQUEST_CODE = 10
        const val SURVEY_TASK_REQUEST_CODE = 20
        const val FORM_TASK_REQUEST_CODE = 30
        const val PRICING_TASK_REQUEST_CODE = 40
        const val ADD_TASK_REQUEST_CODE = 50
        const val TASK_DETAILS_REQUEST_CODE = 60
        const val IMAGES_GALLERY_REQUEST_CODE = 70
        const val WALK_THROUGH_REQUEST_CODE = 80
        /**
         * Passed to LocationPermissionsHandler.requestIfNeeded from executeTask.
         */
        const val LOCATION_PERMISSIONS_REQUEST_CODE = 1001

        /**
         * initAdapter reads DISPLAY_EXISTING_VISIT_DIALOG_KEY and TASK_NUMBER_KEY from the
         * launching intent. finishWithIntent writes VISIT_STATUS_KEY into the result intent.
         */
        const val DISPLAY_EXISTING_VISIT_DIALOG_KEY = "display_existing_visit_dialog_key"
        const val VISIT_STATUS_KEY = "visit-status"
        const val TASK_NUMBER_KEY = "task_number_key"
        const val IS_RECOVERED_SESSION_KEY = "is_recovered_session_key"
    }

    /**
     * Assigned in onCreateOptionsMenu and bound there to anyTasksDone.
     */
    private lateinit var endVisitButton: MenuItem
    /**
     * Built only once, in initAdapter, and only after onStart reads storeTasks. Because onStart
     * can fail before that point, several lifecycle methods check isInitialized before touching
     * it.
     */
    lateinit var adapter: TaskListRecyclerViewAdapter
    /**
     * Created only by connectMqttClient. The isInitialized checks in the isTraxLiveEnabled
     * observer and in disconnectMqttClient make sure at most one handler is connected and that
     * teardown is skipped when none exists.
     */
    lateinit var mqttHandler: HiveMqLiveScenesMqttHandler
    /**
     * Created together with the adapter. It is re-added in onResume and removed in onPause.
     */
    lateinit var scrollListener: RecyclerView.OnScrollListener
    private lateinit var connectivityBar: ConnectivityBarFragment
    /**
     * Replaced with a new PopupWindow each time openClearTaskPopUp runs. clearTasklistListener
     * dismisses the current one.
     */
    private lateinit var operationsPopUpWindow: PopupWindow
    /**
     * Set to true while the user drags the task list and back to false when scrolling goes idle.
     * Only onBackPressed reads it.
     */
    private var isScrolling: Boolean = false

    /**
     * Dismissed in onPause when it is non-null.
     */
    private var traxLiveDialog: Dialog? = null

    override val subscriptionContainer: RxSubscriptionOwner.LifecycleRxSubscriptionContainer =
        RxSubscriptionOwner.LifecycleRxSubscriptionContainer(lifecycle)

    /**
     * Carries (wasVisitCanceled, deleteReason) pairs from throttledEndVisit. The subscription in
     * subscribeToViewModelDelegates keeps only the first pair per second, so repeated taps start
     * endVisit only once.
     */
    private val endVisitSubject = PublishSubject.create<kotlin.Pair<Boolean, SessionDeleteReason>>()
    /**
     * endVisit copies the session uid, delete reason and canceled flag into these three fields.
     * The visitDataDeletionEnded observer in onCreate reads them later. While savedDeleteReason is
     * still null, that observer does nothing.
     */
    private var savedSessionUid = ""
    private var savedDeleteReason: SessionDeleteReason? = null
    private var savedWasVisitCanceled: Boolean? = null

    /**
     * The provider is scoped to this activity and uses the shared factory. A keyed lookup such as
     * viewModelProvider[storeTaskId, X::class.java] returns the instance stored under that key in
     * this activity's ViewModelStore and creates it on first use. That is how onActivityResult
     * reaches the same per-task model each time.
     */
    private val viewModelProvider: ViewModelProvider by lazy {
        ViewModelProvider(this, ListItemViewModelProviderFactory.getInstance())
    }

    /**
     * The activity-level view model is given the same provider, so it can fetch per-task view
     * models under the same keys.
     */
    override val viewModel: TasklistViewModel by lazy {
        viewModelProvider[TasklistViewModel::class.java].apply {
            this.viewModelProvider = this@TasklistActivity.viewModelProvider
        }
    }

    private val preferences = Preferences()

    /**
     * Only a valid visit gets views, subscriptions and the session-started event. Otherwise
     * closeInvalidVisit logs the missing piece and finishes right away.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (viewModel.isVisitValid()) {
            initViews()
            subscribeToViewModelDelegates()
            ClientEventFunctions.clientEventSessionStarted(viewModel.session.sessionUid)

            // The endVisit flag used here is set to true at the start of endVisit, and set to
            // false if the end-visit stream reports an error.
            DialogLifecycleObserver(lifecycle, viewModel.endVisit, R.string.please_wait, 0)
            // Runs once the view model reports that visit data deletion has ended. It uses the
            // values saved by endVisit to finish with the deep link value. Only when the visit was
            // not canceled does it also count the visit for rating purposes and open
            // VisitFeedbackActivity with the saved session uid and the delete reason's value.
            viewModel.visitDataDeletionEnded.observe(this) {
                if (it) {
                    savedDeleteReason?.apply {
                        finishWithIntent(deeplinkValue)
                        // The check compares to false rather than testing truthiness, so a null
                        // value (endVisit never ran) also skips the feedback screen.
                        if (savedWasVisitCanceled == false) {
                            RatingDialogHandler.increaseNumberOfVisits()

                            startActivity(
                                Intent(
                                    this@TasklistActivity,
                                    VisitFeedbackActivity::class.java
                                )
                                    .putExtra("session_id", savedSessionUid)
                                    .putExtra("end_of_visit_key", value)
                            )
                        }
                    }
                }
            }
        } else {
            closeInvalidVisit()
        }
    }

    /**
     * Checks are evaluated in order and the first missing piece decides what is logged. A missing
     * session wins over a missing store. When both are present, only isVisitTypeAvailable is read
     * and nothing is logged. In every case the activity then finishes with RESULT_OK.
     */
    private fun closeInvalidVisit() {
        when {
            !viewModel.isSessionAvailable -> LogsFunctions.logErrorStartVisitSessionMissing()
            !viewModel.isStoreAvailable -> viewModel.session.run {
                LogsFunctions.logErrorStartVisitStoreMissing(sessionUid, storeUid, state)
            }
            else -> viewModel.isVisitTypeAvailable
        }

        finish(Activity.RESULT_OK)
    }

    /**
     * The item's visibility is set from anyTasksDone before bindAndSet links it to that field for
     * this lifecycle, so the menu is correct even before the first change arrives.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_tasklist, menu)
        endVisitButton = menu.findItem(R.id.i_menu_end_visit).apply {
            isVisible = viewModel.anyTasksDone.get()
            title = this@TasklistActivity.localize(R.string.end_visit)
        }

        endVisitButton.bindAndSet(viewModel.anyTasksDone, lifecycle, MenuItemVisibilityUpdater)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The end-visit item runs through all of onDoneClick's checks. Every item, including that one,
     * is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.i_menu_end_visit) {
            onDoneClick()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Both the MQTT handler and the adapter may never have been created, for example for an
     * invalid visit, so each is torn down only if it exists.
     */
    override fun onDestroy() {
        super.onDestroy()
        disconnectMqttClient()

        if (this::adapter.isInitialized) {
            adapter.close()
        }
    }

    /**
     * scrollListener is created with the adapter, so the adapter check also guarantees the
     * listener exists. On the first start, initAdapter adds it instead.
     */
    override fun onResume() {
        super.onResume()
        if (this::adapter.isInitialized) {
            binding.rvTasks.addOnScrollListener(scrollListener)
        }
    }

    /**
     * Dismisses any open trax live dialog and detaches the scroll listener, which onResume
     * attaches again.
     */
    override fun onPause() {
        super.onPause()
        traxLiveDialog?.dismiss()
        if (this::scrollListener.isInitialized) {
            binding.rvTasks.removeOnScrollListener(scrollListener)
        }
    }

    /**
     * This runs on every start. The map step reads storeTasks on the calling thread, and observeOn
     * posts initAdapter to the main looper, so it runs after onStart returns. A null storeTasks
     * makes the !! throw. The error branch then logs it and clears needToLoadStoreTasks instead of
     * building the adapter.
     */
    override fun onStart() {
        super.onStart()

        Single.just(true)
            .map { viewModel.storeTasks.get()!! }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                initAdapter(it)
            }, {
                TXLog.d(TAG, "onStart() - exception is thrown: $it")
                viewModel.needToLoadStoreTasks.set(false)
            }).addTo(this)
    }

    /**
     * Clears the loading flag so it does not stay set while the screen is hidden.
     */
    override fun onStop() {
        super.onStop()
        viewModel.needToLoadStoreTasks.set(false)
    }

    /**
     * There are three outcomes. If any task is done and the list is not empty, the user confirms
     * and "yes" finishes without ending the visit. With a valid session and no task done, the
     * visit is canceled with NoTasksPerformed. With an invalid session, the activity just
     * finishes.
     */
    override fun onBackPressed() {
        // Back presses are ignored while the task list is being dragged
        if (isScrolling) {
            return
        }
        binding.rvTasks.stopScroll()
        if (viewModel.anyTasksDone.get() && viewModel.storeTasks.get()!!.any()) {
            // The callback holds the activity in a var that the dismiss listener sets back to
            // null. After the dialog closes, the callback no longer refers to this activity.
            val positiveCallback = object : (DialogInterface) -> Unit {
                var activity: TasklistActivity? = null

                override fun invoke(dialog: DialogInterface) {
                    activity?.finish()
                }
            }
            positiveCallback.activity = this
            DialogFactory.getBuilder(this)
                .setLocalizedTitle(R.string.exit_visit_while_not_all_tasks_done_alert_title)
                .setLocalizedMessage(R.string.exit_visit_while_not_all_tasks_done_alert_body)
                .setLocalizedPositive(R.string.yes, positiveCallback)
                .setLocalizedNegative(R.string.no)
                .showDialog()
                .setOnDismissListener {
                    positiveCallback.activity = null
                }
            return
        }
        if (viewModel.session.isValid()) {
            LogsFunctionsK.logEventSessionLifecycle(
                "session_canceled",
                viewModel.session,
                ClientEventConstants.CancelReason.NO_TASKS_PERFORMED
            )
            ClientEventFunctions.clientEventSessionCanceled(
                ClientEventConstants.CancelReason.NO_TASKS_PERFORMED,
                viewModel.session.sessionUid
            )
            // Goes through the throttled subject, so a double back press within a second ends the
            // visit only once.
            throttledEndVisit(true, SessionDeleteReason.NoTasksPerformed)
        } else {
            val className = TasklistActivity::class.simpleName!!
            LogsFunctionsK.logEventObjectNotValid(
                className,
                "onBackPressed",
                "Session"
            )
            finish(Activity.RESULT_OK)
        }
    }

    /**
     * needToLoadStoreTasks is cleared for every result. Before the adapter exists, only the task
     * state for store_task_id is updated, and that happens even for canceled results, because the
     * RESULT_CANCELED check comes later.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.needToLoadStoreTasks.set(false)
        if (!this::adapter.isInitialized) {
            data?.getStringExtra("store_task_id")?.apply {
                viewModel.updateTaskState(this)
            }
            return
        }

        if (resultCode == Activity.RESULT_CANCELED) {
            return
        }
        when (requestCode) {
            // A snapshot result must carry store_task_id. The require and requireNotNull calls
            // throw IllegalArgumentException when data or the extra is missing. After the task
            // state and execution date are updated, a sub-task makes its parent combo task
            // continue with executeNextTask. The !! throws if no parent id is found.
            SNAPSHOT_TASK_REQUEST_CODE -> {
                require(data != null) { "the camera should return data with the task's information" }
                val storeTaskId = requireNotNull(data.getStringExtra("store_task_id"))
                viewModel.updateTaskState(storeTaskId)
                viewModelProvider[storeTaskId, StoreTaskViewModelBase::class.java]
                    .apply { saveExecutionDate() }
                    .run {
                        if (this.isSubTask.get()) {
                            val parentId = viewModel.getParentStoreTaskId(storeTaskId)!!
                            viewModelProvider[parentId, ComboStoreTaskViewModel::class.java]
                                .executeNextTask()
                        }
                    }
            }

            // Unlike the other task branches, this one does not call updateTaskState. It uploads
            // the survey with the is_completed extra, which defaults to false. User responses are
            // sent only when the survey has at least one answer and is not missing mandatory
            // answers, the same rule executeTask uses for wasCompleted.
            SURVEY_TASK_REQUEST_CODE -> {
                require(data != null) { "the survey should return data with the task's information" }
                val storeTaskId = requireNotNull(data.getStringExtra("store_task_id"))

                val isCompleted = data.getBooleanExtra("is_completed", false)
                viewModelProvider[storeTaskId, SurveyStoreTaskViewModel::class.java].apply {
                    uploadSurvey(isCompleted)
                    if (answeredQuestionsCount.get() > 0 &&
                        completionState.get() != TaskCompletionState.MISSING_MANDATORY
                    ) {
                        UserResponseManager.executeSingle(
                            viewModel.store.storeUid, viewModel.session.sessionUid, preferences.projectName,
                            storeTaskId
                        )
                    }
                }
            }

            // The task state and execution date are always updated. The form payload in the extras
            // is saved and logged as task_completed only when SimpleFormData reports it valid.
            FORM_TASK_REQUEST_CODE -> {
                require(data != null) { "the form task should return data with the task's information" }
                val storeTaskId = requireNotNull(data.getStringExtra("store_task_id"))
                viewModel.updateTaskState(storeTaskId)
                viewModelProvider[storeTaskId, StoreTaskViewModelBase::class.java]
                    .apply { saveExecutionDate() }

                val simpleFormData = SimpleFormData(data.extras)
                if (simpleFormData.isValid()) {
                    viewModel.saveFormData(simpleFormData)
                    LogsFunctionsK.logEventTaskLifecycle(
                        "task_completed",
                        null,
                        simpleFormData.userResponse
                    )
                }
            }

            // A pricing or manual collection result only refreshes the task state and execution
            // date.
            PRICING_TASK_REQUEST_CODE -> {
                require(data != null) { "the pricing task should return data with the task's information" }
                val storeTaskId = requireNotNull(data.getStringExtra("store_task_id"))
                viewModel.updateTaskState(storeTaskId)
                viewModelProvider[storeTaskId, StoreTaskViewModelBase::class.java]
                    .run { saveExecutionDate() }
            }

            // A missing intent or a missing type_ids array gives an empty list, and an empty list
            // adds nothing.
            ADD_TASK_REQUEST_CODE -> {
                val typeIds = data?.getStringArrayExtra("type_ids")?.toList()
                    ?: listOf()

                if (typeIds.isNotEmpty()) {
                    addTasks(typeIds)
                }
            }
            // Any non-canceled result from the puzzle-mode walk-through restores the active task.
            WALK_THROUGH_REQUEST_CODE -> {
                viewModel.restoreActiveTask()
            }
        }
    }

    /**
     * The isTraxLiveEnabled observer acts only on the first true value. The handler-initialized
     * check stops later emissions from building the layout or a second handler. The connection
     * here always uses the high-end path.
     */
    private fun subscribeToViewModelDelegates() {
        viewModel.isTraxLiveEnabled.observe(this) {
            if (it && !this::mqttHandler.isInitialized) {
                initTraxLiveLayout()
                timber.log.Timber.d("TasklistActivity - start mqtt operations")
                connectMqttClient(true)
            }
        }

        // The map step runs for every action before throttling. Duplicate highlighting and
        // deletion in the adapter therefore happen even for actions that throttleFirst later
        // drops. Only the first action in each one-second window reaches onViewModelAction.
        viewModel.actionInvoked()
            .map {
                when (it) {
                    is DuplicateTaskActionPayload -> adapter.highlightItems(listOf(it.unmanagedStoreTask))
                    is DeleteTaskActionPayload -> adapter.deleteTask(it)
                    else -> Unit
                }

                it
            }
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({
                onViewModelAction(it)
            }, {
                it.printStackTrace()
            })
            .addTo(this)

        // A Throwable thrown inside endVisit reaches this error handler as well. The handler
        // prints it and sets endVisit back to false.
        endVisitSubject.throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                endVisit(it.first, it.second)
            }, {
                it.printStackTrace()
                viewModel.endVisit.set(false)
            }).addTo(this)

        // A non-null TTL event shows an indefinite snackbar with unlimited text lines, which stays
        // until the user taps "got it".
        viewModel.onTTLInvoked.observe(this) {
            if (it != null) {
                Snackbar.make(
                    binding.root,
                    localize(R.string.trax_live_ttl_message),
                    Snackbar.LENGTH_INDEFINITE
                ).apply {
                    view.findViewById<TextView>(R.id.snackbar_text)
                        .maxLines = Int.MAX_VALUE
                    setAction(this@TasklistActivity.localize(R.string.got_it)) { dismiss() }
                }.show()
            }
        }
    }

    /**
     * The order of steps matters. User input and list callbacks are detached and MQTT is
     * disconnected first. The session uid, reason and canceled flag are then saved for the
     * visitDataDeletionEnded observer. Only after a 200 ms delay in viewModelScope is the upload
     * logged and started. That coroutine is tied to the view model rather than to the activity.
     */
    private fun endVisit(
        wasVisitCanceled: Boolean,
        deleteReason: SessionDeleteReason = SessionDeleteReason.None
    ) {
        binding.toolbarActionbar.setOnClickListener(null)
        viewModel.endVisit.set(true)
        binding.rvTasks.stopScroll()
        // The adapter is used without an initialization check, so this path assumes the list was
        // built.
        adapter.removeTasksListeners()
        adapter.removeViewModelsListeners()
        disconnectMqttClient()
        savedSessionUid = viewModel.session.sessionUid
        savedDeleteReason = deleteReason
        savedWasVisitCanceled = wasVisitCanceled

        viewModel.viewModelScope.launch {
            delay(200)

            LogsFunctionsK.logUploadSessionStarted(viewModel.session)
            viewModel.uploadSession(wasVisitCanceled, deleteReason)
        }
    }

    /**
     * Duplicate and delete payloads are already handled in the map step of actionInvoked, so they
     * fall through to the else branch here.
     */
    private fun onViewModelAction(payload: ActionPayload) {
        when (payload) {
            is ExecuteActionPayload -> executeTask(payload)
            is EditTaskDetailsActionPayload -> editTask(payload)
            is ViewImagesActionPayload -> viewTaskImages(payload)
            is TaskFeedbackActionPayload -> provideTaskFeedback(payload)
            is AddTaskActionPayload -> startAddTaskActivity()
            is ViewReferenceImageActionPayload -> displayReferenceImage(payload)
            else -> Unit // no-op
        }
    }

    /**
     * Exactly one reference image opens FullScreenActivity with that single path at index 0. Any
     * other count, including zero, opens the ReferenceImagesActivity gallery for a result.
     */
    private fun displayReferenceImage(payload: ViewReferenceImageActionPayload) {
        if (payload.referenceImagesCount == 1) {
            val intent = Intent(this, FullScreenActivity::class.java)
            NavigationParameters().apply {
                imagesPaths = listOf(payload.imageUrl)
                imageIndex = 0
                taskInstanceId = payload.unmanagedStoreTask.id
            }.toBundle(intent)

            startActivity(intent)
        } else {
            val intent = Intent(this, ReferenceImagesActivity::class.java)
            NavigationParameters().apply {
                taskInstanceId = payload.unmanagedStoreTask.id
                taskId = payload.unmanagedStoreTask.taskId
            }.toBundle(intent)

            startActivityForResult(intent, IMAGES_GALLERY_REQUEST_CODE)
        }
    }

    /**
     * The handler is built for the project and session. With highEndDevice true, it listens for
     * pushed scene messages and connection events before calling connect(). With false, it polls
     * requestStatus every 5 seconds, first after 5 seconds. Either way, status replies update the
     * report token and the scene uid list.
     */
    private fun connectMqttClient(highEndDevice: Boolean) {
        mqttHandler = HiveMqLiveScenesMqttHandler(
            preferences.projectName,
            viewModel.session.sessionUid
        )

        if (highEndDevice) {
            mqttHandler.onMessageReceived()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    viewModel.updateTraxLiveScenes(it.sceneUids)
                }, {
                    it.printStackTrace()
                }).addTo(this)

            mqttHandler.onMqttEvent()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    when (it) {
                        MqttEvent.SUBSCRIBE_FAIL, MqttEvent.CONNECT_FAIL -> {
                            timber.log.Timber.d("TasklistActivity - Mqtt Failure! $it")
                            // On a subscribe or connect failure, only the listeners are removed.
                            // mqttHandler stays initialized, so the isTraxLiveEnabled observer
                            // will not create another one.
                            mqttHandler.removeListeners()
                        }
                        else -> Unit //no-op
                    }
                }, {
                    it.printStackTrace()
                }).addTo(this)
            mqttHandler.connect()
        } else {
            Observable.interval(5, 5, TimeUnit.SECONDS, io.reactivex.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mqttHandler.requestStatus()
                }, {
                    it.printStackTrace()
                }).addTo(this)
        }

        mqttHandler.onStatusReceived()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                viewModel.updateReportAccessToken(it.token)
                viewModel.updateTraxLiveScenes(it.scenes.map { scene -> scene.sceneUid })
            }, {
                it.printStackTrace()
            }).addTo(this)
    }

    /**
     * Called from both onDestroy and endVisit. The initialization check keeps it a no-op when trax
     * live was never enabled.
     */
    private fun disconnectMqttClient() {
        if (this::mqttHandler.isInitialized) {
            mqttHandler.disconnect()
            mqttHandler.removeListeners()
        }
    }

    /**
     * A tap on the live image layout reports completion to Mixpanel and then opens the visit
     * summary report in WebActivity.
     */
    private fun initTraxLiveLayout() {
        binding.clLiveImageLayout.setOnClickListener {
            viewModel.let { vm ->
                val total = vm.calculatedTraxLiveScenesCount.get()
                val completed = vm.completedTraxLiveScenesCount.get()
                // This is integer division, so only completed/total == 1 counts as COMPLETED. For
                // example, 4/4 gives 1 and COMPLETED, 3/4 gives 0 and PARTIAL, and total 0 is
                // forced to 0 and PARTIAL.
                val completionStatus = when (if (total == 0) 0 else completed / total) {
                    1 -> MixpanelConstants.TraxLiveReportStatus.COMPLETED
                    else -> MixpanelConstants.TraxLiveReportStatus.PARTIAL
                }

                // The float ratio is total over completed, so 4 and 3 give about 1.33. When
                // completed is 0, the float division gives Infinity, or NaN when total is also 0.
                MixpanelFunctions.trackTraxLiveViewReport(
                    taskId.toString(),
                    completionStatus,
                    total.toFloat() / completed,
                    MixpanelConstants.TraxLiveReportContent.TASK
                )

                startActivity(
                    Intent(this, WebActivity::class.java)
                        .putExtra("online_report_url", vm.getVisitSummaryReportUrl())
                )
            }
        }
    }

    /**
     * The expired-visit path stops item view-model listeners and the loading flag, then asks the
     * user to acknowledge that the visit will be ended automatically.
     */
    private fun onExpiredVisit() {
        adapter.removeViewModelsListeners()
        viewModel.needToLoadStoreTasks.set(false)
        displayVisitStartedYesterdayDialog()
    }

    /**
     * Rows can be dragged up or down. The swipe flags are 0, so swiping never happens and onSwiped
     * is empty.
     */
    private val itemTouchCallback =
        object : ItemTouchHelper.Callback() {
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                return makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                    0
                )
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // A row can only be dropped onto a row of the same view type. Returning false
                // leaves both rows in place.
                if (viewHolder.itemViewType != target.itemViewType) {
                    return false
                }
                TXLog.d(TAG, "onMove() - from ${viewHolder.bindingAdapterPosition} to ${target.bindingAdapterPosition}")
                // The adapter positions are passed to the view model for reordering. Returning
                // true tells ItemTouchHelper that the move was accepted.
                viewModel.executeDragAndDrop(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
        }

    /**
     * First it may ask for location permission. Then it picks the target screen from the task
     * type, and finally it logs task_started unless a restored task is being reopened.
     */
    private fun executeTask(payload: ExecuteActionPayload) {
        if (LocationPermissionsHandler.requestIfNeeded(
                this,
                LOCATION_PERMISSIONS_REQUEST_CODE,
                true
            )
        ) {
            // When requestIfNeeded returns true, a toast asks for location permission and no task
            // is started.
            Toast.makeText(this, getString(R.string.grant_permission_location), Toast.LENGTH_SHORT)
                .show()
            return
        }
        if (!viewModel.taskWillBeRestored) {
            // For new tasks, the current puzzle-mode flag is copied into the per-task preference.
            // Restored tasks keep the value they already had.
            preferences.puzzleModeFeatureFlagOfCurrentTask = preferences.puzzleModeFeatureFlag
        }

        // connectivityBar is stopped before any task screen opens, including when a dialog or
        // toast appears instead.
        connectivityBar.stop()
        when (payload.unmanagedStoreTask.type) {
            TaskType.SCENE -> {
                // The walk-through is shown only when puzzle mode is enabled for this task and has
                // not been displayed before. Its result restores the active task rather than
                // opening the camera.
                if (viewModel.isPuzzleModeFeatureWalkThroughEnabled(payload.unmanagedStoreTask.puzzleMode) &&
                    !preferences.puzzleModeWalkThroughDisplayed
                ) {
                    startWalkThroughActivity(payload)
                } else {
                    startCameraActivity(payload)
                }
            }
            TaskType.SURVEY -> {
                with(
                    viewModelProvider[payload.unmanagedStoreTask.id, SurveyStoreTaskViewModel::class.java]
                ) {
                    // This is the same completion rule as the survey branch of onActivityResult.
                    // The Realm query for a related SCENE task runs only when the survey counts as
                    // completed, and use closes that Realm instance.
                    val wasCompleted = answeredQuestionsCount.get() > 0 &&
                            completionState.get() != TaskCompletionState.MISSING_MANDATORY
                    val hasRelatedAIScene = wasCompleted && RealmFactory.getLiveInstance()
                        .use {
                            LiveStoreTaskDao.findRelatedTaskByType(
                                it, payload.unmanagedStoreTask.id, TaskType.SCENE
                            ) != null
                        }

                    // Without a related scene, the survey position is saved with
                    // RestoreSurveyManager and the survey opens for a result. With one, the task's
                    // recovery state is set to complete and an uneditable notice is shown.
                    if (!hasRelatedAIScene) {
                        RestoreSurveyManager(this@TasklistActivity).save(
                            "",
                            payload.unmanagedStoreTask.storeUid,
                            payload.unmanagedStoreTask.taskId,
                            payload.unmanagedStoreTask.id,
                            viewModel.session.sessionUid,
                            payload.unmanagedStoreTask.position,
                            false
                        )
                        startActivityForResult(
                            Intent(this@TasklistActivity, SurveyActivity::class.java)
                                .putExtra("store_id", payload.unmanagedStoreTask.storeUid)
                                .putExtra("task_id", payload.unmanagedStoreTask.taskId)
                                .putExtra(
                                    "task_uid",
                                    payload.unmanagedStoreTask.id
                                )
                                .putExtra("session_id", viewModel.session.sessionUid)
                                .putExtra("task_position", payload.unmanagedStoreTask.position)
                                .also {
                                    NavigationParameters().apply {
                                        setImageContextType(ImageContextType.TYPE_SURVEY)
                                        taskInstanceId = payload.unmanagedStoreTask.id
                                    }.toBundle(it)
                                }
                                .putExtra("was_survey_completed", wasCompleted),
                            SURVEY_TASK_REQUEST_CODE
                        )

                        ClientEventFunctions.clientEventTaskStarted(
                            "survey",
                            payload.unmanagedLiveTask.taskUid,
                            viewModel.session.sessionUid,
                            payload.unmanagedStoreTask.storeUid
                        )
                    } else {
                        viewModel.setTaskRecoveryStateToComplete(payload.unmanagedLiveTask)
                        DialogFactory.getBuilder(this@TasklistActivity)
                            .setLocalizedTitle(R.string.survey_uneditable_title)
                            .setLocalizedMessage(R.string.survey_uneditable_body)
                            .setLocalizedPositive()
                            .showDialog()
                    }
                }
            }
            // The form URL comes from the first component URL. The call throws when formData or
            // that value is null, and first() throws on an empty list. store_task_id is included
            // because the FORM branch of onActivityResult requires it.
            TaskType.FORM -> {
                val taskId = payload.unmanagedStoreTask.taskId
                startActivityForResult(
                    Intent(this@TasklistActivity, WebActivity::class.java)
                        .putExtra(
                            "file_path",
                            payload.unmanagedRealmTask.formData!!.componentUrls.first()!!.value
                        )
                        .putExtra(
                            "session_uid",
                            viewModel.session.sessionUid
                        )
                        .putExtra("store_uid", viewModel.store.storeUid)
                        .putExtra("is_retake", false)
                        .putExtra("task_uid", taskId)
                        .putExtra("store_task_id", payload.unmanagedStoreTask.id)
                        .putExtra("task_position", payload.unmanagedStoreTask.position)
                        .putExtra("is_form", true),
                    FORM_TASK_REQUEST_CODE
                )
            }
            TaskType.PRICING, TaskType.MANUAL_COLLECTION -> {
                (payload as ExecuteManualCollectionActionPayload).let { pricingPayload ->
                    if (pricingPayload.productHuntCategoriesCount == 0) {
                        if (pricingPayload.productAttributeSurveyCategoriesCount > 0) {
                            Intent(this, CategoriesActivity::class.java).putExtra(
                                CategoriesActivity.STATE_KEY,
                                ManualCollectionType.PRODUCT_ATTRIBUTE_SURVEY.name
                            ).putExtra("task_uid", payload.unmanagedStoreTask.id)
                        } else {
                            Intent("no_action_needed", null)
                        }
                    } else {
                        if (pricingPayload.productAttributeSurveyCategoriesCount > 0) {
                            Intent(this, ProductSurveyActivity::class.java)
                                .putExtra("task_uid", payload.unmanagedStoreTask.id)
                        } else {
                            Intent(this, CategoriesActivity::class.java).putExtra(
                                CategoriesActivity.STATE_KEY,
                                ManualCollectionType.PRODUCT_HUNT.name
                            ).putExtra("task_uid", payload.unmanagedStoreTask.id)
                        }
                    }
                }.also {
                    // The marker intent is recognized only by its action string. It results in a
                    // "no data found" toast and never launches anything.
                    if (it.action != null && it.action == "no_action_needed") {
                        Toast.makeText(
                            this,
                            localize(R.string.no_data_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        NavigationParameters().apply {
                            taskInstanceId = payload.unmanagedStoreTask.id
                            taskId = payload.unmanagedStoreTask.taskId
                            title = payload.unmanagedStoreTask.name
                            storeUid = payload.unmanagedStoreTask.storeUid
                        }.toBundle(it)

                        startActivityForResult(
                            it,
                            PRICING_TASK_REQUEST_CODE
                        )
                    }
                }
            }
            else -> Unit
        }

        // This runs for every task type that gets this far, including the branches that only show
        // a dialog. A restored task skips logging and clears taskWillBeRestored, so the next task
        // is logged again.
        if (!viewModel.taskWillBeRestored) {
            val batteryPercentage = DeviceUtils(application).getBatteryPercentage()
            LogsFunctionsK.logEventTaskLifecycle(
                "task_started",
                payload.unmanagedLiveTask,
                batteryPercentage = batteryPercentage
            )

            if (payload.unmanagedStoreTask.type == TaskType.SCENE) {
                MixpanelFunctions.trackSnapshotSceneStarted(batteryPercentage)
            }
        } else {
            viewModel.taskWillBeRestored = false
        }
    }

    /**
     * isTaskDone is forwarded under isTaskUploading. onActivityResult has no branch for this
     * request code.
     */
    private fun editTask(payload: EditTaskDetailsActionPayload) {
        startActivityForResult(
            Intent(this, TaskEditActivity::class.java).apply {
                putExtra("store_task_id", payload.unmanagedStoreTask.id)
                putExtra(NavigationConstants.isTaskUploading, payload.isTaskDone)
            },
            TASK_DETAILS_REQUEST_CODE
        )
    }

    /**
     * Opens the image viewer in REVIEW_TASK mode for this store task. No result is expected.
     */
    private fun viewTaskImages(payload: ViewImagesActionPayload) {
        startActivity(
            Intent(this, PuzzleImageViewerActivity::class.java)
                .putExtra(
                    "mode_key",
                    PuzzleImageViewerActivity.Mode.REVIEW_TASK.text
                )
                .putExtra(
                    "live_store_task_id_key",
                    payload.unmanagedStoreTask.id
                )
        )
    }

    /**
     * The camera receives the live task uid as the scene id. The SNAPSHOT branch of
     * onActivityResult later expects store_task_id back in the result data.
     */
    private fun startCameraActivity(payload: ExecuteActionPayload) {
        startActivityForResult(
            Intent(this@TasklistActivity, SnapshotCameraActivity::class.java)
                .putExtra("scene_id_key", payload.unmanagedLiveTask.taskUid),
            SNAPSHOT_TASK_REQUEST_CODE
        )

        ClientEventFunctions.clientEventTaskStarted(
            "snapshot",
            payload.unmanagedLiveTask.taskUid,
            viewModel.session.sessionUid,
            payload.unmanagedStoreTask.storeUid
        )
    }

    /**
     * Carries the same scene id as the camera, plus the PUZZLE_MODE content. The result is handled
     * by WALK_THROUGH_REQUEST_CODE.
     */
    private fun startWalkThroughActivity(payload: ExecuteActionPayload) {
        startActivityForResult(
            Intent(this@TasklistActivity, WalkThroughActivity::class.java)
                .putExtra("scene_id_key", payload.unmanagedLiveTask.taskUid)
                .putExtra("walk_through_content_key", WalkThroughContent.PUZZLE_MODE),
            WALK_THROUGH_REQUEST_CODE
        )
    }

    /**
     * Opens feedback for a single store task. No result is expected.
     */
    private fun provideTaskFeedback(payload: TaskFeedbackActionPayload) {
        startActivity(
            Intent(this@TasklistActivity, TaskFeedbackActivity::class.java)
                .putExtra("store_task_id", payload.unmanagedStoreTask.id)
        )
    }

    /**
     * Called only for valid visits. It ties the loading dialog to needToLoadStoreTasks and adds
     * the connectivity bar fragment. It sets up the toolbar with the store name and visit type;
     * endVisit later clears the toolbar click that opens store details. It also configures the
     * task list and finally starts observing taskFlow.
     */
    private fun initViews() {
        DialogLifecycleObserver(lifecycle, viewModel.needToLoadStoreTasks, R.string.please_wait, 0)
        connectivityBar = ConnectivityBarFragment()
        supportFragmentManager.commit {
            add(
                R.id.fr_connectivity_bar,
                connectivityBar,
                ConnectivityBarFragment::class.java.simpleName
            )
        }

        setSupportActionBar(binding.toolbarActionbar)
        supportActionBar!!.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_action_close)
            title = viewModel.store.storeName
        }

        binding.tvVisitType.text = viewModel.visitType.getLocalizedDisplayName(this)
        binding.toolbarActionbar.setOnClickListener {
            startActivity(
                Intent(this, StoreDetailsActivity::class.java)
                    .putExtra("store_uid", viewModel.store.storeUid)
            )
        }

        binding.ivOperationsIcon.setOnClickListener(headerOperationsListener)
        binding.ivAddIcon.setOnClickListener(addTaskListener)

        binding.rvTasks.apply {
            // Change animations are turned off, so updates to an existing item rebind it without
            // the cross-fade animation.
            setHasFixedSize(true)
            layoutManager = WrappedLinearLayoutManager(this@TasklistActivity)
            itemAnimator?.let {
                if (it is SimpleItemAnimator) {
                    it.supportsChangeAnimations = false
                }
            }
            ItemTouchHelper(itemTouchCallback).attachToRecyclerView(this)
            addItemDecoration(
                object : DividerItemDecoration(this@TasklistActivity, DividerItemDecoration.VERTICAL) {
                    lateinit var dividerDrawable: Drawable
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val position = parent.getChildAdapterPosition(view)
                        if (position == 0) {
                            outRect.set(0, dividerDrawable.intrinsicHeight, 0, dividerDrawable.intrinsicHeight)
                        } else {
                            super.getItemOffsets(outRect, view, parent, state)
                        }
                    }
                    override fun setDrawable(drawable: Drawable) {
                        dividerDrawable = drawable
                        super.setDrawable(drawable)
                    }
                }.apply {
                    setDrawable(ContextCompat.getDrawable(this@TasklistActivity, R.drawable.task_list_divider)!!)
                }
            )
        }

        viewModel.taskFlow.observe(this) {
            handleTasklistFlow(it)
        }
    }

    /**
     * EXISTING_VISIT and USER_FLOW both clear the loading flag, and EXISTING_VISIT also asks the
     * user what to do. Both deep-link task flows clear the stored task number, and the reject flow
     * also shows a dialog. Any other value is ignored.
     */
    private fun handleTasklistFlow(tasklistFlow: TasklistFlow) {
        TXLog.d(TAG, "handleTasklistFlow() - handle $tasklistFlow")
        when (tasklistFlow) {
            TasklistFlow.EXISTING_VISIT -> {
                viewModel.needToLoadStoreTasks.set(false)
                showExistingVisitDialog()
            }
            TasklistFlow.EXPIRED_VISIT -> onExpiredVisit()
            TasklistFlow.USER_FLOW -> viewModel.needToLoadStoreTasks.set(false)
            TasklistFlow.TRIGGER_NEW_ACTIVE_TASK -> {
                clearTaskNumberExtra()
            }
            TasklistFlow.REJECT_DEEPLINK_AND_OPEN_ACTIVE_TASK -> {
                rejectDeeplinkWhenActiveTaskExists()
            }
            else -> Unit
        }
    }

    /**
     * initAdapter passes this extra to calculateInitialFlow on every onStart. After this call it
     * receives EMPTY_STRING_VALUE instead of the original task number.
     */
    private fun clearTaskNumberExtra(): Intent? {
        return intent?.putExtra(TASK_NUMBER_KEY, ModelConsts.EMPTY_STRING_VALUE)
    }

    /**
     * Confirming the dialog runs the visit's active task when the view model finds one. Otherwise
     * the dialog just closes.
     */
    private fun rejectDeeplinkWhenActiveTaskExists() {
        clearTaskNumberExtra()
        DialogFactory.getBuilder(this)
            .setLocalizedTitle(R.string.dl_task_activetask_leavingtitle)
            .setLocalizedMessage(R.string.dl_task_activetask_leavingbody, viewModel.store.storeName.orEmpty())
            .setLocalizedPositive(R.string.ok) { _ ->
                viewModel.findActiveTask()?.let { unmanagedTask ->
                    viewModel.executeTask(unmanagedTask)
                }
            }.showDialog()
    }

    /**
     * The adapter, list and scroll listener are created only on the first successful start.
     * calculateInitialFlow runs on every successful start with the launching intent's extras,
     * which is why handled deep links clear TASK_NUMBER_KEY.
     */
    private fun initAdapter(storeTasksWrapper: io.realm.RealmResults<LiveStoreTask>) {
        if (!this::adapter.isInitialized) {
            adapter = TaskListRecyclerViewAdapter(
                storeTasksWrapper,
                viewModelProvider,
                viewModel.isTraxFlowEnabled()
            )

            binding.rvTasks.adapter = adapter
            scrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> isScrolling = false
                        RecyclerView.SCROLL_STATE_DRAGGING -> isScrolling = true
                    }
                }
            }
            binding.rvTasks.addOnScrollListener(scrollListener)
            if (binding.rvTasks.isLaidOut && !binding.rvTasks.isLayoutRequested) {
                // layout is complete -- do your thing
                enableItemsScroll()
                if (adapter.itemCount > 0) {
                    binding.rvTasks.smoothScrollToPosition(0)
                }
            } else {
                // If the list has not been laid out yet, a one-shot listener removes itself on the
                // first layout change and then does the same scroll setup.
                binding.rvTasks.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                        oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        v?.removeOnLayoutChangeListener(this)
                        enableItemsScroll()
                        if (adapter.itemCount > 0) {
                            binding.rvTasks.smoothScrollToPosition(0)
                        }
                    }
                })
            }
        }
        viewModel.calculateInitialFlow(
            intent.getBooleanExtra(
                DISPLAY_EXISTING_VISIT_DIALOG_KEY,
                false
            ),
            intent.getStringExtra(TASK_NUMBER_KEY)
        )
    }

    /**
     * Starts a non-touch vertical nested scroll only when none is already active with a parent.
     * This avoids starting it twice from initAdapter and addTasks.
     */
    private fun enableItemsScroll() {
        if (!binding.rvTasks.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            binding.rvTasks.startNestedScroll(
                ViewCompat.SCROLL_AXIS_VERTICAL,
                ViewCompat.TYPE_NON_TOUCH
            )
        }
    }

    /**
     * These field initializers run when the activity is constructed, before initViews and
     * openClearTaskPopUp attach them.
     */
    private val headerOperationsListener = View.OnClickListener {
        openClearTaskPopUp()
    }

    private val addTaskListener = View.OnClickListener {
        startAddTaskActivity()
    }

    /**
     * The popup's click listener is removed and the popup dismissed before the confirmation dialog
     * opens, so it cannot be triggered again.
     */
    private val clearTasklistListener = View.OnClickListener {
        operationsPopUpWindow.contentView.setOnClickListener(null)
        operationsPopUpWindow.dismiss()
        showClearTasksDialog()
    }

    private fun startAddTaskActivity() {
        startActivityForResult(
            Intent(this, AddTaskActivity::class.java),
            ADD_TASK_REQUEST_CODE
        )
    }

    /**
     * viewModel.addTasks returns the tasks it created. The list scrolls to one past the first new
     * task's position, so a new task at position 3 scrolls to adapter position 4. first() throws
     * if nothing was created.
     */
    private fun addTasks(addedTasks: List<String>) {
        val newTasks = viewModel.addTasks(addedTasks)
        adapter.highlightItems(newTasks)
        enableItemsScroll()
        binding.rvTasks.smoothScrollToPosition(newTasks.first().position + 1)
    }

    /**
     * The clear action is clickable only while some tasks are in the new state. Otherwise its text
     * and icon are greyed out and no listener is set. The true argument makes the popup focusable,
     * and it drops down from the operations icon.
     */
    private fun openClearTaskPopUp() {
        val view = layoutInflater.inflate(R.layout.layout_tasklist_popup, null, false)
        val newTasksIds = adapter.newStateTasksIds()
        operationsPopUpWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        ).apply {
            elevation = 20f
        }
        if (newTasksIds.isNotEmpty()) {
            operationsPopUpWindow.contentView.setOnClickListener(clearTasklistListener)
        } else {
            view.findViewById<TextView>(R.id.tv_clear_tasks_text).setTextColor(ContextCompat.getColor(applicationContext, R.color.greyed_check_list_name))
            view.findViewById<ImageView>(R.id.iv_clear_tasks_button).setImageResource(R.drawable.ic_clear_tasks_icon_greyed_out)
        }

        operationsPopUpWindow.showAsDropDown(binding.ivOperationsIcon, 0, 0, Gravity.TOP or Gravity.START)
    }

    /**
     * The new-task ids are read again when the user confirms, not when the dialog opens. The
     * dialog cannot be canceled by tapping outside it.
     */
    private fun showClearTasksDialog() {
        val builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle).apply {
            setTitle(applicationContext.getString(R.string.clear_task_list_title))
            setMessage(applicationContext.getString(R.string.clear_task_list_body))
            setPositiveButton(R.string.clear_list_confirmation_button) { _, _ ->
                val newTasksIds = adapter.newStateTasksIds()
                viewModel.onClearTasks(newTasksIds)
            }

            setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            setCancelable(false)
        }.create()

        with(builder) {
            show()
            // The buttons are styled only after show(), because an AlertDialog creates its buttons
            // when it is shown and getButton returns null before that.
            getButton(DialogInterface.BUTTON_POSITIVE).apply {
                isAllCaps = false
                setTextAppearance(R.style.MainBtn)
            }
            getButton(DialogInterface.BUTTON_NEGATIVE).apply {
                isAllCaps = false
                setTextAppearance(R.style.MainBtn)
                setTextColor(ContextCompat.getColor(this@TasklistActivity, R.color.greyish))
            }
        }
    }

    /**
     * The message needs storeNumber1, and the !! throws if it is null. "Continue" marks the dialog
     * as shown, restores the active task and resets the client session id. "End visit" logs the
     * deep-link callback and goes through onDoneClick.
     */
    private fun showExistingVisitDialog() {
        DialogFactory.getBuilder(this)
            .setLocalizedTitle(R.string.deeplink_visit_blocked_title)
            .setLocalizedMessage(
                R.string.deeplink_visit_incomplete_visit_message,
                viewModel.store.storeNumber1!!
            )
            .setLocalizedPositive(R.string.deeplink_visit_incomplete_visit_continue) { _ ->
                MixpanelFunctions.trackDeepLinkActiveVisitExists(MixpanelConstants.DeepLinkActiveVisitAction.CONTINUE)

                viewModel.didShowExistingDialog.set(true)
                viewModel.restoreActiveTask()
                viewModel.resetClientSessionId()
            }.setLocalizedNegative(R.string.deeplink_visit_incomplete_visit_end_visit) { _ ->
                MixpanelFunctions.trackDeepLinkActiveVisitExists(MixpanelConstants.DeepLinkActiveVisitAction.END_VISIT)
                MixpanelFunctions.trackDeepLinkCallbackInvoked(
                    MixpanelConstants.DeepLinkCallbackVisitStatus.NOT_STARTED,
                    viewModel.session.clientSessionId,
                    true
                )

                onDoneClick()
            }.showDialog()
    }

    private fun displayVisitStartedYesterdayDialog() {
        DialogFactory.getBuilder(this)
            .setLocalizedTitle(R.string.deeplink_visit_expired_visit_title)
            .setLocalizedMessage(
                R.string.automatic_end_visit_notice, viewModel.store.storeName.orEmpty()
            )
            .setLocalizedPositive(R.string.ok) { _ ->
                val liveRealm = if (viewModel.session.isValid()) null else RealmFactory.getLiveInstance()
                val session = if (liveRealm == null) {
                    viewModel.session
                } else {
                    LiveSessionDao.findActiveSession(liveRealm)
                }

                // If a session is found, an automatic cancellation is logged and onDoneClick ends
                // the visit. If none is found, the activity just finishes.
                session?.let {
                    LogsFunctionsK.logEventSessionLifecycle(
                        "session_canceled",
                        it,
                        ClientEventConstants.CancelReason.AUTOMATICALLY
                    )

                    ClientEventFunctions.clientEventSessionCanceled(
                        ClientEventConstants.CancelReason.AUTOMATICALLY,
                        it.sessionUid
                    )
                    onDoneClick()
                } ?: finish()
                liveRealm?.close()
            }.showDialog()
    }

    /**
     * Checks run in order. An expired visit ends with Automatically and counts as canceled when no
     * task was done. With tasks done, only top-level tasks are checked: forced incomplete tasks
     * first, then mandatory tasks not done, then tasks still NEW. Each of these shows a dialog,
     * and if none applies the visit ends. For example, with enforcement off, one mandatory task
     * done and one optional task NEW, the user is asked to confirm. With no task done, the visit
     * is canceled with NoTasksPerformed.
     */
    private fun onDoneClick() {
        LogsFunctionsK.logEndVisitClicked(viewModel.session)
        when {
            viewModel.isLastVisitNotExpired().not() -> {
                throttledEndVisit(!viewModel.anyTasksDone(), SessionDeleteReason.Automatically)
            }
            viewModel.anyTasksDone.get() -> {
                // Fetching every store task's view model from the provider creates any that do not
                // exist yet, so every task can be checked.
                val storeTasks = viewModel.storeTasks.get()!!.map {
                    viewModelProvider[it.id, StoreTaskViewModelBase::class.java]
                }
                if (viewModel.enforceTaskCompletion.get()
                    && storeTasks.filterNot { it.isSubTask.get() }
                        .let { it.isNotEmpty() && it.any { model -> model.isIncomplete() } }
                ) {
                    DialogFactory.getBuilder(this)
                        .setLocalizedTitle(R.string.incomplete_tasks_alert_title)
                        .setLocalizedMessage(R.string.incomplete_tasks_alert_message)
                        .setLocalizedPositive(R.string.ok) {
                            // highlightIncompleteTasks returns the position to scroll to after
                            // marking the incomplete tasks.
                            binding.rvTasks.scrollToPosition(adapter.highlightIncompleteTasks())
                        }.setCancelable(false)
                        .showDialog()
                } else if (storeTasks.filterNot { it.isSubTask.get() }
                        .let { it.isNotEmpty() && it.any { model -> model.isMandatoryNotDone() } }
                ) {
                    DialogFactory.getBuilder(this)
                        .setLocalizedTitle(R.string.end_visit_mandatory_task_message_title)
                        .setLocalizedMessage(R.string.end_visit_mandatory_task_message_text)
                        .setLocalizedPositive(R.string.ok) {
                            binding.rvTasks.scrollToPosition(adapter.highlightMandatoryTasksNotDone())
                            // The app bar is collapsed as well, so more of the highlighted list is
                            // visible.
                            binding.appbar.setExpanded(false)
                        }.setCancelable(false)
                        .showDialog()
                } else if (storeTasks.filterNot { it.isSubTask.get() }
                        .let { it.isNotEmpty() && it.any { model -> model.completionState.get() == TaskCompletionState.NEW } }
                ) {
                    DialogFactory.getBuilder(this)
                        .setLocalizedTitle(R.string.end_visit_when_not_all_tasks_done_alert_title)
                        .setLocalizedMessage(R.string.end_visit_when_not_all_tasks_done_alert_body)
                        .setLocalizedPositive(R.string.end_visit) {
                            throttledEndVisit(false)
                        }.setLocalizedNegative(R.string.cancel_action) {
                            viewModel.resetClientSessionId()
                        }.setCancelable(false)
                        .showDialog()
                } else {
                    throttledEndVisit(false)
                }
            }
            else -> {
                throttledEndVisit(true, SessionDeleteReason.NoTasksPerformed)
            }
        }
    }

    /**
     * This is the only entry point used for ending a visit. It pushes the pair to endVisitSubject,
     * so the one-second throttle applies to every caller.
     */
    fun throttledEndVisit(
        wasVisitCanceled: Boolean,
        deleteReason: SessionDeleteReason = SessionDeleteReason.None
    ) {
        endVisitSubject.onNext(wasVisitCanceled to deleteReason)
    }

    /**
     * Finishes with RESULT_OK and puts the delete reason's deep link value, which may be null,
     * under VISIT_STATUS_KEY in the result intent.
     */
    private fun finishWithIntent(deeplinkValue: String?) {
        finish(Activity.RESULT_OK) {
            putExtra(VISIT_STATUS_KEY, deeplinkValue)
        }
    }
}
