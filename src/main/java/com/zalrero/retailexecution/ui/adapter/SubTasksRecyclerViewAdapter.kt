/*
 * Lists sub-tasks from a Realm collection on top of the shared task list adapter base. Every row
 * inflates list_item_sub_task, whatever the view type. View models come from the base class's map,
 * which replaceViewModels swaps out as a whole, and the holder binds them through the generic
 * view-model holder base.
 */
package com.zalrero.retailexecution.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.SubTaskListItemBinding
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.ui.adapter.base.BaseTaskListRecyclerViewAdapter
import com.zalrero.retailexecution.ui.adapter.base.BoundViewHolderBase
import com.zalrero.retailexecution.ui.adapter.base.BoundViewModelHolderBase
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase
import com.zalrero.retailexecution.util.extension.inflateBinding
import io.realm.OrderedRealmCollection

class SubTasksRecyclerViewAdapter(
    data: OrderedRealmCollection<LiveStoreTask>?,
    viewModelProvider: ViewModelProvider,
    isProjectArchived: Boolean
) : BaseTaskListRecyclerViewAdapter(data, viewModelProvider, isProjectArchived) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BoundViewHolderBase<*> {
        // viewType is ignored, and the cast holds only while list_item_sub_task generates
        // SubTaskListItemBinding.
        return SubTaskViewHolder(
            inflateBinding(
                parent,
                R.layout.list_item_sub_task
            ) as SubTaskListItemBinding
        )
    }

    /**
     * Replaces the map reference without notifying, so rows that are already bound keep their old
     * view models until they are rebound.
     */
    fun replaceViewModels(newViewModels: MutableMap<String, StoreTaskViewModelBase>) {
        viewModels = newViewModels
    }

    /**
     * Adds no behaviour; it only fixes the view model and binding types for the base holder.
     */
    class SubTaskViewHolder(binding: SubTaskListItemBinding) :
        BoundViewModelHolderBase<StoreTaskViewModelBase, SubTaskListItemBinding>(binding)
}
