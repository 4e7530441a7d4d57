/*
 * Shows the stores for one store-list tag and switches between an expandable list, a flat in-route
 * search list and a paged search across all routes. The view model is scoped to the activity and
 * keyed by the tag from the arguments. Adapters are built in onCreate, before any view exists.
 * Data-binding callbacks and Realm change listeners then feed store changes into the adapters and
 * into per-store view models. Adapter taps are filtered by the current search mode, so only the
 * adapter on screen acts. Callbacks added in onCreate are removed in onDestroy, and those added in
 * onCreateView are removed in onDestroyView.
 */
package com.zalrero.retailexecution.ui.fragment

import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.common.store.StoreListTag
import com.zalrero.retailexecution.common.store.StoreSortType
import com.zalrero.retailexecution.common.store.StoresListParameters
import com.zalrero.retailexecution.databinding.StoresFragmentBinding
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.ui.activity.HomeActivity
import com.zalrero.retailexecution.ui.activity.SelectStoreRouteActivity
import com.zalrero.retailexecution.ui.activity.base.BaseVisitActivity
import com.zalrero.retailexecution.ui.adapter.stores.StoresExpandableAdapter
import com.zalrero.retailexecution.ui.adapter.stores.StoresPagedListAdapter
import com.zalrero.retailexecution.ui.adapter.stores.StoresRecyclerViewAdapter
import com.zalrero.retailexecution.ui.interfaces.RealmOwner
import com.zalrero.retailexecution.ui.interfaces.RxSubscriptionOwner
import com.zalrero.retailexecution.ui.interfaces.addTo
import com.zalrero.retailexecution.ui.util.visitStarter.ManualLaunchPayload
import com.zalrero.retailexecution.ui.viewModel.StoreViewModel
import com.zalrero.retailexecution.ui.viewModel.StoresViewModel
import com.zalrero.retailexecution.util.extension.addOnPropertyChanged
import io.reactivex.disposables.CompositeDisposable
import io.realm.Case
import io.realm.OrderedRealmCollectionChangeListener
import io.realm.RealmChangeListener
import io.realm.RealmResults

/**
 * Rx subscriptions are added with addTo(this) and held by subscriptionContainer for the fragment's
 * lifecycle. metadataRealm is usable only after initRealm runs in onCreate.
 */
class StoresFragment : BaseFragment<StoresViewModel, StoresFragmentBinding>(R.layout.fragment_stores), RxSubscriptionOwner, RealmOwner{

    /**
     * Set at the very start of onCreate. It must be set before viewModel is first read, because
     * the lazy lookup keys on its tag.
     */
    private lateinit var storesListParameters: StoresListParameters
    override val subscriptionContainer = RxSubscriptionOwner.LifecycleRxSubscriptionContainer(lifecycle)
    override val realmContainer = RealmOwner.LifecycleRealmContainer(lifecycle)

    /**
     * This and the next two callbacks are kept so onDestroy can remove these exact instances. The
     * activity-scoped view model outlives the fragment and would otherwise keep calling into it.
     */
    private var storesCallback: Observable.OnPropertyChangedCallback? = null
    private var sortOptionCallback: Observable.OnPropertyChangedCallback? = null
    private var searchPhraseCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * The results that storesCycleChangeListener is currently attached to, so it can be moved off
     * them when the stores are replaced or the fragment is destroyed.
     */
    private var observedStores: RealmResults<RealmStore>? = null
    private var observedAllStores: RealmResults<RealmStore>? = null
    private var allStoresListener: RealmChangeListener<RealmResults<RealmStore>>? = null
    /** The view's callbacks on the shared view model, removed with the view in onDestroyView. */
    private val viewCallbacks = CompositeDisposable()
    /**
     * Runs on any change to the current stores results, and the change set is ignored. It
     * refreshes each store's completed visit types and drops the adapter's cached per-store view
     * models.
     */
    private val storesCycleChangeListener: OrderedRealmCollectionChangeListener<RealmResults<RealmStore>> = OrderedRealmCollectionChangeListener<RealmResults<RealmStore>> { realmResults, changeSet ->
        updateCompletedVisitTypes()
        storesRecyclerViewAdapter.clearViewModels()
    }
    /**
     * Keyed by the tag value, so fragments for the same tag in one activity share a
     * StoresViewModel and different tags get separate ones.
     */
    override val viewModel: StoresViewModel by lazy {
        val viewModelProvider = ViewModelProviders.of(requireActivity())
        viewModelProvider.get(storesListParameters.storeListTag.value, StoresViewModel::class.java)
    }

    private lateinit var storesRecyclerViewAdapter:StoresRecyclerViewAdapter
    private lateinit var storesExpandableListViewAdapter:StoresExpandableAdapter
    private lateinit var storesPagedListAdapter:StoresPagedListAdapter

    /**
     * Called from onCreate after initRealm. The recycler adapter acts only when not searching all
     * routes, and the expandable adapter only when search is also off. The paged adapter acts only
     * when search is on across all routes. Each adapter also requires isDisplayed.
     */
    private fun initializeAdapters() {
        val viewModelProvider = ViewModelProviders.of(requireActivity())
        storesRecyclerViewAdapter = StoresRecyclerViewAdapter(viewModel.stores.get(), viewModelProvider, lifecycle)
        storesExpandableListViewAdapter = StoresExpandableAdapter(viewModel.stores.get(), viewModelProvider, lifecycle, storesListParameters.storeListTag)
        storesPagedListAdapter = StoresPagedListAdapter()
        // Cached item view models are dropped before each new paged list, so rows do not reuse
        // view models from an earlier result set.
        viewModel.searchedStoresList.subscribe { pagedList ->
            storesPagedListAdapter.clearViewModels()
            storesPagedListAdapter.submitList(pagedList)
        }.addTo(this)
        storesRecyclerViewAdapter.actionInvoked.subscribe { payload ->
            if(viewModel.isDisplayed.get() && !viewModel.searchAllRoutes.get()) {
                onAdapterActionInvoked(payload)
            }
        }.addTo(this)
        storesExpandableListViewAdapter.actionInvoked.subscribe { payload ->
            if(viewModel.isDisplayed.get() && !viewModel.searchEnabled.get() && !viewModel.searchAllRoutes.get()) {
                onAdapterActionInvoked(payload)
            }
        }.addTo(this)
        storesPagedListAdapter.actionInvoked.subscribe { payload ->
            if(viewModel.isDisplayed.get() && viewModel.searchEnabled.get() && viewModel.searchAllRoutes.get()) {
                when(payload.action) {
                    StoreViewModel.Action.SELECT -> {
                        // Checks whether the search result also exists in the local metadata
                        // Realm, with an exact-case storeUid match.
                        val storeSearchedInRealm = metadataRealm.where(RealmStore::class.java).apply {
                            equalTo("storeUid", payload.store.storeUid, Case.SENSITIVE)
                        }.findFirst()
                        // A search result with no local copy has no local route data, so the user
                        // picks a route first. The result for REQUEST_CODE_SELECT_ROUTE goes to the activity, not this
                        // fragment.
                        if(storeSearchedInRealm == null) {
                            // storeUid is not present in the local realm
                            val intent = Intent(requireActivity(), SelectStoreRouteActivity::class.java).apply {
                                putExtra("storeName", payload.store.storeName)
                                putExtra("storeUid", payload.store.storeUid)
                                putExtra("routesIds", payload.store.associatedRoutes.map { it.value }.toTypedArray())
                            }
                            requireActivity().startActivityForResult(intent, HomeActivity.REQUEST_CODE_SELECT_ROUTE)
                        }else if (storeSearchedInRealm.visitTypes.size == 1) {
                            (requireActivity() as BaseVisitActivity<*, *>).startVisit(ManualLaunchPayload(
                                    storeSearchedInRealm.storeUid,
                                    storeSearchedInRealm.visitTypes.first()!!.visitTypeId
                            ))
                        } else {
                            showStoreDetails(storeSearchedInRealm.storeUid)
                        }
                        // Runs after every SELECT outcome, including the route-selection launch.
                        viewModel.updateStores()
                    }
                    StoreViewModel.Action.SHOW_DETAILS -> {
                        // isInRoute is false only when the store has no local copy.
                        val storeSearchedInRealm = RealmStoreDao.findById(metadataRealm, payload.store.storeUid)
                        if(storeSearchedInRealm == null) {
                            // storeUid is not present in the local realm
                            showStoreDetails(payload.store.storeUid, false)
                        } else {
                            showStoreDetails(payload.store.storeUid)
                        }
                    }
                    else -> {}
                }
            }
        }.addTo(this)
    }
    /**
     * Handles taps from the recycler and expandable adapters. The analytics event is sent before
     * either branch. The host activity is cast to BaseVisitActivity here and to HomeActivity in
     * showStoreDetails.
     */
    private fun onAdapterActionInvoked(payload:StoreViewModel.Payload){
        when(payload.action){
            StoreViewModel.Action.SELECT-> {
                sendStartVisitMixpanelEvent()
                if (payload.store.visitTypes.size == 1) {
                    (requireActivity() as BaseVisitActivity<*, *>).startVisit(ManualLaunchPayload(
                            payload.store.storeUid,
                            payload.store.visitTypes.first()!!.visitTypeId
                    ))
                } else {
                    showStoreDetails(payload.store.storeUid)
                }
            }
            StoreViewModel.Action.SHOW_DETAILS -> { showStoreDetails(payload.store.storeUid) }
            else -> {}
        }
    }
    private fun sendStartVisitMixpanelEvent() {
        // All-routes search takes precedence over in-route search, and the tag is used only when
        // neither is active. For example, with search off and tag NOT_VISITED_IN_CYCLE the trigger
        // is TO_VISIT, and any other tag gives VISITED.
        val startVisitTrigger = when {
            viewModel.searchAllRoutes.get() -> MixpanelConstants.StartVisitTrigger.SEARCH_ACROSS_ROUTE
            viewModel.searchEnabled.get() -> MixpanelConstants.StartVisitTrigger.SEARCH_IN_ROUTE
            else -> when(storesListParameters.storeListTag) {
                StoreListTag.NOT_VISITED_IN_CYCLE -> MixpanelConstants.StartVisitTrigger.TO_VISIT
                else -> MixpanelConstants.StartVisitTrigger.VISITED
            }
        }

        // The screen depends only on searchEnabled. With searchEnabled true and searchAllRoutes
        // false, the event is SEARCH_IN_ROUTE on STORE_SEARCH.
        val screen = when {
            viewModel.searchEnabled.get() -> MixpanelConstants.Screen.STORE_SEARCH
            else -> MixpanelConstants.Screen.HOME_PAGE
        }

        MixpanelFunctions.trackStartVisitClicked(screen, startVisitTrigger)
    }
    /**
     * isInRoute defaults to true. Only the paged search path for a store without a local copy
     * passes false.
     */
    private fun showStoreDetails(storeUid: String, isInRoute: Boolean = true) {
        (requireActivity() as HomeActivity).showStoreDetails(storeUid, isInRoute)
    }
    /**
     * Returns early when detached, since requireActivity would throw. For each store in the
     * current results, it gets the StoreViewModel keyed by storeUid from the activity provider,
     * creating it if absent, and refreshes it. Null results do nothing.
     */
    private fun updateCompletedVisitTypes() {
        if(activity == null) {
            return
        }
        val viewModelProvider = ViewModelProviders.of(requireActivity())
        viewModel.stores.get()?.let{
            for (store in it) {
                (viewModelProvider.get(store.storeUid, StoreViewModel::class.java))
                        .updateCompletedVisitTypes()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Parsed before super.onCreate so the tag is ready before anything touches viewModel.
        // initRealm must come before initializeAdapters, which reads metadataRealm. The adapters
        // must exist before the callbacks below call into them.
        storesListParameters = StoresListParameters.fromBundle(requireArguments())
        super.onCreate(savedInstanceState)
        initRealm()
        initializeAdapters()
        updateCompletedVisitTypes()
        viewModel.stores.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(v: Observable?, i: Int) {
                // The new value may be null, and null is passed on to both adapters.
                val newStores = (v as ObservableField<*>).get() as? RealmResults<RealmStore>
                if(activity == null) return
                storesRecyclerViewAdapter.updateData(newStores)
                storesExpandableListViewAdapter.updateData(newStores)
                updateCompletedVisitTypes()
                observedStores?.removeChangeListener(storesCycleChangeListener)
                // The listener is removed from the new results before it is added, so the same
                // listener is not registered twice when the same results instance is set again.
                newStores?.removeChangeListener(storesCycleChangeListener)
                newStores?.addChangeListener(storesCycleChangeListener)
                observedStores = newStores
            }
        }.also { storesCallback = it })
        // The callback fires only on later changes, so the initial results are attached here by
        // hand.
        viewModel.stores.get()?.addChangeListener(storesCycleChangeListener)
        observedStores = viewModel.stores.get()

        viewModel.sortOption.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(v: Observable?, i: Int) {
                val newSortOption = (v as ObservableField<*>).get() as? StoreSortType
                // sortOption must not be set to null while this callback is registered, because
                // the !! would throw.
                storesExpandableListViewAdapter.updateSort(newSortOption!!)
            }
        }.also { sortOptionCallback = it })
        viewModel.searchPhrase.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(v: Observable?, i: Int) {
                // The phrase is copied into every store view model in the current list. A null
                // phrase reaches the paged adapter as an empty string.
                val newSearchPhrase = (v as ObservableField<*>).get() as? String
                if(activity == null) return
                val viewModelProvider = ViewModelProviders.of(requireActivity())
                viewModel.stores.get()?.let { allStores ->
                    for (store in allStores) {
                        (viewModelProvider.get(store.storeUid, StoreViewModel::class.java)).searchPhrase.set(newSearchPhrase)
                    }
                }
                storesPagedListAdapter.updateSearchPhrase(newSearchPhrase.orEmpty())
            }
        }.also { searchPhraseCallback = it })
        // Only the allStores results present at this moment are observed. The listener and its
        // results are kept so onDestroy can detach them.
        viewModel.allStores.get()?.let{
            observedAllStores = it
            // Keeps the paged adapter's set of locally stored uids current as the local store
            // table changes.
            it.addChangeListener(RealmChangeListener<RealmResults<RealmStore>> { newAllStores ->
                storesPagedListAdapter.updateLocalStoresUids(newAllStores)
            }.also { listener -> allStoresListener = listener })
        }
        // VISITED_IN_CYCLE gets the visits-specific empty text, and every other tag gets the
        // generic one.
        if(storesListParameters.storeListTag == StoreListTag.VISITED_IN_CYCLE) {
            viewModel.noResultsTextKey.set(R.string.no_store_visits_found)
        }else {
            viewModel.noResultsTextKey.set(R.string.no_stores_found)
        }
        // Removed in onDestroy after super.onDestroy.
        lifecycle.addObserver(viewModel)
    }
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The adapters were already built in onCreate, so a recreated view reuses them and their
        // state.
        return super.onCreateView(inflater, container, savedInstanceState)?.run{
            binding.elvStoresList.setAdapter(storesExpandableListViewAdapter)
            with(binding.rvStoresListToSearch){
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
                itemAnimator = DefaultItemAnimator()
                adapter = storesRecyclerViewAdapter
                // Adds extra spacing above the first item and below the last item
                addItemDecoration(object:DividerItemDecoration(requireContext(), RecyclerView.VERTICAL) {
                    // Captured through the overridden setDrawable, so getItemOffsets can read its
                    // height. It is set in apply right after construction, before any layout pass.
                    private lateinit var dividerDrawable:Drawable
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        val position = parent.getChildAdapterPosition(view)
                        parent.adapter?.let{
                            // The first and last rows get the drawable's height as both top and
                            // bottom offset. A single-row list matches both tests and gets the
                            // same offsets. A detached view (position -1) and all middle rows use
                            // the default divider offset.
                            if (position == 0 || position == it.itemCount - 1) {
                                outRect.set(0, dividerDrawable.intrinsicHeight, 0, dividerDrawable.intrinsicHeight)
                                return
                            }
                        }
                        super.getItemOffsets(outRect, view, parent, state)
                    }

                    override fun setDrawable(drawable:Drawable) {
                        dividerDrawable = drawable
                        super.setDrawable(drawable)
                    }
                }.apply { setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.store_list_divider)!!) })
            }
            // Starts on child 0, the child shown whenever searchEnabled is false.
            with(binding.vsStoresListSwitcher){ displayedChild = 0 }
            // Switches the search list between the paged all-routes adapter and the route-local
            // adapter. This callback and the two below are tied to the view and cleared in
            // onDestroyView.
            viewModel.searchAllRoutes.addOnPropertyChanged {
                binding.rvStoresListToSearch.adapter = when(it.get()){
                    true -> storesPagedListAdapter
                    else -> storesRecyclerViewAdapter
                }
            }.also { viewCallbacks.add(it) }
            // Going offline re-fires searchPhrase with its unchanged value, so the searchPhrase
            // callbacks run again. Coming online does nothing here.
            viewModel.isOnline.addOnPropertyChanged {
                when(it.get()){
                    true -> {}
                    else -> { viewModel.searchPhrase.notifyChange() }
                }
            }.also { viewCallbacks.add(it) }
            viewModel.searchEnabled.addOnPropertyChanged {
                binding.vsStoresListSwitcher.displayedChild = if(it.get())1 else 0
            }.also { viewCallbacks.add(it) }
            binding.root
        }
    }
    override fun onDestroyView() {
        // clear removes the view callbacks but leaves the composite usable for the next
        // onCreateView, which dispose would not.
        viewCallbacks.clear()
        super.onDestroyView()
    }
    override fun onDestroy() {
        // Removes everything onCreate registered on the activity-scoped view model and the Realm
        // results. observedStores holds whichever results the listener was last moved to.
        storesCallback?.let { viewModel.stores.removeOnPropertyChangedCallback(it) }
        sortOptionCallback?.let { viewModel.sortOption.removeOnPropertyChangedCallback(it) }
        searchPhraseCallback?.let { viewModel.searchPhrase.removeOnPropertyChangedCallback(it) }
        observedStores?.removeChangeListener(storesCycleChangeListener)
        allStoresListener?.let { observedAllStores?.removeChangeListener(it) }
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }
}
