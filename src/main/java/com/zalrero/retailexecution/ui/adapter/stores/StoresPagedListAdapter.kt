/*
 * Feeds a paged list of Realm stores to a RecyclerView and keeps one StoreViewModel per storeUid,
 * created on first bind and reused on later binds. Every view model's action events are forwarded
 * into one shared subject and exposed as a single Flowable. The search phrase and the local store
 * lookup are seeded into new view models and pushed to the existing ones by the update methods.
 * clearViewModels drops the cache and the forwarding subscriptions together.
 */
package com.zalrero.retailexecution.ui.adapter.stores

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.StoreListItemBinding
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.ui.viewModel.StoreViewModel
import com.zalrero.retailexecution.util.extension.inflateBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.realm.RealmResults

class StoresPagedListAdapter : PagedListAdapter<RealmStore, StoreViewHolder>(StoresPagedListAdapter.DIFF_CALLBACK) {

    /**
     * Entries stay until clearViewModels, so a store that scrolls off and back gets the same view
     * model with its state.
     */
    private val viewModels: MutableMap<String, StoreViewModel> = mutableMapOf()
    /**
     * A PublishSubject delivers only to current subscribers, so actions emitted before anyone
     * subscribes to actionInvoked are lost.
     */
    private val onActionInvoked: PublishSubject<StoreViewModel.Payload> = PublishSubject.create<StoreViewModel.Payload>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Empty until updateLocalStoresUids runs, so view models created before that start with a
     * count of 0 and a null lastVisitDate.
     */
    private var localStores: Map<String, RealmStore> = emptyMap()
    /**
     * Assigning this directly does not reach existing view models; only updateSearchPhrase pushes
     * the new value to them.
     */
    var searchPhrase: String = ""

    /**
     * BUFFER keeps every action event when a subscriber falls behind instead of dropping any.
     */
    val actionInvoked: Flowable<StoreViewModel.Payload> = this.onActionInvoked.toFlowable(BackpressureStrategy.BUFFER)

    private fun getOrCreateViewModel(store: RealmStore): StoreViewModel {
        val viewModel: StoreViewModel

        // The cache check means each uid gets one subscription, so each action is forwarded
        // exactly once.
        if (store.storeUid in viewModels) {
            viewModel = viewModels[store.storeUid]!!
        } else {
            val newViewModel = StoreViewModel()
            // initialize runs only when the view model is created; later binds of the same uid
            // reuse it without reinitializing it from the new store object.
            newViewModel.initialize(store)

            viewModels[store.storeUid] = newViewModel
            viewModel = newViewModel
            viewModel.searchPhrase.set(this.searchPhrase)
            // The count falls back to 0 when the uid is not in localStores or its visitTypes is
            // null.
            viewModel.availableVisitTypesCount.set(
                    localStores[viewModel.uid.get()]?.visitTypes?.size ?: 0)
            viewModel.lastVisitDate.set(
                    localStores[viewModel.uid.get()]?.lastVisitDate)

            viewModel.actionInvoked.subscribe { payload ->
                this.onActionInvoked.onNext(payload)
            }.let {
                // Kept so that clearViewModels can cancel every forwarding subscription at once.
                compositeDisposable.add(it)
            }
        }

        return viewModel
    }

    fun clearViewModels() {
        viewModels.clear()
        // clear() rather than dispose() leaves the container usable, so view models created after
        // clearing still get their subscriptions tracked.
        compositeDisposable.clear()
    }

    fun updateLocalStoresUids(stores: RealmResults<RealmStore>) {
        // associateBy keeps the last store for a duplicated uid. Only the visit-type count is
        // refreshed on existing view models below; lastVisitDate is not.
        localStores = stores.associateBy { it.storeUid }

        viewModels.values
                .forEach { viewModel ->
                    viewModel.availableVisitTypesCount.set(
                            localStores[viewModel.uid.get()]?.visitTypes?.size ?: 0)
                }
    }

    fun updateSearchPhrase(newSearchPhrase: String) {
        // Stored so that view models created later start with the same phrase.
        this.searchPhrase = newSearchPhrase
        viewModels.values.forEach { viewModel ->
            viewModel.searchPhrase.set(this.searchPhrase)
        }
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        // getItem returns null for a placeholder position that has not been loaded, and that case
        // throws here rather than binding an empty row.
        val item = getItem(position) ?: throw IllegalStateException("missing store in position $position")

        holder.bind(getOrCreateViewModel(item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val binding = inflateBinding<StoreListItemBinding>(parent, R.layout.list_item_store)
        return StoreViewHolder(binding)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RealmStore>() {
            override fun areItemsTheSame(oldItem: RealmStore, newItem: RealmStore): Boolean = oldItem.storeUid == newItem.storeUid
            // Contents are compared only by distanceTo, so a store whose other fields change while
            // its distance stays the same is not rebound.
            override fun areContentsTheSame(oldItem: RealmStore, newItem: RealmStore): Boolean = oldItem.distanceTo == newItem.distanceTo
        }
    }
}
