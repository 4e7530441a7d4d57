/*
 * Shows store detail rows in an ExpandableListView, with one group per row kind and one child per
 * row. The input is grouped once, in arrival order. The init block then creates a view model for
 * every child and merges all of their action streams into actionInvoked, which callers subscribe
 * to. Both init and getChildView go through getOrCreateViewModel, which caches view models by the
 * data type's order and the child index. A group position maps to a data type through the
 * insertion order of groupedMap's keys.
 */
package com.zalrero.retailexecution.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.StoreDetailsHeaderListItemBinding
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import kotlin.math.pow

class StoreDetailsExpandableAdapter(data: List<StoreDetailsData>) :
    BaseExpandableListAdapter() {

    /*
    * groupBy keeps the order in which the data comes in, grouped into a LinkedHashMap*/

    private val groupedMap = data.groupBy {
        // There is no else branch, so this compiles only while these cases cover every
        // StoreDetailsData subclass.
        when (it) {
            is VisitTypeData -> DataType.STORE_VISIT
            is ReportsTypeData -> DataType.REPORT
        }
    }
    /**
     * Keyed by DataType.order rather than by group position; each list is indexed by child
     * position.
     */
    private var viewModels = LinkedHashMap<Int, MutableList<StoreDetailsExpandableItemViewModel>>()
    /**
     * A hot subject, so subscribers receive only the actions emitted after they subscribe.
     */
    val actionInvoked = PublishSubject.create<StoreDetailsItemPayload>()
    private var subscription: Disposable

    init {
        groupedMap.keys.forEach { dataType ->
            groupedMap.getValue(dataType).indices.forEach {
                getOrCreateViewModel(dataType, it)
            }
        }
        // Actions from all row kinds are flattened into one list so that a single merged stream
        // carries them.
        val childViewModels = viewModels.values.flatten()
        subscription = Flowable.merge(childViewModels.map {
            it.onItemActionInvoked()
        }).subscribe({
            actionInvoked.onNext(it)
        }, {
            // An error from any child stream ends the merged subscription, and after that no
            // further actions reach actionInvoked.
            it.printStackTrace()
        })
    }

    /**
     * Returns the cached view model for this type and index. Otherwise it creates the right
     * subclass, binds it to the data item at the same index and stores it.
     */
    private fun getOrCreateViewModel(dataType: DataType, index: Int): StoreDetailsExpandableItemViewModel {
        var vm = viewModels[dataType.order]?.getOrNull(index)
        if (vm == null) {
            if (viewModels[dataType.order] == null) {
                viewModels[dataType.order] = ArrayList<StoreDetailsExpandableItemViewModel>()
            }
            vm = when (dataType) {
                DataType.STORE_VISIT -> {
                    VisitTypeViewModel().apply {
                        bind(groupedMap.getValue(DataType.STORE_VISIT)[index] as VisitTypeData)
                    }
                }
                DataType.REPORT -> {
                    ReportsViewModel().apply {
                        bind(groupedMap.getValue(DataType.REPORT)[index] as ReportsTypeData)
                    }
                }
            }
            // add(index, vm) needs index to be no larger than the list size. init creates indices
            // in ascending order from 0, so later calls from getChildView find an existing entry.
            viewModels[dataType.order]!!.add(index, vm)
        } else {
            vm = viewModels[dataType.order]!![index]
        }
        return vm
    }


    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Group position is turned into a data type through the key order that groupBy preserved.
        val dataType = groupedMap.keys.toList()[groupPosition]
        return groupedMap[dataType]?.get(childPosition)!!
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Distinct group and child pairs give distinct ids through unique prime factorisation; for
        // example, group 1, child 2 gives 2 × 9 = 18.
        return (2.0.pow(groupPosition) * 3.0.pow(childPosition)).toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val dataType = groupedMap.keys.toList()[groupPosition]
        // The tag holds the order of the type the view was inflated for, so a recycled view is
        // reused only for the same layout; any other view is replaced by a fresh inflation.
        return if (convertView?.tag == dataType.order) {
            // The non-null assertion holds because tagged views are created by
            // DataBindingUtil.inflate in the branch below.
            val binding = DataBindingUtil.findBinding<ViewDataBinding>(convertView)!!
            // 1 is the generated binding id of the child view model variable
            binding.setVariable(1, getOrCreateViewModel(dataType, childPosition))
            // Forces every binding expression to be evaluated again against the view model that
            // was just swapped in.
            binding.invalidateAll()
            binding.root
        } else {
            val layoutId = dataType.layoutId
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent!!.context),
                layoutId,
                parent,
                false
            )
            binding.setVariable(1, getOrCreateViewModel(dataType, childPosition))
            binding.root.tag = dataType.order
            binding.root
        }
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val dataType = groupedMap.keys.toList()[groupPosition]
        return groupedMap[dataType]?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): Any {
        val dataType = groupedMap.keys.toList()[groupPosition]
        // Creates a new header view model on every call; nothing is cached.
        return StoreDetailsHeaderViewModel().apply { bind(dataType.titleKey, dataType.headerIconResId) }
    }

    override fun getGroupCount(): Int {
        return groupedMap.keys.size
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View? {
        (parent as? ExpandableListView)?.expandGroup(groupPosition)
        // Reuses the binding of the recycled header when there is one, and inflates the header
        // layout otherwise.
        val binding: StoreDetailsHeaderListItemBinding = convertView?.let { DataBindingUtil.findBinding<StoreDetailsHeaderListItemBinding>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(parent!!.context), R.layout.list_item_store_details_header, parent, false)
        val dataType = groupedMap.keys.toList()[groupPosition]
        // Keeps the recycled view model and only rebinds its title and icon.
        val vm = binding.viewModel ?: StoreDetailsHeaderViewModel()
        vm.bind(dataType.titleKey, dataType.headerIconResId)
        binding.viewModel = vm
        binding.visitTypeTitleLayout.setOnClickListener(null)
        return binding.root
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Stable ids work here because getGroupId and getChildId depend only on positions.
     */
    override fun hasStableIds(): Boolean = true

    /**
     * Rows cannot be selected; interaction arrives through each view model's action stream.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return false
    }


}
