/*
 * Shows tasks as an expandable list with one group per distinct group key, and reports how many
 * tasks are marked as added. The constructor and setData both run initializeViewModels, which
 * sorts and groups the tasks and builds group and item view model lists indexed by position. It
 * then subscribes to every item's wasAdded flag and pushes the added count out through
 * taskAddedCountChanged. The view methods read those lists by position, and getAddedTasksIds reads
 * the same flags on demand.
 */
package com.zalrero.retailexecution.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.AddTaskListItemBinding
import com.zalrero.retailexecution.databinding.AddTaskListItemGroupBinding
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.ui.viewModel.addtask.AddTaskListGroupViewModel
import com.zalrero.retailexecution.ui.viewModel.addtask.AddTaskListItemViewModel
import com.zalrero.retailexecution.util.extension.toStickyObservable
import io.realm.RealmResults
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class RealmTaskExpandableListAdapter(
    data: RealmResults<RealmTask>,
    sessionStoreTasks: RealmResults<LiveStoreTask>,
    private val viewModelProvider: ViewModelProvider
) : BaseExpandableListAdapter() {

    /**
     * Delivers counts only to subscribers present at emission time; earlier counts are not
     * replayed.
     */
    private val onTaskAddedCountChanged = PublishSubject.create<Int>()
    /**
     * Number of session tasks per task id, e.g. two with taskId "a" gives "a" to 2; built once, so
     * setData does not refresh it.
     */
    private val tasksTypeCount: Map<String, Int> =
        sessionStoreTasks.groupBy { it.taskId }.mapValues { (_, value) -> value.size }

    private var countChangedSubscription: Disposable? = null

    private lateinit var tasksByGroup: Map<String, List<RealmTask>>

    private val groupsViewModels = mutableListOf<AddTaskListGroupViewModel>()
    /**
     * Indexed like groupsViewModels: itemsViewModels[g] holds the children of group g in name
     * order.
     */
    private val itemsViewModels = mutableListOf<MutableList<AddTaskListItemViewModel>>()
    val taskAddedCountChanged = onTaskAddedCountChanged.toFlowable(BackpressureStrategy.BUFFER)

    init {
        initializeViewModels(data)
    }

    private fun initializeViewModels(data: RealmResults<RealmTask>) {
        groupsViewModels.clear()
        itemsViewModels.clear()

        // Sorting before grouping keeps each group's tasks in case-insensitive name order, because
        // groupBy preserves encounter order; null names sort first.
        tasksByGroup = data.sortedBy { it.name?.toLowerCase() }.groupBy { it.group }

        var position = 0
        // This key order defines every group position used by getGroup, getChild and the view
        // methods.
        tasksByGroup.entries.sortedBy { it.key }.forEach {
            groupsViewModels.add(AddTaskListGroupViewModel().apply { initialize(it.key) })

            if (itemsViewModels.getOrNull(position) == null)
                itemsViewModels.add(position, mutableListOf())
            it.value.forEach {
                // The provider keys item view models by task id, so the same id gets the same
                // instance while the provider's owner keeps it.
                itemsViewModels[position].add(
                    viewModelProvider.get(
                        it.id,
                        AddTaskListItemViewModel::class.java
                    ).apply { this.initialize(it, tasksTypeCount[it.id] ?: 0) })
            }
            position++
        }

        // Counts true flags across all items, e.g. true, false, true emits 2; combineLatest emits
        // only once every flag has given a value, and with no tasks it emits nothing.
        countChangedSubscription =
            itemsViewModels.flatten()
                .map { itemViewModel -> itemViewModel.wasAdded.toStickyObservable() }
                .let { fields ->
                    Observable.combineLatest(
                        fields,
                        { states ->
                            states.map { it as Boolean }.count { it }
                        })
                }.subscribe(
                    { onTaskAddedCountChanged.onNext(it) },
                    { it.printStackTrace() })
    }

    /**
     * Ids come out group by group in display order, then by name within each group.
     */
    fun getAddedTasksIds() =
        itemsViewModels.flatten().filter { it.wasAdded.get() }.map { it.taskId.get()!! }.toList()

    override fun getGroup(groupPosition: Int): Any? = groupsViewModels[groupPosition]
    override fun getChildrenCount(groupPosition: Int): Int = itemsViewModels[groupPosition].size
    override fun getGroupCount(): Int = tasksByGroup.size

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    override fun getChild(groupPosition: Int, childPosition: Int): Any? = itemsViewModels[groupPosition][childPosition]
    /**
     * Distinct (group, child) pairs give distinct ids: the group goes in the high 32 bits and the
     * child in the low 32 bits, e.g. (1, 2) gives (1 shl 32) or 2.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        (groupPosition.toLong() shl 32) or childPosition.toLong()

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {

        (parent as? ExpandableListView)?.expandGroup(groupPosition)

        // A recycled row keeps its binding; only a view without one is inflated anew, and that
        // needs a non-null parent.
        val binding = if (convertView != null) DataBindingUtil.getBinding<AddTaskListItemGroupBinding>(convertView) else null

        val view = (binding ?: DataBindingUtil.inflate<AddTaskListItemGroupBinding>(
            LayoutInflater.from(parent!!.context), R.layout.list_item_add_task_group, parent, false
        )).apply { viewModel = groupsViewModels[groupPosition] }.root

        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val binding = if (convertView != null) DataBindingUtil.getBinding<AddTaskListItemBinding>(convertView) else null

        return (binding ?: DataBindingUtil.inflate<AddTaskListItemBinding>(
            LayoutInflater.from(parent!!.context), R.layout.list_item_add_task, parent, false
        )).apply { viewModel = itemsViewModels[groupPosition][childPosition] }.root
    }

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun hasStableIds(): Boolean = true

    fun setData(data: RealmResults<RealmTask>) {
        // Disposed first so the replaced view models stop pushing counts.
        countChangedSubscription?.dispose()
        initializeViewModels(data)
        this.notifyDataSetChanged()
    }

}
