/*
 * Shows live Realm store results in a RecyclerView and gives each row a StoreViewModel taken from
 * a ViewModelProvider under the store's uid. Those view models are cached locally and their action
 * events are merged into one Flowable. The adapter observes the given lifecycle and disposes every
 * forwarding subscription on ON_DESTROY.
 */
package com.zalrero.retailexecution.ui.adapter.stores

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.StoreListItemBinding
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.ui.viewModel.StoreViewModel
import com.zalrero.retailexecution.util.extension.inflateBinding
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.realm.RealmRecyclerViewAdapter
import io.realm.RealmResults

class StoresRecyclerViewAdapter(
        realmResults: RealmResults<RealmStore>?,
        private val viewModelProvider: ViewModelProvider,
        lifecycle: Lifecycle
) : RealmRecyclerViewAdapter<RealmStore, StoreViewHolder>(realmResults, true),
        LifecycleObserver {

    private val viewModels: MutableMap<String, StoreViewModel> = mutableMapOf()
    private var itemsEventsSubscription: CompositeDisposable = CompositeDisposable()

    private val onActionInvoked: PublishSubject<StoreViewModel.Payload> = PublishSubject.create<StoreViewModel.Payload>()

    val actionInvoked: Flowable<StoreViewModel.Payload> = this.onActionInvoked.toFlowable(BackpressureStrategy.BUFFER)

    init {
        // Registering in init is what lets dispose run when this lifecycle is destroyed.
        lifecycle.addObserver(this)
    }

    private fun getOrCreateViewModel(store: RealmStore): StoreViewModel {
        if (store.storeUid in viewModels) {
            return viewModels[store.storeUid]!!
        } else {
            // The provider keys on storeUid, so after clearViewModels the same instance comes back
            // and is subscribed once again, not twice.
            val viewModel = viewModelProvider.get(store.storeUid, StoreViewModel::class.java)

            viewModel.actionInvoked.subscribe { payload ->
                this.onActionInvoked.onNext(payload)
            }.let {
                itemsEventsSubscription.add(it)
            }

            viewModels[store.storeUid] = viewModel

            return viewModel
        }
    }

    fun clearViewModels() {
        viewModels.clear()
        // clear() keeps the container reusable for subscriptions added after this.
        itemsEventsSubscription.clear()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dispose() {
        // After dispose, anything added to this container is disposed at once, so view models
        // fetched after destruction forward no actions.
        itemsEventsSubscription.dispose()
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val item = getItem(position) ?: throw IllegalStateException("missing store in position $position")

        val viewModel = getOrCreateViewModel(item)
        // Unlike the paged adapter, this runs on every bind, so a cached view model always
        // reflects the current Realm object.
        viewModel.initialize(item)

        holder.bind(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val binding = inflateBinding<StoreListItemBinding>(parent, R.layout.list_item_store)
        return StoreViewHolder(binding)
    }
}
