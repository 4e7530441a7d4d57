/*
 * Edits the feedback answer attached to one live store task. initialize loads the task by id,
 * copies its current answer id and text into bindable fields, and lists the task-type answer
 * options sorted by order. saveFeedback then writes the bound selection back inside a liveRealm
 * transaction, deleting, updating or creating the feedback record. initialize has to run first,
 * since task is lateinit, and a missing task id makes the !! throw.
 */
package com.zalrero.retailexecution.ui.viewModel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.feedback.FeedbackOptionType
import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback
import io.realm.Case

class TaskFeedbackViewModel : BaseViewModel() {

  private lateinit var task: LiveStoreTask
  private var feedback: LiveTaskFeedback? = null
  val feedbackOptions = ObservableArrayList<MetaFeedbackTypeAnswer>()
  val selectedAnswerId = ObservableField<Int>()
  val selectedAnswerText = ObservableField<String>("")

  fun initialize(taskInstanceId: String) {
    task = LiveStoreTaskDao.findById(liveRealm, taskInstanceId)!!
    feedback = task.feedback
    selectedAnswerId.set(feedback?.answerId)
    val answerText = task.feedback?.text ?: ""
    if (answerText !== selectedAnswerText.get()) {
      selectedAnswerText.set(answerText)
    }

    // addAll appends, so calling initialize again on the same instance adds the options a second
    // time.
    feedbackOptions.addAll(metadataRealm.where(MetaFeedbackTypeAnswer::class.java)
        .equalTo(MetaFeedbackTypeAnswer::typeText.name, FeedbackOptionType.TASK.text, Case.SENSITIVE)
        .sort(MetaFeedbackTypeAnswer::order.name).findAll())
  }

  fun saveFeedback() {
    when {
      // Null or -1 both mean no answer is selected; any stored feedback is deleted and both
      // references are cleared.
      selectedAnswerId.get() == null
      || selectedAnswerId.get() == -1 -> {
        liveRealm.executeTransaction {
          task.feedback?.deleteFromRealm()
          task.feedback = null
          feedback = null
        }
      }
      // selectedAnswerId is non-null here because the first branch caught null, and the managed
      // record is updated in place.
      feedback != null                -> {
        feedback?.let { currentFeedback ->
          liveRealm.executeTransaction {
            currentFeedback.apply {
              answerId = selectedAnswerId.get()!!
              text = selectedAnswerText.get()
            }
          }
        }
      }
      else                            -> {
        val newFeedback = LiveTaskFeedback().apply {
          answerId = selectedAnswerId.get()!!
          text = selectedAnswerText.get()
          storeTaskId = task.id
        }
        liveRealm.executeTransaction {
          // copyToRealm returns the managed copy; keeping it in feedback makes the next save take
          // the update branch instead of creating another record.
          feedback = it.copyToRealm(newFeedback)
          task.feedback = feedback
        }
      }
    }
  }

}
