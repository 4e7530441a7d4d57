/*
 * Shows a list of feedback answers, each backed by one view model created up front and keyed by
 * answer id. When an item is tapped it toggles itself and emits its id, or -1 when unchecked. The
 * adapter reacts by unchecking and clearing every other item. Checking a free-text answer opens a
 * text dialog, whose confirmed value is stored on the item and re-emitted through onTextSet.
 */
package com.zalrero.retailexecution.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentManager

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.FeedbackListItemBinding
import com.zalrero.retailexecution.model.feedback.MetaFeedbackTypeAnswer
import com.zalrero.retailexecution.ui.adapter.base.BoundViewModelHolderBase
import com.zalrero.retailexecution.ui.dialog.TextInputDialog
import com.zalrero.retailexecution.ui.navigationObject.TextInputNavigationObject
import com.zalrero.retailexecution.util.extension.getTitle
import com.zalrero.retailexecution.util.extension.localize

import io.reactivex.subjects.PublishSubject

class TaskFeedbackRecyclerViewAdapter(
        private val answers: List<MetaFeedbackTypeAnswer>,
        private val fragmentManager: FragmentManager
) : RecyclerView.Adapter<TaskFeedbackRecyclerViewAdapter.TaskFeedbackViewHolder>() {

    /**
     * View models are built once and reused on every bind, so checked state and text survive view
     * recycling; duplicate answer ids would leave both positions sharing one view model.
     */
    private val viewModels = answers.associate { it.id to TaskFeedbackListItemViewModel(fragmentManager) }

    // Deselects and clears every other answer as soon as one answer's checked state changes
    val onAnswerSelected = PublishSubject.merge(viewModels.values.map { it.onCheckedChanged })
            .also { merged ->
                merged.subscribe {
                    // Example: if item 7 emits 7, every other item is unchecked and cleared while
                    // item 7 keeps its state; an emitted -1 clears every item whose id is not -1.
                    viewModels.entries.forEach { viewModelsEntry ->
                        if (it == null || viewModelsEntry.key != it) {
                            viewModelsEntry.value.selectItem(false)
                        }
                        if (it == null || viewModelsEntry.key != it) {
                            viewModelsEntry.value.text.set("")
                        }
                    }
                }
            }

    /**
     * Emits "" on every tap toggle and the dialog text on each confirmed input, from any item.
     */
    val onTextSet = PublishSubject.merge(viewModels.values.map { it.onTextSet })

    override fun getItemCount() = answers.size

    /**
     * Uses selectItem(Boolean), which emits nothing, so the clearing handler above does not run:
     * selectAnswer(3, "x") checks item 3 and sets its text, unchecks the others but leaves their
     * text.
     */
    fun selectAnswer(answerId: Int, answerText: String) {
        viewModels.entries.forEach { viewModelsEntry ->
            viewModelsEntry.value.selectItem(viewModelsEntry.key == answerId)
            if (viewModelsEntry.key == answerId) {
                viewModelsEntry.value.text.set(answerText)
            }
        }
    }

    override fun onBindViewHolder(holder: TaskFeedbackViewHolder, position: Int) {
        val viewModel: TaskFeedbackListItemViewModel = viewModels[answers[position].id]!!
        // Re-run on every bind, so the title is resolved with the current view's context.
        viewModel.initialize(holder.itemView.context, answers[position])
        holder.bind(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskFeedbackViewHolder {
        val binding = FeedbackListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskFeedbackViewHolder(binding)
    }

    class TaskFeedbackViewHolder(binding : FeedbackListItemBinding) : BoundViewModelHolderBase<TaskFeedbackListItemViewModel, FeedbackListItemBinding>(binding)

    class TaskFeedbackListItemViewModel(private val fragmentManager: FragmentManager) {

        val isChecked = ObservableBoolean(false)
        /**
         * Set only by initialize, so selectItem(Context) throws if called before the item is first
         * bound.
         */
        private lateinit var displayedAnswer: MetaFeedbackTypeAnswer
        val title = ObservableField<String>("")
        val text = ObservableField<String>("")
        /**
         * The dialog gets its own limit of 50 set in displayDialog, not read from this field.
         */
        val maxCharacters = ObservableInt(50)

        val onCheckedChanged = PublishSubject.create<Int>()
        val onTextSet = PublishSubject.create<String>()

        fun initialize(context: Context, answer: MetaFeedbackTypeAnswer) {
            displayedAnswer = answer
            title.set(displayedAnswer.getTitle(context))
        }

        /**
         * The checked change is emitted before the dialog opens, so the other items are already
         * cleared when it appears; onTextSet gets "" on every toggle, checked or not.
         */
        fun selectItem(context: Context) {
            selectItem(!isChecked.get())
            if (isChecked.get()) {
                onCheckedChanged.onNext(displayedAnswer.id)
            } else {
                onCheckedChanged.onNext(-1)
            }
            onTextSet.onNext("")
            if (isChecked.get() && displayedAnswer.freeTextEnabled) {
                displayDialog(context)
            }
        }

        /**
         * Writes only on an actual change, so repeated calls with the same value do not notify
         * bound views.
         */
        fun selectItem(value: Boolean) {
            if (value != isChecked.get()) {
                isChecked.set(value)
            }
        }

        fun displayDialog(context: Context) {
            val navigationObject = TextInputNavigationObject()
            // Prefills the dialog with this item's current text, with null shown as empty.
            navigationObject.value = text.get().orEmpty()
            navigationObject.title = title.get()!!
            navigationObject.subtitle = context.localize(R.string.feedback_free_text_other)
            navigationObject.maxCharacters = 50
            navigationObject.positiveButton = context.localize(R.string.ok)
            navigationObject.negativeButton = context.localize(R.string.cancel_action)
            val textInput = TextInputDialog.newInstance(navigationObject)
            // Stores the entered text on the item and then emits it.
            textInput.dialogResultHandler = {
                text.set(it.value)
                onTextSet.onNext(it.value)
            }
            textInput.show(fragmentManager, "fragment_edit_name")
        }
    }
}
