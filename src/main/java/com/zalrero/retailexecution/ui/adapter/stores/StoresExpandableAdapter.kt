/*
 * Turns a Realm result set of stores into a two-level expandable list in which each header is a
 * visit time group and its children are the stores in that group. initializeViewModels does the
 * grouping and builds header and store view models in two parallel lists indexed by group
 * position. The count, getter and view methods read only those lists. updateData attaches a Realm
 * change listener, so any change to the results rebuilds both lists and refreshes the view, while
 * updateSort reorders the existing store lists in place.
 */
package com.zalrero.retailexecution.ui.adapter.stores

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.common.store.StoreListTag
import com.zalrero.retailexecution.common.store.StoreSortType
import com.zalrero.retailexecution.common.store.VisitTimeGroup
import com.zalrero.retailexecution.common.store.VisitTimeGroupHandler
import com.zalrero.retailexecution.databinding.StoreListGroupHeaderBinding
import com.zalrero.retailexecution.databinding.StoreListItemBinding
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.ui.viewModel.StoreDateGroupViewModel
import com.zalrero.retailexecution.ui.viewModel.StoreViewModel
import com.zalrero.retailexecution.util.extension.stackTraceStr
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.realm.OrderedCollectionChangeSet
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmResults
import java.io.Closeable

class StoresExpandableAdapter(
    private var data: RealmResults<RealmStore>?,
    private val viewModelProvider: ViewModelProvider,
    lifecycle: Lifecycle,
    private val storeListTag: StoreListTag
) : BaseExpandableListAdapter(), LifecycleObserver, Closeable {

    /**
     * The outer index matches the index in groupsViewModels, and each inner list holds the store
     * view models shown under that header.
     */
    private val itemsViewModels: ArrayList<MutableList<StoreViewModel>> = arrayListOf()
    private val groupsViewModels: ArrayList<StoreDateGroupViewModel> = arrayListOf()
    private var sortType = StoreSortType.LOCATION

    /**
     * Holds the subscriptions made for each store view model; it is cleared before each rebuild of
     * non-null results so that subscriptions of replaced view models are dropped.
     */
    private val itemsEventsSubscription = CompositeDisposable()
    private val onActionInvoked = PublishSubject.create<StoreViewModel.Payload>()
    /**
     * BUFFER queues every emitted payload for a slow subscriber instead of dropping it.
     */
    val actionInvoked: Flowable<StoreViewModel.Payload> = onActionInvoked.toFlowable(BackpressureStrategy.BUFFER)

    /**
     * Resolves the visit time group of a store from its date and the [storeListTag]
     */
    private val visitTimeGroupHandler = VisitTimeGroupHandler()

    private val listener = object : OrderedRealmCollectionChangeListener<RealmResults<RealmStore>> {
        override fun onChange(results: RealmResults<RealmStore>?, changeSet: OrderedCollectionChangeSet?) {
            // Rebuilds from the whole result set and ignores the change set, so any insertion,
            // deletion or modification causes a full regrouping.
            initializeViewModels(results)
            notifyDataSetChanged()
        }
    }

    /**
     * Visit time group of the last processed store,
     * used to hide a lone [VisitTimeGroup.DUE_LATER] group header
     */
    private var lastVisitTimeGroup = VisitTimeGroup.DUE_LATER

    init {
        lifecycle.addObserver(this)
        // Builds the view models and registers the change listener for the initial results.
        updateData(data)
    }

    private fun initializeViewModels(results: RealmResults<RealmStore>?) {
        // Both lists are emptied even when results is null, which leaves the adapter with zero
        // groups.
        itemsViewModels.clear()
        groupsViewModels.clear()
        results?.let {
            // Refreshes the handler's calendars before any store in this pass is classified.
            visitTimeGroupHandler.initializeCalendars()
            // clear the events subscriptions of the previous view models
            itemsEventsSubscription.clear()
            // create a group to hold all stores which belongs to each group
            (results
                .groupBy {
                    (if (storeListTag == StoreListTag.NOT_VISITED_IN_CYCLE) {
                        // Stores without a cycle or cycle end date fall back to
                        // StoreViewModel.defaultCycleEndDate, so they are still placed in a group.
                        it.cycle?.endDate ?: StoreViewModel.defaultCycleEndDate
                    } else {
                        it.lastVisitDate
                    }).run {
                        /**
                         * Remember the group of the last processed store,
                         * resolved according to [storeListTag] and the store's date
                         */
                        lastVisitTimeGroup = visitTimeGroupHandler.getVisitTimeGroup(this, storeListTag)
                        // This runs once per store in result order, so after grouping it holds the
                        // group of the last store; when there is only one group, that is the only
                        // group present.
                        lastVisitTimeGroup
                    }
                })
                .toList()
                .sortedBy { (timeGroup, _) -> timeGroup.ordinal }
                .forEachIndexed { currentGroupIndex, pair ->
                    val (currentGroup, groupStores) = pair

                    // create a store date group view model which hold the date in group
                    groupsViewModels.add(StoreDateGroupViewModel().apply {
                        visitDate.set(currentGroup)
                        storesCount.set(groupStores.size)
                    })

                    // create sotre view models collection for each group item
                    (if (itemsViewModels.getOrNull(currentGroupIndex) == null) {
                        itemsViewModels.add(currentGroupIndex, arrayListOf())
                        itemsViewModels[currentGroupIndex]
                    } else {
                        itemsViewModels[currentGroupIndex]
                    }).run {
                        groupStores.forEach { store ->
                            add(viewModelProvider.get(store.storeUid, StoreViewModel::class.java).apply {
                                initialize(store)
                                itemsEventsSubscription.add(actionInvoked.subscribe(onActionInvoked::onNext))
                            })
                        }
                    }
                }
        }
    }

    override fun getGroupCount(): Int = groupsViewModels.size

    /**
     * Indexes the list directly, so a groupPosition outside 0 until groupCount throws.
     */
    override fun getChildrenCount(groupPosition: Int): Int = itemsViewModels[groupPosition].size

    override fun getGroup(groupPosition: Int): Any = groupsViewModels[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Any =
        itemsViewModels[groupPosition][childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Multiplying 2 to the group power by 3 to the child power gives distinct ids for distinct
     * pairs by unique factorization; for example, group 1, child 2 gives 2 × 9 = 18, while group
     * 2, child 1 gives 4 × 3 = 12.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long =
        (Math.pow(2.0, groupPosition.toDouble()) * Math.pow(3.0, childPosition.toDouble())).toLong()

    override fun hasStableIds(): Boolean = true

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    @Suppress("TooGenericExceptionCaught")
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        (parent as? ExpandableListView)?.expandGroup(groupPosition)

        // Reuses the binding of a recycled view; if fetching it throws, the error is logged and a
        // new binding is inflated instead.
        val binding: StoreListGroupHeaderBinding? = if (convertView != null) try {
            DataBindingUtil.getBinding<StoreListGroupHeaderBinding>(convertView)
        } catch (e: Exception) {
            LogsFunctionsK.logEventApplicationCrashed(e.stackTraceStr, e.toString())
            null
        } else null

        // parent must be non-null, since both the inflater and the placeholder FrameLayout take
        // its context.
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent!!.context)

        val bindingToSend: StoreListGroupHeaderBinding = binding
            ?: R.layout.list_item_store_group_header.let { layoutResId ->
                DataBindingUtil.inflate<StoreListGroupHeaderBinding>(layoutInflater, layoutResId, parent, false)
            }

        bindingToSend.viewModel = groupsViewModels[groupPosition]

        /**
         * If there is one group and it is [VisitTimeGroup.DUE_LATER] group, then do not try to display it
         */
        return if (groupCount == 1 && lastVisitTimeGroup == VisitTimeGroup.DUE_LATER) {
            FrameLayout(parent.context)
        } else {
            bindingToSend.root
        }
    }

    @Suppress("TooGenericExceptionCaught")
    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // Uses the same reuse and logged fallback as getGroupView, here for the store row binding.
        val binding: StoreListItemBinding? = if (convertView != null) try {
            DataBindingUtil.getBinding<StoreListItemBinding>(convertView)
        } catch (e: Exception) {
            LogsFunctionsK.logEventApplicationCrashed(e.stackTraceStr, e.toString())
            null
        } else null

        val layoutInflater: LayoutInflater = LayoutInflater.from(parent!!.context)

        val bindingToSend: StoreListItemBinding = binding
            ?: R.layout.list_item_store.let { layoutResId ->
                DataBindingUtil.inflate<StoreListItemBinding>(layoutInflater, layoutResId, parent, false)
            }

        bindingToSend.viewModel = itemsViewModels[groupPosition][childPosition]

        return bindingToSend.root
    }

    fun updateData(data: RealmResults<RealmStore>?) {
        this.data?.removeChangeListener(listener)
        initializeViewModels(data)
        // The listener is moved from the old results to the new ones before this.data is replaced,
        // so only the current results trigger rebuilds.
        data?.addChangeListener(listener)
        this.data = data
        notifyDataSetChanged()
    }

    fun updateSort(newSortType: StoreSortType) {
        this.sortType = newSortType
        // Sorts each group's stores in place without regrouping; initializeViewModels builds the
        // lists in result order and does not read sortType.
        itemsViewModels.forEach {
            when (sortType) {
                StoreSortType.LOCATION -> it.sortBy { store -> store.distanceFrom.get() }
                // Last visit date sorts newest first, location and due date sort ascending, and
                // any other sort type falls back to location.
                StoreSortType.LAST_VISIT_DATE -> it.sortByDescending { store -> store.lastVisitDate.get() }
                StoreSortType.DUE_DATE -> it.sortBy { store -> store.dueDate.get() }
                else -> it.sortBy { store -> store.distanceFrom.get() }
            }
        }
        notifyDataSetChanged()
    }

    override fun close() {}
}
