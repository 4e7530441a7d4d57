/*
 * Lists image references in a RecyclerView, gives each distinct original value one view model, and
 * relays every view model's action events through actionInvoked. Binding a row fetches or creates
 * its view model, refreshes it with the image and type, and hands it to the holder. Creating a new
 * view model rebuilds one merged subscription over all of them. That subscription is disposed when
 * the given lifecycle reaches ON_DESTROY.
 */
package com.zalrero.retailexecution.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.ReferenceImageItemBinding
import com.zalrero.retailexecution.model.imagereference.MetaImageReference
import com.zalrero.retailexecution.ui.viewModel.ReferenceImageItemViewModel
import com.zalrero.retailexecution.ui.viewModel.ReferenceImageType
import com.zalrero.retailexecution.ui.viewModel.ReferencePayload
import com.zalrero.retailexecution.util.extension.inflateBinding
import io.realm.RealmList
import io.realm.RealmRecyclerViewAdapter
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class ReferenceRecyclerViewAdapter(
    list: RealmList<MetaImageReference>?,
    private val referenceImageType: ReferenceImageType,
    private val viewModelProvider: ViewModelProvider,
    lifecycle: Lifecycle
) : RealmRecyclerViewAdapter<MetaImageReference, ReferenceImageViewHolder>(list, true), LifecycleObserver {

    /**
     * Keyed by original, so references that share an original share one view model.
     */
    private val viewModels = mutableMapOf<String, ReferenceImageItemViewModel>()

    private var itemsEventsSubscription: Disposable? = null

    private val onItemActionInvoked = PublishSubject.create<ReferencePayload>()
    fun actionInvoked(): Flowable<ReferencePayload> = onItemActionInvoked.toFlowable(BackpressureStrategy.BUFFER)

    override fun onBindViewHolder(holder: ReferenceImageViewHolder, position: Int) {
        val refImage = getItem(position)!!
        val viewModel = getOrCreateViewModel(refImage)
        // Update runs on every bind, not only on creation, so a reused view model reflects the
        // current row.
        viewModel.update(refImage.original, referenceImageType)
        holder.viewModel = viewModel
        holder.bind(viewModel)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReferenceImageViewHolder {
        val binding = inflateBinding<ReferenceImageItemBinding>(parent, R.layout.list_item_reference_image)
        return ReferenceImageViewHolder(binding)
    }

    private fun getOrCreateViewModel(refImage: MetaImageReference) = viewModels[refImage.original]
        ?: viewModelProvider.get(refImage.original, ReferenceImageItemViewModel::class.java)
            .also {
                viewModels[refImage.original] = it
                registerViewModels()
            }

    private fun registerViewModels() {

        // Disposing before re-merging keeps earlier view models' events from being forwarded
        // twice.
        itemsEventsSubscription?.dispose()

        itemsEventsSubscription = viewModels.values.map { it.referenceImageActionInvoked }
            .let { observable -> Observable.merge(observable) }
            .subscribe { onItemActionInvoked.onNext(it) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun finish() {
        itemsEventsSubscription?.dispose()
    }

    init {
        lifecycle.addObserver(this)
    }
}
