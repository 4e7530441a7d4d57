/*
 * Keeps a RecyclerView in step with a live Realm collection of store tasks and keeps one view
 * model per task id. On attach it registers a change listener on the collection. Each change set
 * is classified into an action, view models are created for inserted rows, and then matching
 * notify calls are issued. onBindViewHolder looks up the view model by the item's id, so it must
 * already be in viewModels. Because the superclass is built with autoUpdate set to false, this
 * listener is the only thing that refreshes the list.
 */
package com.zalrero.retailexecution.ui.adapter.base

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.ui.util.ActionPayload
import com.zalrero.retailexecution.ui.viewModel.TaskCompletionState
import com.zalrero.retailexecution.ui.viewModel.taskList.ComboStoreTaskViewModel
import com.zalrero.retailexecution.ui.viewModel.taskList.FormStoreTaskViewModel
import com.zalrero.retailexecution.ui.viewModel.taskList.ManualCollectionStoreTaskViewModel
import com.zalrero.retailexecution.ui.viewModel.taskList.SnapshotStoreTaskViewModel
import com.zalrero.retailexecution.ui.viewModel.taskList.SurveyStoreTaskViewModel
import com.zalrero.retailexecution.ui.viewModel.taskList.base.StoreTaskViewModelBase
import io.reactivex.subjects.PublishSubject
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollection
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmList
import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults
import java.io.Closeable

@Suppress("UNCHECKED_CAST")
abstract class BaseTaskListRecyclerViewAdapter(
    collection: OrderedRealmCollection<LiveStoreTask>?,
    val viewModelProvider: ViewModelProvider,
    val isTraxFlowEnabled: Boolean)
    : RealmRecyclerViewAdapter<LiveStoreTask, BoundViewHolderBase<*>>(collection, false), Closeable {

    /**
     * Assigned only in onAttachedToRecyclerView. If removeTasksListeners runs on non-null data
     * before any attach, this lateinit read throws.
     */
    lateinit var dataChangeListener: OrderedRealmCollectionChangeListener<*>

    /**
     * Keyed by task id. createViewModel adds entries, including the sub-task view models of combo
     * tasks, and nothing in this class removes them, even on DELETE.
     */
    var viewModels = mutableMapOf<String, StoreTaskViewModelBase>()

    /**
     * As a PublishSubject, it delivers to a subscriber only the payloads emitted after that
     * subscriber joined.
     */
    val actionInvoked = PublishSubject.create<ActionPayload>()

    /**
     * A null change set causes a full refresh. Otherwise the classified action decides what
     * follows.
     */
    private fun <T> createListener() =
        OrderedRealmCollectionChangeListener<T> { _, changeSet ->

            if (changeSet == null) {
                notifyDataSetChanged()
                return@OrderedRealmCollectionChangeListener
            }

            val action = TaskListRecyclerViewAction.from(changeSet)
            // A single-row insert of a user-feedback task is dropped. No view model is created and
            // no row is notified.
            if (isUserFeedbackTaskAdded(action, changeSet)) {
                return@OrderedRealmCollectionChangeListener
            }

            // View models are created before any row is notified, so binds triggered by the notify
            // calls find their view model in viewModels.
            handleViewModels(changeSet, action)
            handleViewItems(changeSet, action)
        }

    private fun handleViewItems(changeSet: OrderedCollectionChangeSet, action: TaskListRecyclerViewAction) = when (action) {

        TaskListRecyclerViewAction.ADD,
        TaskListRecyclerViewAction.DUPLICATE,
        TaskListRecyclerViewAction.DELETE -> {

            //apply the removals first, starting from the last range
            for (range in changeSet.deletionRanges.reversed()) {
                // Going from the last range keeps earlier indices valid. With deletions at index 1
                // (length 1) and index 5 (length 2), notifying 5..6 first leaves index 1
                // untouched. Notifying index 1 first would shift the later range to start at 4.
                notifyItemRangeRemoved(range.startIndex, range.length)
            }
            for (range in changeSet.insertionRanges) {
                notifyItemRangeInserted(range.startIndex, range.length)
            }
            for (range in changeSet.changeRanges) {
                notifyItemRangeChanged(range.startIndex, range.length)
            }

            Unit
        }

        TaskListRecyclerViewAction.DRAG_AND_DROP -> {

            // Both lists are non-empty here, because from() returns DRAG_AND_DROP only when
            // deletion, insertion and change ranges are all present.
            val removed = changeSet.deletionRanges[0]
            val inserted = changeSet.insertionRanges[0]
            // Only the first deletion and first insertion range are read. The move runs from the
            // deletion start index to the insertion start index.
            notifyItemMoved(removed.startIndex, inserted.startIndex)
        }

        else -> {
        }
    }

    /**
     * Only ADD and DUPLICATE create view models. For each inserted index it asks LiveStoreTaskDao
     * for the tasks at that position and builds a view model for each one.
     */
    private fun handleViewModels(changeSet: OrderedCollectionChangeSet, action: TaskListRecyclerViewAction) {

        when (action) {

            TaskListRecyclerViewAction.ADD,
            TaskListRecyclerViewAction.DUPLICATE -> {
                changeSet.insertionRanges?.forEach { range ->
                    for (i in 0 until range.length) {
                        // A Realm is opened and closed for every inserted index. An insertion
                        // range starting at 3 with length 2 queries positions 3 and 4 and calls
                        // registerViewModels twice.
                        RealmFactory.getLiveInstance().use { realm ->
                            LiveStoreTaskDao.findAll(realm, position = range.startIndex + i)
                                .forEach { createViewModel(it) }

                            registerViewModels()
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * True only for an ADD on RealmResults data with exactly one inserted row whose first task's
     * session has the user-feedback visit type. Insertion ranges [(4,1)] inspect item 4, while
     * [(4,2)] or two ranges give false. RealmList data is never skipped.
     */
    private fun isUserFeedbackTaskAdded(action: TaskListRecyclerViewAction, changeSet: OrderedCollectionChangeSet): Boolean {
        if (action == TaskListRecyclerViewAction.ADD && data is RealmResults<*>) {
            val ranges = changeSet.insertionRanges

            if (ranges.size == 1 && ranges[0].length == 1) {
                val userFeedbackTasks = listOf((data as RealmResults<LiveStoreTask>)[ranges[0].startIndex])
                    .filter { task -> task.tasks?.firstOrNull()?.session?.visitTypeId == "user_feedback_type_id" }

                if (userFeedbackTasks.isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Hook run after each position's view models are created in handleViewModels; the default does
     * nothing.
     */
    open fun registerViewModels() {}

    /**
     * The provider is keyed by task id, so a repeated id gets back the stored instance, and
     * initialize runs on it again. Task types not listed throw IllegalArgumentException.
     */
    fun createViewModel(storeTask: LiveStoreTask): StoreTaskViewModelBase {
        val viewModel = when (storeTask.type) {

            TaskType.SCENE -> viewModelProvider[storeTask.id,
                SnapshotStoreTaskViewModel::class.java]
            TaskType.SURVEY -> viewModelProvider[storeTask.id,
                SurveyStoreTaskViewModel::class.java]
            TaskType.FORM -> viewModelProvider[storeTask.id,
                FormStoreTaskViewModel::class.java]
            TaskType.MANUAL_COLLECTION, TaskType.PRICING -> viewModelProvider[storeTask.id,
                ManualCollectionStoreTaskViewModel::class.java]
            TaskType.COMBO -> viewModelProvider[storeTask.id,
                ComboStoreTaskViewModel::class.java]

            else -> throw IllegalArgumentException("Undefined task type")
        }.apply {
            initialize(storeTask, isTraxFlowEnabled)
            viewModels[storeTask.id] = this
        }

        // Combo tasks recurse into their sub-tasks, so each sub-task also gets its own entry in
        // viewModels before the combo observes them.
        if (storeTask.type == TaskType.COMBO) {
            (viewModel as ComboStoreTaskViewModel).observeSubTasks(
                storeTask.subTasks.asIterable().map { subTask -> createViewModel(subTask) }
            )
        }
        return viewModel
    }

    /**
     * Returns ids of view models that are neither predefined nor mandatory, are not sub-tasks, and
     * are in NEW state. A mandatory NEW task is excluded, and so is an optional task that is not
     * NEW.
     */
    fun newStateTasksIds(): Set<String> =
        viewModels
            .filter { (_, viewModel) ->
                (viewModel.isPredefined.get() || viewModel.isMandatory.get()).not()
                        && viewModel.isSubTask.get().not()
                        && viewModel.completionState.get() == TaskCompletionState.NEW
            }
            .keys

    /**
     * Only RealmResults and RealmList get a listener. Null data is ignored, and any other
     * collection type throws.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        when (data) {

            is RealmResults<*> -> {
                dataChangeListener = createListener<LiveStoreTask>()
                (data as RealmResults<LiveStoreTask>).addChangeListener(
                    dataChangeListener as OrderedRealmCollectionChangeListener<RealmResults<LiveStoreTask>>)
            }

            is RealmList<*> -> {
                dataChangeListener = createListener<LiveStoreTask>()
                (data as RealmList<LiveStoreTask>).addChangeListener(dataChangeListener as OrderedRealmCollectionChangeListener<RealmList<LiveStoreTask>>)
            }

            is Nothing? -> Unit

            else -> throw IllegalArgumentException("Collection type is not supported")
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        removeTasksListeners()
    }

    /**
     * Must be given the same listener instance that was registered. Null data is a no-op.
     */
    fun removeTasksListeners() {
        when (data) {
            is RealmResults<*> -> (data as RealmResults<LiveStoreTask>).removeChangeListener(
                dataChangeListener as OrderedRealmCollectionChangeListener<RealmResults<LiveStoreTask>>)

            is RealmList<*> -> (data as RealmList<LiveStoreTask>).removeChangeListener(
                dataChangeListener as OrderedRealmCollectionChangeListener<RealmList<LiveStoreTask>>)

            is Nothing? -> Unit

            else -> throw IllegalArgumentException("Collection type is not supported")
        }
    }

    /**
     * Throws if the position has no item or its id has no view model. Holders that are not
     * BoundViewModelHolderBase are left unbound.
     */
    override fun onBindViewHolder(holder: BoundViewHolderBase<*>, position: Int) {

        val item = getItem(position) ?: error("missing storeTask in position: $position")
        val viewModel = viewModels[item.id]!!
        (holder as? BoundViewModelHolderBase<StoreTaskViewModelBase, *>)?.bind(viewModel)
    }

    /**
     * Releases nothing. Listener removal happens only through removeTasksListeners or on detach.
     */
    override fun close() {}
}
