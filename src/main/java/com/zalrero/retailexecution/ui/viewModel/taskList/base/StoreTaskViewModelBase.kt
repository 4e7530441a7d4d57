/*
 * Drives one row of the store task list. initialize binds a LiveStoreTask, copies its fields into
 * data-binding observables and attaches Realm listeners to five sources: the task, its feedback,
 * its upload scene, that scene's probe uploads and its reference-image cluster data. Listener
 * callbacks write observables, and observable callbacks then derive others: completionState sets
 * isDone and completionStatusText, and uploadedImagesCount or traxLiveReportReady set
 * traxLiveState and then traxLiveStateText. Subclasses supply completionText and may override the
 * traxLive computations and the action methods, most of which forward to parent. initialize must
 * run before anything reads storeTask, and clearListeners, also run from onCleared, detaches every
 * listener and nulls the query fields.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList.base

import android.app.Application
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.MetaImageReferenceClusterDataDao
import com.zalrero.retailexecution.model.dao.RealmProjectPreferencesDao
import com.zalrero.retailexecution.model.dao.RealmTaskAreaDao
import com.zalrero.retailexecution.model.dao.RealmTaskDao
import com.zalrero.retailexecution.model.dao.RealmUploadSceneDao
import com.zalrero.retailexecution.model.decorator.RealmTaskAreaDecorator.getDisplayText
import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer
import com.zalrero.retailexecution.model.imagereference.MetaImageReferenceClusterData
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback
import com.zalrero.retailexecution.model.upload.RealmUploadCommon
import com.zalrero.retailexecution.model.upload.RealmUploadScene
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UploadState
import com.zalrero.retailexecution.ui.viewModel.BaseListItemViewModel
import com.zalrero.retailexecution.ui.viewModel.TaskCompletionState
import com.zalrero.retailexecution.ui.viewModel.TasklistViewModel
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.TXLog
import com.zalrero.retailexecution.util.extension.DialogFactory
import com.zalrero.retailexecution.util.extension.addOnPropertyChangedCallback
import com.zalrero.retailexecution.util.extension.getTitle
import com.zalrero.retailexecution.util.extension.isSubTask
import com.zalrero.retailexecution.util.extension.localize
import com.zalrero.retailexecution.util.extension.setLocalizedMessage
import com.zalrero.retailexecution.util.extension.setLocalizedNegative
import com.zalrero.retailexecution.util.extension.setLocalizedPositive
import com.zalrero.retailexecution.util.extension.setLocalizedTitle
import com.zalrero.retailexecution.util.extension.showDialog
import io.realm.Case
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmChangeListener
import io.realm.RealmList
import io.realm.RealmObjectChangeListener
import io.realm.RealmResults
import io.realm.kotlin.where
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class StoreTaskViewModelBase(application: Application) : BaseListItemViewModel<TasklistViewModel>(application) {

    /**
     * Copied from the task definition's preferences in initialize. When it is false, setAreaText
     * shows an empty area even if the task has an areaId.
     */
    var provideStoreArea = true
    val preferences = Preferences()

    val name = ObservableField("")
    val note = ObservableField("")
    val type = ObservableField<TaskType>()
    val area = ObservableField("")
    val description = ObservableField("")
    val lastExecutionDate = ObservableField("")
    val isExpanded = ObservableBoolean()
    val isDone = ObservableBoolean(false)
    /**
     * isDone is derived here rather than set on its own: any state other than NEW makes it true.
     * For example, DONE or PARTIAL gives true and NEW gives false. ObservableField only notifies
     * when the value differs, so the NEW default fires nothing.
     */
    val completionState = ObservableField(TaskCompletionState.NEW).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as ObservableField<*>).get() as? TaskCompletionState

                isDone.set(this@apply.get() != TaskCompletionState.NEW)
                // completionText is abstract and read at this moment, so the status text reflects
                // the subclass's state when completionState changes.
                completionStatusText.set(completionText)
            }
        })
    }

    val completionStatusText = ObservableField("")
    val takenImagesCount = ObservableInt(0)
    val uploadedImagesCount = ObservableInt(0).apply {
        // Both the uploaded-image count and the report-ready flag feed computeTraxLiveState(), so a
        // change to either one recomputes traxLiveState.
        addOnPropertyChangedCallback { traxLiveState.set(computeTraxLiveState()) }
    }

    /**
     * Set from the upload scene's traxLiveCompleted, both when registerUploadListener first finds
     * the scene and when uploadSceneListener sees that field change.
     */
    val traxLiveReportReady = ObservableBoolean(false).apply {
        addOnPropertyChangedCallback { traxLiveState.set(computeTraxLiveState()) }
    }
    /**
     * Only a real change of state reaches this callback. That is why initialize also sets
     * traxLiveStateText directly instead of relying on this callback.
     */
    val traxLiveState = ObservableField(TraxLiveState.NOT_LIVE).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                (sender as ObservableField<*>).get() as? TraxLiveState

                traxLiveStateText.set(computeTraxLiveStateText())
            }
        })
    }
    val traxLiveStateText = ObservableField("")
    val imageUrl = ObservableField("")
    val displayImageReferenceCount = ObservableInt(0)
    val isTraxLive = ObservableBoolean()
    val isTraxLiveFlowEnabled = ObservableBoolean(false)
    val isPredefined = ObservableBoolean()
    val isMandatory = ObservableBoolean()

    val isSubTask = ObservableBoolean()
    /**
     * Lock used by setFeedback, together with isListeningToFeedback, so taskFeedbackListener is
     * attached to taskFeedback once.
     */
    private val taskFeedbackListerSyncRoot = Any()
    /**
     * True while taskFeedbackListener is attached. setFeedback and clearListeners reset it to
     * false when they detach.
     */
    var isListeningToFeedback = false
    val feedbackAnswerText = ObservableField("")
    val feedbackText = ObservableField("")

    val isEnabled = ObservableBoolean(true)

    /**
     * Holds the bound task's own subTasks list after initialize. wasSubTaskDoneToday reads it for
     * COMBO tasks.
     */
    val subTasks = ObservableField<RealmList<LiveStoreTask>>(RealmList())

    /**
     * Assigned only by initialize. Every method here reads it, so calling one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var storeTask: LiveStoreTask
    /**
     * Each non-null field below holds an object or query with a listener attached. clearListeners
     * detaches and nulls them all. The null checks in registerUploadListener and
     * setReferenceImageListener keep those listeners from being added twice.
     */
    private var taskFeedback: LiveTaskFeedback? = null
    private var uploadScene: RealmUploadScene? = null
    private var uploadSceneQuery: RealmResults<RealmUploadScene>? = null
    private var uploadingImagesQuery: RealmResults<RealmUploadCommon>? = null
    private var referenceImageQuery: RealmResults<MetaImageReferenceClusterData>? = null

    /**
     * Refreshes only the observables whose backing field changed: note, areaId, feedback and
     * lastExecutionTime. Name, type, description and the flags keep the values initialize gave
     * them.
     */
    protected val storeTaskListener = RealmObjectChangeListener<LiveStoreTask> { _, changeSet ->
        if (changeSet == null) {
            return@RealmObjectChangeListener
        } else if (changeSet.isDeleted) {
            // After deletion, every observable keeps its last value and nothing more is read from
            // storeTask.
            TXLog.d(this@StoreTaskViewModelBase::class.java.simpleName, "storeTask was deleted, name - ${name.get()}.")
            return@RealmObjectChangeListener
        } else {
            if (changeSet.isFieldChanged(LiveStoreTask::note.name)) {
                note.set(storeTask.note)
            }

            // Goes through setAreaText, so provideStoreArea still decides whether any area is
            // shown.
            if (changeSet.isFieldChanged(LiveStoreTask::areaId.name)) {
                setAreaText()
            }

            // A change of the feedback link makes setFeedback attach or detach
            // taskFeedbackListener, depending on whether the new value is null.
            if (changeSet.isFieldChanged(LiveStoreTask::feedback.name)) {
                setFeedback()
            }

            if (changeSet.isFieldChanged(LiveStoreTask::lastExecutionTime.name)) {
                setLastExecutionDateText()
            }
        }
    }

    /**
     * Fires on edits inside the attached feedback object itself, while storeTaskListener fires
     * when the task's feedback link changes.
     */
    protected val taskFeedbackListener = RealmObjectChangeListener<LiveTaskFeedback> { _, changeSet ->
        if (changeSet == null) {
            return@RealmObjectChangeListener
        } else if (changeSet.isDeleted) {
            TXLog.d(this@StoreTaskViewModelBase::class.java.simpleName, "feedback was deleted.")
            return@RealmObjectChangeListener
        } else {
            setFeedback()
        }
    }

    /**
     * Only traxLiveCompleted is tracked. Setting traxLiveReportReady recomputes traxLiveState
     * through that field's callback.
     */
    protected val uploadSceneListener = RealmObjectChangeListener<RealmUploadScene> { scene, changeSet ->
        if (changeSet == null) {
            return@RealmObjectChangeListener
        } else if (changeSet.isDeleted) {
            TXLog.d(this@StoreTaskViewModelBase::class.java.simpleName, "scene was deleted.")
            return@RealmObjectChangeListener
        } else {
            if (changeSet.isFieldChanged(RealmUploadScene::traxLiveCompleted.name)) {
                traxLiveReportReady.set(scene.traxLiveCompleted)
            }

        }
    }

    /**
     * Watches the query for the task's upload scene. Once a scene appears, it attaches
     * uploadSceneListener and starts the probe-image query. When the results become empty, it
     * detaches both and zeroes the counts.
     */
    private fun registerUploadListener() {
        val taskInstanceId = storeTask.id

        // A stale session object is replaced by the active session so sessionUid can be read. The
        // !! throws if no active session exists.
        if (!parent.session.isValid) {
            parent.session = LiveSessionDao.findActiveSession(liveRealm)!!
        }

        // Captured once, so the image query keeps filtering by the session that was active at
        // registration.
        val sessionUid = parent.session.sessionUid

        val query = RealmUploadSceneDao.findAsync(uploadRealm, taskInstanceId, false)

        // Only the first scene in the results is used.
        val listener = RealmChangeListener<RealmResults<RealmUploadScene>> { scenes ->
            val scene = scenes.firstOrNull()
            if (scene != null) {
                if (uploadScene == null) {
                    // Inside a write transaction, the registration is launched on the main
                    // dispatcher, so it runs after the current callback returns rather than during
                    // the transaction.
                    if (!uploadRealm.isInTransaction) {
                        scene.addChangeListener(uploadSceneListener)
                    } else {
                        viewModelScope.launch(Dispatchers.Main) {
                            scene.addChangeListener(uploadSceneListener)
                        }
                    }

                    // Assigned at once, even when the listener is added later, so the next
                    // callback skips this block.
                    uploadScene = scene

                    // Reads the current flag here because uploadSceneListener only reports later
                    // changes.
                    traxLiveReportReady.set(scene.traxLiveCompleted)
                }

                // The image query needs the scene's sceneUid, so it starts only after a scene is
                // found, and not again while uploadingImagesQuery is set.
                if (uploadingImagesQuery == null) {
                    if (!uploadRealm.isInTransaction) {
                        findUploadedImages(taskInstanceId, sessionUid, scene)
                    } else {
                        viewModelScope.launch(Dispatchers.Main) {
                            findUploadedImages(taskInstanceId, sessionUid, scene)
                        }
                    }
                }
            } else {
                // With no scene, the nulled fields let a scene that appears later pass the null
                // checks and register again. Zeroing uploadedImagesCount also recomputes
                // traxLiveState.
                uploadScene?.removeAllChangeListeners()
                uploadScene = null

                uploadingImagesQuery?.removeAllChangeListeners()
                uploadingImagesQuery = null

                takenImagesCount.set(0)
                uploadedImagesCount.set(0)
            }
        }

        query.addChangeListener(listener)

        uploadSceneQuery = query
    }


    /**
     * Matches probe uploads for this task, session and scene that are not deleted.
     * takenImagesCount gets all matches, and uploadedImagesCount gets only those whose uploadState
     * equals UploadState.FINISHED.value. For example, 5 matches with 3 finished gives 5 taken and
     * 3 uploaded.
     */
    internal fun findUploadedImages(taskInstanceId: String, sessionUid: String, scene: RealmUploadScene) {
        val query = uploadRealm.where<RealmUploadCommon>()
                .equalTo("isProbe", true)
                .equalTo("isDeleted", false)
                .equalTo("taskInstanceId", taskInstanceId, Case.SENSITIVE)
                .equalTo("sessionUid", sessionUid, Case.SENSITIVE)
                .equalTo("sceneUid", scene.sceneUid, Case.SENSITIVE)
                .findAllAsync()

        // Runs on every change to the result set, so both counts follow uploads as their state
        // changes.
        query.addChangeListener(RealmChangeListener<RealmResults<RealmUploadCommon>> { uploads ->
            takenImagesCount.set(uploads.size)
            uploadedImagesCount.set(uploads.fold(0) { acc, curr -> if (curr.uploadState == UploadState.FINISHED.value) acc.inc() else acc })
        })

        uploadingImagesQuery = query
    }

    /**
     * For a COMBO task the images come from a SCENE subtask's taskId. With several SCENE subtasks
     * the last one in the list wins, and with none the combo's own taskId is used.
     */
    private fun setReferenceImageListener() {
        if (referenceImageQuery == null) {
            var cachedTaskId = storeTask.taskId

            if (storeTask.type == TaskType.COMBO) {
                for (subTask in storeTask.subTasks) {
                    if (subTask.type == TaskType.SCENE) {
                        cachedTaskId = subTask.taskId
                    }
                }
            }

            val query = MetaImageReferenceClusterDataDao.findAsync(metadataRealm, cachedTaskId)

            val listener = OrderedRealmCollectionChangeListener<RealmResults<MetaImageReferenceClusterData>> { results, _ ->
                val clusterData = results.firstOrNull()
                // Task images win over planogram images. Only the first cluster and its first
                // image are considered.
                val imageReference = clusterData?.taskImages?.firstOrNull() ?: clusterData?.planogramImages?.firstOrNull()

                // The task may have been deleted since the query started. In that case the
                // callback stops before reading it.
                if (!storeTask.isValid) return@OrderedRealmCollectionChangeListener

                // URL order is small, then original, then large, then the task's own imageUrl. A
                // null result leaves imageUrl unchanged.
                val newImageUrl = imageReference?.small ?: imageReference?.original
                ?: imageReference?.large
                ?: storeTask.imageUrl

                if (newImageUrl != null)
                    imageUrl.set(newImageUrl)

                displayImageReferenceCount.set(countReferencesImages(clusterData))

            }

            query.addChangeListener(listener)

            referenceImageQuery = query
        }
    }

    open fun viewTask() {
        // Do nothing.
    }

    /**
     * The URL comes from the reference cover photo, then the planogram cover photo, then the
     * current imageUrl. Nothing opens and nothing is tracked when it is empty.
     */
    open fun viewImageReference() {
        var coverPhoto = MetaImageReferenceClusterDataDao.findImageReferenceCoverPhoto(metadataRealm, storeTask.taskId)

        if (coverPhoto == null) coverPhoto = MetaImageReferenceClusterDataDao.findPlanogramCoverPhoto(metadataRealm, storeTask.taskId)

        val url = coverPhoto?.original ?: imageUrl.get()

        if (url.isNullOrEmpty()) return

        parent.viewReferenceImage(storeTask, displayImageReferenceCount.get(), url)
        MixpanelFunctions.viewImageReference(metadataRealm, storeTask)
    }

    open fun editTaskDetails() {
        parent.editTaskDetails(storeTask, isDone.get())
    }

    open fun provideTaskFeedback() {
        parent.invokeProvideTaskFeedback(storeTask)
    }


    /**
     * The DAO writes the copy into liveRealm, and the parent receives that copy.
     */
    fun duplicateTask() {
        val clone = LiveStoreTaskDao.addDuplicateStoreTask(liveRealm, storeTask)

        parent.onTaskDuplicated(clone)
    }

    open fun deleteTask() {
        parent.onTaskDeleted(storeTask)
    }

    open fun cancelTask() {
        // Do nothing.
    }

    /**
     * Asks for confirmation first. Yes runs cancelTask, which does nothing here unless a subclass
     * overrides it.
     */
    open fun clearSurvey(view: View) {
        DialogFactory.getBuilder(view.context)
                .setLocalizedTitle(R.string.clear_survey)
                .setLocalizedMessage(R.string.clear_survey_alert_body)
                .setLocalizedPositive(R.string.yes) {
                    cancelTask()
                }
                .setLocalizedNegative(R.string.no)
                .showDialog()
    }

    /**
     * Localizes every title, then hides items that don't apply. Feedback needs at least one
     * feedback answer in metadata and a SCENE or COMBO type. Remove needs a task that is not done,
     * not mandatory and not predefined. Cancel needs a done SCENE or COMBO. Clear survey needs a
     * done SURVEY. For example, a done, non-mandatory SURVEY shows only edit details and clear
     * survey.
     */
    fun displayOptions(view: View) {
        val popupMenu = PopupMenu(view.context, view)

        popupMenu.inflate(R.menu.menu_tasklist_item_popup)

        with(popupMenu.menu) {
            findItem(R.id.edit_task_details).title = localize(R.string.edit_details)
            findItem(R.id.task_feedback).title = localize(R.string.task_feedback_button)
            findItem(R.id.clear_survey).title = localize(R.string.clear_survey)
            findItem(R.id.cancel_task).title = localize(R.string.cancel_task)
            findItem(R.id.remove_task).title = localize(R.string.remove_task)
        }

        if (metadataRealm.where<MetaFeedbackTypeAnswer>().findAll().isEmpty()) {
            popupMenu.menu.findItem(R.id.task_feedback).isVisible = false
        } else if (type.get() != TaskType.SCENE && type.get() != TaskType.COMBO) {
            popupMenu.menu.findItem(R.id.task_feedback).isVisible = false
        }

        if (isDone.get() || isMandatory.get() || isPredefined.get()) {
            popupMenu.menu.findItem(R.id.remove_task).isVisible = false
        }

        if ((type.get() != TaskType.SCENE && type.get() != TaskType.COMBO) || !isDone.get()) {
            popupMenu.menu.findItem(R.id.cancel_task).isVisible = false
        }

        if (type.get() != TaskType.SURVEY || !isDone.get()) {
            popupMenu.menu.findItem(R.id.clear_survey).isVisible = false
        }

        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.edit_task_details -> editTaskDetails()
                R.id.task_feedback -> provideTaskFeedback()
                R.id.remove_task -> deleteTask()
                R.id.clear_survey -> clearSurvey(view)
                // Analytics records the cancel only after the user confirms and cancelTask has
                // run.
                R.id.cancel_task -> DialogFactory.getBuilder(view.context)
                        .setLocalizedTitle(R.string.cancel_task)
                        .setLocalizedMessage(R.string.cancel_task_alert_body)
                        .setLocalizedPositive(R.string.yes) {
                            cancelTask()
                            MixpanelFunctions.trackTaskCancel(storeTask.taskId, MixpanelConstants.TaskCancelPositioning.TASK_OPTIONS_MENU)
                        }
                        .setLocalizedNegative(R.string.no)
                        .showDialog()
            }

            // Returning true marks the click as handled.
            true
        }

        popupMenu.show()
    }

    abstract val completionText: String

    /**
     * The base class is never live. Overrides are called again each time uploadedImagesCount or
     * traxLiveReportReady changes, and once in initialize.
     */
    open fun computeTraxLiveState() = TraxLiveState.NOT_LIVE

    open fun computeTraxLiveStateText(): String {
        return ""
    }

    open fun executeTask() {
        // Arguments run left to right, so parent.executeTask runs before the completion state is
        // mapped. A null state is reported as NEW.
        MixpanelFunctions.trackTaskInstanceOpened(storeTask, parent.executeTask(storeTask), this.completionState.get().let {
            when (it) {
                TaskCompletionState.DONE -> MixpanelConstants.TaskCompletionState.COMPLETED
                TaskCompletionState.PARTIAL -> MixpanelConstants.TaskCompletionState.PARTIAL
                TaskCompletionState.MISSING_MANDATORY -> MixpanelConstants.TaskCompletionState.INCOMPLETE
                TaskCompletionState.NEW -> MixpanelConstants.TaskCompletionState.NEW
                null -> MixpanelConstants.TaskCompletionState.NEW
            }
        })
    }

    open fun saveExecutionDate() {
        // Writing lastExecutionTime fires storeTaskListener, which refreshes lastExecutionDate.
        LiveStoreTaskDao.setLastExecutionTime(liveRealm, storeTask, DateUtils.getCurrentUnixTimeStamp())
    }

    fun saveExpansionState() {
        // Writes straight to the managed task. Realm accepts such writes only inside a write
        // transaction, so callers need one open.
        storeTask.isExpanded = isExpanded.get()
    }

    /**
     * Order matters here. storeTask comes first, provideStoreArea is set before setAreaText, and
     * subTasks is set before setLastExecutionDateText because wasSubTaskDoneToday reads it.
     * registerUploadListener runs last, once the task and the flags are in place.
     */
    open fun initialize(boundTask: LiveStoreTask, isTaskListFlowEnabled: Boolean) {
        storeTask = boundTask

        storeTask.addChangeListener(storeTaskListener)

        // A subtask of type SCENE or SURVEY gets a generic localized name. Any other task, or a
        // task without a parent, keeps its own name.
        name.set((if (storeTask.parentStoreTask != null) getSubTaskName() else null) ?: storeTask.name)

        note.set(storeTask.note)
        type.set(storeTask.type)
        provideStoreArea = RealmTaskDao.findById(metadataRealm, storeTask.taskId).preferences.provideStoreArea
        setAreaText()
        description.set(storeTask.description)
        isExpanded.set(storeTask.isExpanded)
        subTasks.set(storeTask.subTasks)
        // Set directly because traxLiveState may not change below, and then its callback would
        // never write the text.
        traxLiveStateText.set(computeTraxLiveStateText())

        setReferenceImageListener()

        isTraxLive.set(boundTask.isLive)
        isMandatory.set(boundTask.isMandatory)
        isPredefined.set(boundTask.isPredefined)
        isSubTask.set(boundTask.isSubTask)
        setFeedback()
        setLastExecutionDateText()
        // Update values only if there is change.
        if (isTaskListFlowEnabled != isTraxLiveFlowEnabled.get())
            isTraxLiveFlowEnabled.set(isTaskListFlowEnabled)
        // Computed after the flags above, so an override sees isTraxLive and isTraxLiveFlowEnabled
        // already updated.
        traxLiveState.set(computeTraxLiveState())

        registerUploadListener()
    }

    /**
     * Leaves storeTask assigned with no listeners. Because every query field is nulled, a later
     * initialize registers everything again.
     */
    open fun clearListeners() {
        uploadSceneQuery?.removeAllChangeListeners()
        uploadSceneQuery = null
        uploadScene?.removeAllChangeListeners()
        uploadScene = null
        uploadingImagesQuery?.removeAllChangeListeners()
        uploadingImagesQuery = null

        referenceImageQuery?.removeAllChangeListeners()
        referenceImageQuery = null

        taskFeedback?.removeAllChangeListeners()
        taskFeedback = null
        isListeningToFeedback = false

        storeTask.removeAllChangeListeners()
    }

    private fun setAreaText() {
        val areaText = when {
            // The area text needs both an areaId and provideStoreArea. A missing area row or null
            // display text gives an empty string.
            storeTask.areaId != null && provideStoreArea -> RealmTaskAreaDao.findById(metadataRealm, storeTask.areaId!!)
                    ?.getDisplayText(context)
            else -> null
        } ?: ""

        area.set(areaText)
    }

    private fun setFeedback() {
        if (storeTask.feedback != null) {
            if (!isListeningToFeedback) {
                // Checked again under the lock so only one caller attaches taskFeedbackListener
                // and sets taskFeedback.
                synchronized(taskFeedbackListerSyncRoot) {
                    if (!isListeningToFeedback) {
                        taskFeedback = storeTask.feedback
                        taskFeedback!!.addChangeListener(taskFeedbackListener)
                        isListeningToFeedback = true
                    }
                }
            }

            val feedback = storeTask.feedback!!

            // The answer with feedback.answerId must exist in metadataRealm, because the !! below
            // throws otherwise.
            val answer = metadataRealm.where<MetaFeedbackTypeAnswer>()
                    .equalTo(MetaFeedbackTypeAnswer::id.name, feedback.answerId)
                    .findFirst()

            feedbackAnswerText.set(answer!!.getTitle(context))
            feedbackText.set(feedback.text)
        } else {
            // Clearing the texts also makes isMandatoryNotDone see no feedback answer.
            taskFeedback?.removeChangeListener(taskFeedbackListener)
            taskFeedback = null
            isListeningToFeedback = false

            feedbackAnswerText.set("")
            feedbackText.set("")
        }
    }

    private fun setLastExecutionDateText() {
        // A null or non-positive time gives an empty text. A COMBO with any subtask run today
        // shows today, even if its own time is older. Otherwise the task's own time shows today or
        // a formatted date.
        lastExecutionDate.set(when {
            (storeTask.lastExecutionTime ?: 0L) <= 0L -> ""
            storeTask.type == TaskType.COMBO && wasSubTaskDoneToday() -> localize(R.string.today)
            DateUtils.isToday(storeTask.lastExecutionTime!!) -> localize(R.string.today)
            else -> DateUtils.unixTime2FormattedDate(storeTask.lastExecutionTime!!)
        })
    }

    private fun wasSubTaskDoneToday(): Boolean {
        // A null lastExecutionTime on a subtask is treated as 0.
        subTasks.get()!!.forEach { subtask ->
            val lastExecutionTime = subtask.lastExecutionTime ?: 0L

            if (DateUtils.isToday(lastExecutionTime)) return true
        }

        return false
    }

    // A task without reference images still counts its own image, if it has one.
    private fun countReferencesImages(imagesCluster: MetaImageReferenceClusterData?) =
            ((imagesCluster?.taskImages?.size ?: 0) + (imagesCluster?.planogramImages?.size ?: 0))
                    .let { cnt -> if (cnt == 0 && !storeTask.imageUrl.isNullOrEmpty()) 1 else cnt }

    /**
     * Returns storeTask.name for any type other than SCENE or SURVEY.
     */
    private fun getSubTaskName() =
            when (storeTask.type) {
                TaskType.SCENE -> context.localize(R.string.capture_task)
                TaskType.SURVEY -> context.localize(R.string.survey)
                else -> storeTask.name
            }

    /**
     * True only when project preferences enforce completion for this task type and the state is
     * MISSING_MANDATORY. type must already be set, or the !! throws.
     */
    fun isIncomplete() = RealmProjectPreferencesDao.shouldEnforceTaskCompletionForTaskType(metadataRealm, type.get()!!) &&
            completionState.get() == TaskCompletionState.MISSING_MANDATORY

    /**
     * A mandatory task counts as not done while it has no feedback answer and its state is NEW or
     * MISSING_MANDATORY. For example, a NEW mandatory task with a feedback answer returns false.
     */
    fun isMandatoryNotDone() = isMandatory.get() &&
            (feedbackAnswerText.get().isNullOrEmpty()) &&
            (completionState.get() == TaskCompletionState.MISSING_MANDATORY ||
                    completionState.get() == TaskCompletionState.NEW)

    fun onLayoutExpanded() {
        // Skips analytics when the task has been deleted.
        if (storeTask.isValid) {
            MixpanelFunctions.viewTaskDetails(metadataRealm, storeTask)
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Detaches all Realm listeners when the view model is discarded, so no callback runs after
        // it is gone.
        clearListeners()
    }
}
