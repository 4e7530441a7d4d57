/*
 * Tracks a survey task's progress for one task list entry. On initialize it loads the task's
 * questions and counts all of them and the mandatory ones. It then listens to the stored answers
 * and, on each change, recounts the answered questions, derives the completion state and refreshes
 * its localized text. clearListeners stops that listener. uploadSurvey builds an upload request
 * from the current counts, or deletes any queued upload when nothing is answered, and then reports
 * the closing state to analytics. cancelTask removes both the queued upload response and the
 * stored answers.
 */
package com.zalrero.retailexecution.ui.viewModel.taskList

import android.app.Application

import androidx.databinding.ObservableInt

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.logging.LogsFunctionsK.logEventTaskLifecycle
import com.zalrero.retailexecution.model.FactoryState
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmQuestionDao
import com.zalrero.retailexecution.model.dao.RealmUploadUserResponseDao
import com.zalrero.retailexecution.model.dao.RealmUserAnswerDao
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.survey.RealmUserAnswer
import com.zalrero.retailexecution.model.upload.RealmUploadUserResponse
import com.zalrero.retailexecution.old_data.api.upload.queue.barrierzero.UserResponseController
import com.zalrero.retailexecution.ui.viewModel.TaskCompletionState
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.extension.localize

import io.realm.Case
import io.realm.RealmResults
import io.realm.kotlin.where

class SurveyStoreTaskViewModel(application: Application) : StoreTaskViewModelBase(application) {

    /**
     * Holds the async answer results so that clearListeners can detach their change listener.
     */
    private var answersQuery: RealmResults<RealmUserAnswer>? = null
    /**
     * The question totals are set once in initialize; the answered counts are refreshed by the
     * answers listener.
     */
    val questionsCount = ObservableInt(0)
    val mandatoryQuestionsCount = ObservableInt(0)
    val answeredQuestionsCount = ObservableInt(0)
    val answeredMandatoryQuestionsCount = ObservableInt(0)

    /**
     * PARTIAL renders answered over total questions, for example 3 of 5. MISSING_MANDATORY renders
     * answered mandatory over total mandatory.
     */
    override val completionText: String
        get() = when (completionState.get()) {
            TaskCompletionState.NEW -> ModelConsts.EMPTY_STRING_VALUE
            TaskCompletionState.PARTIAL -> context.localize(R.string.task_state_partial_survey,
                    answeredQuestionsCount.get(),
                    questionsCount.get())
            TaskCompletionState.DONE -> context.localize(R.string.completed)
            TaskCompletionState.MISSING_MANDATORY -> context.localize(R.string.task_state_mandatory_questions,
                    answeredMandatoryQuestionsCount.get(),
                    mandatoryQuestionsCount.get())
            else -> ModelConsts.EMPTY_STRING_VALUE
        }

    override fun initialize(boundTask: LiveStoreTask, isTraxFlowEnabled: Boolean) {
        // The base initialization runs first, and the queries below read storeTask.
        super.initialize(boundTask, isTraxFlowEnabled)

        val questions = RealmQuestionDao.findByTask(
                metadataRealm, this.storeTask.taskId, this.storeTask.storeUid
        )
        questionsCount.set(questions.size)
        mandatoryQuestionsCount.set(questions.count { it.isQuestionMandatory })

        // Realm calls this listener when the async query loads and again after each change, so the
        // counts and state stay current without polling.
        answersQuery = RealmUserAnswerDao.findAsync(defaultRealm, this.storeTask.storeUid, this.storeTask.id)
                .apply {
                    addChangeListener { collection, _ ->
                        answeredQuestionsCount.set(collection.distinctBy { it.questionId }.size)
                        answeredMandatoryQuestionsCount.set(collection
                                .distinctBy { it.questionId }
                                .map { answer -> questions.first { it.id == answer.questionId } }
                                .count { it.isQuestionMandatory })
                        // Order decides the state. With 5 questions (2 mandatory) and 3 answered
                        // (1 mandatory), the state is MISSING_MANDATORY. If all 5 are answered,
                        // the state is DONE before the mandatory check runs. If 3 are answered
                        // with both mandatory ones, the state is PARTIAL.
                        completionState.set(when {
                            answeredQuestionsCount.get() == 0 -> TaskCompletionState.NEW
                            answeredQuestionsCount.get() == questionsCount.get() -> TaskCompletionState.DONE
                            answeredMandatoryQuestionsCount.get() < mandatoryQuestionsCount.get() -> TaskCompletionState.MISSING_MANDATORY
                            else -> TaskCompletionState.PARTIAL
                        })
                        // The text is set after the state because completionText reads the state.
                        completionStatusText.set(completionText)
                    }
                }
    }

    override fun clearListeners() {
        super.clearListeners()
        answersQuery?.removeAllChangeListeners()
        // Dropping the reference makes a second call a no-op.
        answersQuery = null
    }

    override fun saveExecutionDate() {
        if (answeredQuestionsCount.get() > 0) {
            super.saveExecutionDate()
        } else {
            // No answers: rewrite the stored execution time unless it is from today
            if (storeTask.lastExecutionTime == null || !DateUtils.isToday(storeTask.lastExecutionTime!!)) {
                LiveStoreTaskDao.setLastExecutionTime(liveRealm, storeTask, storeTask.lastExecutionTime)
            }
        }
    }

    override fun cancelTask() {
        // Deletes, in one transaction, the first queued upload whose taskInstanceId matches
        // exactly. The answers are deleted afterwards.
        uploadRealm.executeTransaction { it.where<RealmUploadUserResponse>()
                .equalTo("taskInstanceId", storeTask.id, Case.SENSITIVE).findFirst()?.deleteFromRealm() }
        RealmUserAnswerDao.deleteByStoreTaskId(defaultRealm, storeTask.id)
    }

    /**
     * Upload answers if any
     */
    fun uploadSurvey(completed: Boolean) {
        // Throws if tasks is null or empty. The same taskUid fills two of the controller's
        // arguments below.
        val taskId = storeTask.tasks!!.first().taskUid
        // Cancel the upload if there is no answered question
        val body: String? = if (answeredQuestionsCount.get() > 0) {
            val controller = UserResponseController(
                    taskId,
                    storeTask.id,
                    storeTask.storeUid,
                    parent.session.sessionUid,
                    null,
                    taskId,
                    preferences.projectName,
                    null,
                    FactoryState.REGULAR.state
            )
            controller.numberOfAnswers = answeredQuestionsCount.get()
            controller.isCompleted = completed
            // Tasks inside a combo task still build the request body but write no upload entry.
            if (!LiveStoreTaskDao.inComboTask(liveRealm, storeTask.id)) {
                controller.writeUploadToDb()
            }
            // The body is returned so that the completion event below can log it.
            controller.requestBody
        } else {
            // With no answers, any queued upload for this instance is removed, and the null body
            // suppresses the completion log.
            RealmUploadUserResponseDao.deleteAsync(uploadRealm, taskId, storeTask.id)
            null
        }

        // The completion event is logged only for a completed survey that produced a non-empty
        // body.
        if (completed && !body.isNullOrEmpty()) {
            logEventTaskLifecycle(
                    "task_completed",
                    storeTask.tasks?.firstOrNull(),
                    body
            )
        }

        // Analytics are sent on every call, answered or not, always with the DONE trigger.
        MixpanelFunctions.trackSurveyTaskInstanceClosed(
                storeTask,
                taskId,
                area.get() ?: "",
                MixpanelConstants.TaskCompletionTrigger.DONE,
                when (completionState.get()) {
                    TaskCompletionState.NEW -> MixpanelConstants.TaskCompletionState.NEW
                    TaskCompletionState.MISSING_MANDATORY -> MixpanelConstants.TaskCompletionState.INCOMPLETE
                    TaskCompletionState.PARTIAL -> MixpanelConstants.TaskCompletionState.PARTIAL
                    TaskCompletionState.DONE -> MixpanelConstants.TaskCompletionState.COMPLETED
                    // A state that was never set is reported as NEW.
                    null -> MixpanelConstants.TaskCompletionState.NEW
                },
                questionsCount.get(),
                mandatoryQuestionsCount.get(),
                answeredQuestionsCount.get(),
                answeredMandatoryQuestionsCount.get()
        )
    }
}
