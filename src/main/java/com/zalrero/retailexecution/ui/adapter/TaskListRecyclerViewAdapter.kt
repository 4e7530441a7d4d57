/*
 * Adapter for the top-level task list, where each card hosts a nested list of its subtasks. The
 * constructor creates one view model per task and then subscribes to their combined done states,
 * pushing "any task done" into TasklistViewModel. Card holders and their nested subtask adapters
 * are given the same viewModels map. Highlighting is a two-step cycle: task ids are put into
 * highlightedPositions and their rows are notified, then onBindViewHolder paints those rows and
 * clears each id 2000 ms later. close disposes the done-state subscription after the base cleanup.
 */
package com.zalrero.retailexecution.ui.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.TaskListItemBinding
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.ui.adapter.base.BaseTaskListRecyclerViewAdapter
import com.zalrero.retailexecution.ui.adapter.base.BoundViewHolderBase
import com.zalrero.retailexecution.ui.adapter.base.BoundViewModelHolderBase
import com.zalrero.retailexecution.ui.adapter.decorator.DrawableDivider
import com.zalrero.retailexecution.ui.viewModel.TasklistViewModel
import com.zalrero.retailexecution.ui.viewModel.taskList.DeleteTaskActionPayload
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase
import com.zalrero.retailexecution.util.extension.inflateBinding
import com.zalrero.retailexecution.util.extension.isSubTask
import com.zalrero.retailexecution.util.extension.toStickyFlowable
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.realm.OrderedRealmCollection

@Suppress("EXPERIMENTAL_API_USAGE")
class TaskListRecyclerViewAdapter(
    collection: OrderedRealmCollection<LiveStoreTask>?,
    viewModelProvider: ViewModelProvider,
    isTraxFlowEnabled: Boolean
) : BaseTaskListRecyclerViewAdapter(collection, viewModelProvider, isTraxFlowEnabled) {

    /**
     * Keyed by task id, not by position; values are always true, and each entry is removed 2000 ms
     * after its row is painted.
     */
    private var highlightedPositions: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * Only one subscription is kept: registerViewModels disposes the previous one before
     * subscribing again, and close disposes it.
     */
    private var viewModelCompletionSubscription: Disposable? = null

    /**
     * The nested subtask adapter is given the parent's viewModels map through replaceViewModels,
     * so subtask rows use the view models from that map.
     */
    class TaskListItemViewHolder(binding: TaskListItemBinding,
                                 viewModelProvider: ViewModelProvider,
                                 viewModels: MutableMap<String, StoreTaskViewModelBase>,
                                 isTraxFlowEnabled: Boolean) : BoundViewModelHolderBase<StoreTaskViewModelBase, TaskListItemBinding>(binding){
        init {
            with(binding.rvSubtasks){
                // WrappedLinearLayoutManager catches IndexOutOfBoundsException during layout of
                // the nested list instead of letting it propagate.
                layoutManager = WrappedLinearLayoutManager(context = binding.root.context)
                // The divider is added only when the drawable resolves to non-null.
                ContextCompat.getDrawable(binding.root.context,R.drawable.sub_task_list_divider)?.let { subDivider ->
                    val subtaskDivider = DrawableDivider(subDivider)
                    addItemDecoration(subtaskDivider)
                }
                // Created with no data; each bind supplies the subtasks through updateAdapterData.
                adapter = SubTasksRecyclerViewAdapter(null, viewModelProvider, isTraxFlowEnabled).apply {
                    replaceViewModels(viewModels)
                }
            }

            // onLayoutExpanded runs only when the view model's isExpanded reads false after the
            // toggle.
            binding.flExpandingLayout.setOnClickListener {
                binding.elExpandableLayout.toggle()

                val viewModel = binding.viewModel
                val isExpanded = viewModel?.isExpanded?.get()!!
                if (!isExpanded) {
                    viewModel?.onLayoutExpanded()
                }

            }
        }

        /**
         * Pushes the view model's subtasks into the nested adapter. A full remove-and-insert is
         * sent only when the size is null or differs from the number of attached child views.
         * Example: 3 children and 5 subtasks give remove(0, 3) then insert(0, 5); 4 and 4 send no
         * notification.
         */
        private fun updateAdapterData(recyclerView: RecyclerView, viewModel: StoreTaskViewModelBase) {
            val adapter =
                (recyclerView.adapter as SubTasksRecyclerViewAdapter)
            val subTaskSize = viewModel.subTasks.get()?.size
            val itemCount = recyclerView.childCount
            adapter.updateData(viewModel.subTasks.get())
            if (subTaskSize == null || itemCount != subTaskSize) {
                adapter.notifyItemRangeRemoved(0, itemCount)
                viewModel.subTasks.get()?.size?.let { size ->
                    adapter.notifyItemRangeInserted(0, size)
                }
            }
        }

        /**
         * Every rebind refreshes the nested list from the newly bound view model.
         */
        override fun bind(viewModel: StoreTaskViewModelBase){
            super.bind(viewModel)
            val rvSubtasks = binding.rvSubtasks
            updateAdapterData(rvSubtasks, viewModel)
        }
    }

    /**
     * View models are created before registerViewModels, so the combined subscription includes all
     * of them; a null collection creates none.
     */
    init {
        collection?.let {
            for (storeTask in it) {
                super.createViewModel(storeTask)
            }
        }
        registerViewModels()
    }

    /**
     * Marks the mandatory tasks that are not done to be highlighted on screen.
     *
     * @return the lowest position among the marked tasks.
     */
    fun highlightMandatoryTasksNotDone(): Int{
        return highlightItems { viewModel -> viewModel.isMandatoryNotDone() }
    }

    /**
     * Marks the incomplete tasks to be highlighted on screen.
     *
     * @return the lowest position among the marked tasks.
     */
    fun highlightIncompleteTasks():Int{
        return highlightItems { viewModel -> viewModel.isIncomplete() }
    }

    /**
     * Keeps only top-level tasks whose view model exists and matches, marks them, then returns the
     * smallest stored position. Example: matches at positions 4 and 1 return 1.
     */
    private fun highlightItems(predicate: (StoreTaskViewModelBase) -> Boolean):Int{
        val allTasks = data?.filter { !it.isSubTask }
        val highlightedItems = allTasks?.filter {
            val vm = viewModels[it.id]
            vm != null && predicate(vm)
        }?.toList()

        highlightItems(highlightedItems)

        // the highlighted item with the lowest position
        return highlightedItems?.minByOrNull { it.position }!!.position
    }

    override fun close() {
        super.close()
        viewModelCompletionSubscription?.dispose()
    }

    fun deleteTask(payload: DeleteTaskActionPayload){
        val vm =  viewModels.remove(payload.unmanagedStoreTask.id)
        vm?.clearListeners()
    }

    /**
     * Emits true when at least one isDone value equals true, e.g. [false, true, false] gives true.
     * combineLatest waits until every source has emitted, and with no view models nothing is
     * emitted.
     */
    override fun registerViewModels(){
        viewModelCompletionSubscription?.dispose()
        // publishes whether any task is done to the task list view model
        viewModelCompletionSubscription = Flowable.combineLatest(viewModels.values.map {
            it.isDone.toStickyFlowable()
        }) { values: Array<Any> -> values.any { value -> value == true } }.subscribe({
            // The TasklistViewModel is fetched from the provider on every emission.
            val viewModel = viewModelProvider.get(TasklistViewModel::class.java)
            viewModel.anyTasksDone.set(it)
        }, {

        })
        // Base registration runs only after the done-state subscription is in place.
        super.registerViewModels()
    }

    /**
     * Clears listeners on every view model but leaves them in the map.
     */
    fun removeViewModelsListeners() {
        for ((_, value) in viewModels) {
            value.clearListeners()
        }
    }

    /**
     * Recycled holders can still carry a highlight colour, so every bind either paints both
     * container views or resets them to transparent.
     */
    override fun onBindViewHolder(holder: BoundViewHolderBase<*>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Throws when the base adapter has no item at this position.
        val storeTask: LiveStoreTask = getItem(position)?: throw IllegalStateException("missing storeTask in position")
        val viewsToHighlight = with(holder){
            arrayOf<ViewGroup>(
                itemView.findViewById(R.id.elExpandableLayout),
                itemView.findViewById(R.id.constraintLayout)
            ).toList()
        }
        if (highlightedPositions.containsKey(storeTask.id)) {
            highlightRow(viewsToHighlight, storeTask.id)
        } else {
            resetBackgroundColor(viewsToHighlight)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoundViewHolderBase<*> {
        val binding = inflateBinding<TaskListItemBinding>(parent, R.layout.list_item_task_card)
        // Each holder gets the same viewModels map and Trax flag.
        return TaskListItemViewHolder(binding, viewModelProvider, viewModels, isTraxFlowEnabled)
    }

    /**
     * Each view is painted immediately and reset to transparent after 2000 ms; the id is removed
     * then, so later binds show a plain row.
     */
    private fun highlightRow(items: List<ViewGroup>, storeTaskId:String) {
        for (view in items) {
            view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.selected_row))
            view.postDelayed({
                view.setBackgroundResource(R.color.transparent)
                highlightedPositions.remove(storeTaskId)
            }, 2000L)
        }
    }

    private fun resetBackgroundColor(items: List<ViewGroup>) {
        for (row in items) {
            row.setBackgroundResource(R.color.transparent)
        }
    }

    /**
     * Notifies each task's own position field rather than a looked-up adapter index; a null list
     * changes nothing.
     */
    fun highlightItems(storeTasks: List<LiveStoreTask>?) {
        val map = storeTasks?.associateBy( {it.id}, { true })
        if (map != null) {
            highlightedPositions.putAll(map)
        }
        storeTasks?.forEach { notifyItemChanged(it.position) }
    }
}
