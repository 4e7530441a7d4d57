/*
 * Feeds a RecyclerView with a list of stores framed by a header row and a footer row. Each row is
 * backed by a data-binding view model. updateList swaps in new stores and a search phrase and
 * rebinds every row; a non-empty phrase hides the header and footer. Store rows report a tap
 * through storeSelectionCallback with the store's uid, and the footer's createStore fires
 * footerCallback.
 */
package com.zalrero.retailexecution.ui.adapter

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.AddStoreListFooterBinding
import com.zalrero.retailexecution.databinding.AddStoreListHeaderBinding
import com.zalrero.retailexecution.databinding.AddStoreListItemBinding
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.metadata.RealmStore

/**
 * location is handed to every store row for its distance calculation; stores can be replaced later
 * through updateList.
 */
class AddStoreRecyclerAdapter(
    var stores: List<RealmStore>,
    val location: Location,
    val storeSelectionCallback:  (String) -> Unit,
    val footerCallback: () -> Unit
) : RecyclerView.Adapter<AddStoreRecyclerAdapter.AddStoreListViewHolderBase>() {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder.
     */
    companion object {
        const val NORMAL = 1
        const val FOOTER = 2
        const val HEADER = 3
    }

    /**
     * False while a search phrase is active; bound into the header and footer view models.
     */
    private var displayFooterAndHeader = true
    private var searchPhrase: String = ""

    // Header and footer surround the stores; nothing is shown when there are no stores
    override fun getItemCount(): Int {
        return if(stores.size == 0) 0 else stores.size + 2
    }

    /**
     * With three stores, position 0 is HEADER, 4 is FOOTER and 1 to 3 are NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            stores.size + 1 -> FOOTER
            else -> NORMAL
        }
    }

    /**
     * Always calls notifyDataSetChanged, so every row rebinds even when only the phrase changed.
     * The list reference is replaced only when it differs by equals.
     */
    fun updateList(list: List<RealmStore>, searchPhrase: String) {
        this.searchPhrase = searchPhrase

        if(stores != list) {
            stores = list
        }

        // An empty phrase shows the header and footer; any search text hides them.
        displayFooterAndHeader = searchPhrase.isEmpty()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AddStoreListViewHolderBase, position: Int) {
        // Uses the same position layout as getItemViewType. Store rows read stores[position - 1],
        // so position 1 shows stores[0].
        when (position) {
            // The safe casts skip binding, rather than throw, if a holder of another type arrives
            // at this position.
            0 -> (holder as? AddStoreListHeaderViewHolder)?.bind(displayFooterAndHeader)
            stores.size + 1 -> (holder as? AddStoreListFooterViewHolder)?.bind(displayFooterAndHeader)
            else -> (holder as? AddStoreListItemViewHolder)?.bind(stores[position - 1], searchPhrase)
        }
    }

    /**
     * Any viewType other than FOOTER or HEADER gets a store row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddStoreListViewHolderBase {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            FOOTER -> {
                val binding = AddStoreListFooterBinding.inflate(layoutInflater, parent, false)
                AddStoreListFooterViewHolder(binding, footerCallback)
            }
            HEADER -> {
                val binding = AddStoreListHeaderBinding.inflate(layoutInflater, parent, false)
                AddStoreListHeaderViewHolder(binding)
            }
            else -> {
                val binding = AddStoreListItemBinding.inflate(layoutInflater, parent, false)
               AddStoreListItemViewHolder(binding, location, storeSelectionCallback)
            }
        }
    }

    /**
     * Common supertype so onCreateViewHolder can return any of the three holders; it only passes
     * the binding's root view on to ViewHolder.
     */
    abstract class AddStoreListViewHolderBase(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {}

    /**
     * Creates one view model per holder and reuses it across binds; each bind only swaps the store
     * and phrase it shows.
     */
    class AddStoreListItemViewHolder(
        binding: AddStoreListItemBinding,
        location: Location,
        callback: (String) -> Unit) : AddStoreListViewHolderBase(binding) {

        val viewModel: AddStoreListItemViewModel

        init {
            viewModel = AddStoreListItemViewModel(binding.root.context, location, callback)
            binding.viewModel = viewModel
        }

        fun bind(store: RealmStore, searchPhrase: String) {
            viewModel.bind(store, searchPhrase)
        }

    }

    class AddStoreListFooterViewHolder(binding: AddStoreListFooterBinding, callback: () -> Unit) :
        AddStoreListViewHolderBase(binding) {

        /**
         * Holds footerCallback so the bound footer layout can call createStore.
         */
        val viewModel = AddStoreListFooterViewModel(callback)

        init {
            binding.viewModel = viewModel
        }

        fun bind(displayView: Boolean) {
            viewModel.bind(displayView)
        }
    }


    class AddStoreListHeaderViewHolder(binding: AddStoreListHeaderBinding) : AddStoreListViewHolderBase(binding) {

        val viewModel = AddStoreListHeaderViewModel()

        init {
            binding.viewModel = viewModel
        }

        fun bind(displayView: Boolean) {
            viewModel.bind(displayView)
        }
    }

    /**
     * The display flag starts true, and bind overwrites it with the adapter's current header and
     * footer visibility.
     */
    class AddStoreListFooterViewModel(val callback: () -> Unit) {

        val display = ObservableBoolean(true)

        fun bind(displayView: Boolean) {
            display.set(displayView)
        }

        fun createStore() {
            callback()
        }
    }

    /**
     * Carries the same display flag as the footer model but has no action.
     */
    class AddStoreListHeaderViewModel {

        val display = ObservableBoolean(true)

        fun bind(displayView: Boolean) {
            display.set(displayView)
        }
    }

    /**
     * Exposes one store's fields as observables for the item layout. bind must run before
     * selectStore, because store is lateinit and reading it earlier throws.
     */
    class AddStoreListItemViewModel(val context: Context, val location: Location, val callback: (String) -> Unit) {

        lateinit var store: RealmStore

        val name = ObservableField<String>("")
        val address = ObservableField<String>("")
        val storeNumber = ObservableField<String>("")
        val latestVisitDate = ObservableField<String>("")
        val wasStoreVisitedInCycle = ObservableBoolean(false)
        val distanceToStore = ObservableFloat(0.0f)
        val isReportAvailable = ObservableBoolean(false)
        val wasReportRead = ObservableBoolean(false)
        val searchPhrase = ObservableField<String>("")

        private fun displayStore() {
            name.set(store.storeName)
            // A lastVisitDate equal to ModelConsts.INVALID_STRING is shown as an empty string, and
            // so is null.
            var latestVisitDateString: String? = store.lastVisitDate

            if(latestVisitDateString == ModelConsts.INVALID_STRING) {
                latestVisitDateString = null
            }

            latestVisitDate.set(latestVisitDateString ?: "")
            address.set(store.composedAddress)
            storeNumber.set(store.storeNumber1)
            // Visit status and distance come from RealmStoreDao; the distance uses the location
            // the adapter was created with.
            wasStoreVisitedInCycle.set(RealmStoreDao.isStoreVisitedInCycle(store))
            distanceToStore.set(RealmStoreDao.getCalculatedDistanceTo(store, location))
            // A report counts as available when reportsUpdatedFile is neither null nor empty.
            isReportAvailable.set(!TextUtils.isEmpty(store.reportsUpdatedFile))
            wasReportRead.set(store.reportReadByUser)
        }

        fun bind(displayedStore: RealmStore, searchPhrase: String) {
            store = displayedStore
            this.searchPhrase.set(searchPhrase)
            displayStore()
        }

        fun displayPopupMenu(view: View) {
            // Builds a new PopupMenu anchored to the given view on each call.
            val popup = PopupMenu(context, view)
            // The listener returns true for every item, so each click counts as handled; only
            // get_visit_summary calls checkVisitSummary.
            popup.setOnMenuItemClickListener {
                if (it.itemId == R.id.get_visit_summary) {
                    checkVisitSummary()
                }
                true
            }

            val inflater = popup.menuInflater
            inflater.inflate(R.menu.menu_store_list_item_popup, popup.menu)
            popup.show()
        }

        private fun checkVisitSummary() {

        }

        /**
         * Passes the bound store's uid, not the object, to storeSelectionCallback.
         */
        fun selectStore() {
            callback(store.storeUid)
        }
    }
}
