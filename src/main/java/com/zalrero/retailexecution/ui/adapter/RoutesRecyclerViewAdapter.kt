/*
 * Adapts a Realm collection of RealmRoute to a RecyclerView: onCreateViewHolder inflates a
 * list_item_route binding, and onBindViewHolder fetches or creates the cached
 * RouteListItemViewModel for the route, initializes it and binds it to the holder. Each view
 * model's selectRoute emits its route id, which getOrCreateViewModel relays into the adapter's
 * subject, so one subscription to actionInvoked sees selections from every row. On the first bind
 * of position 0 a Tooltip carrying the localized route switching hint is built and shown against
 * that row, and wasTooltipShown keeps this adapter from doing it again.
 */
package com.zalrero.retailexecution.ui.adapter

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Point
import android.text.Html
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.ObservableField

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.RouteListItemBinding
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.ui.adapter.base.BoundViewModelHolderBase
import com.zalrero.retailexecution.util.extension.inflateBinding
import com.zalrero.retailexecution.util.extension.localize

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import io.realm.RealmRecyclerViewAdapter

import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip

import io.realm.OrderedRealmCollection

import timber.log.Timber

/**
 * The true passed to RealmRecyclerViewAdapter enables its automatic updates from a managed
 * collection.
 */
class RoutesRecyclerViewAdapter(data: OrderedRealmCollection<RealmRoute>?)
    : RealmRecyclerViewAdapter<RealmRoute, RoutesRecyclerViewAdapter.RouteViewHolder>(data, true) {
    private val itemsEventsSubscription = CompositeDisposable()
    /**
     * One view model per route id, reused when a row is rebound so each is subscribed once.
     */
    private val viewModels = mutableMapOf<String, RouteListItemViewModel>()

    //region Internal Event Handling
    private val onActionInvoked = PublishSubject.create<String>()
    /**
     * Relays every row's selectRoute as a route id; ids emitted while no one subscribes are lost,
     * as the source is a PublishSubject.
     */
    val actionInvoked: Flowable<String> = onActionInvoked.toFlowable(BackpressureStrategy.BUFFER)
    //endregion

    private var wasTooltipShown = false

    //region Adapter
    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        // Throws only if getItem yields null; a found route always completes the let block.
        getItem(position)?.let { route ->
            getOrCreateViewModel(route).let { viewModel ->
                viewModel.initialize(route)
                holder.bind(viewModel)
            }
            if (position == 0 && !wasTooltipShown) {
                // Set before posting, so the hint is attempted once per adapter instance, whatever
                // the posted block does.
                wasTooltipShown = true
                val root = holder.binding.root
                // show the route switching hint as a tooltip below the first item
                root.post {
                    val builder = Tooltip.Builder(root.context)
                    builder.anchor(root, 0, 0, false)
                    val closePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
                    builder.closePolicy(closePolicy)
                    Timber.v("closePolicy: $closePolicy")
                    val message = root.context.localize(R.string.switch_route_alert_message)
                    builder.text(message)
                    // At 1080 px display width the limit is 972 px.
                    builder.maxWidth((root.resources.displayMetrics.widthPixels * 0.9).toInt())
                    val styleId: Number? = R.style.CustomToolTipStyle
                    builder.styleId(styleId?.toInt())
                    builder.overlay(false)
                    builder.arrow(true)
                    val tooltip = builder.create()
                    val gravity = Tooltip.Gravity.BOTTOM
                    // The requested gravity is tried first, then the others; the tooltip is
                    // fitted to the screen.
                    tooltip.show(root, gravity, true)
                }
            }
        }
                ?: throw IllegalStateException("missing store in position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val itemBinding = this.inflateBinding<RouteListItemBinding>(parent, R.layout.list_item_route)
        return RouteViewHolder(itemBinding)
    }
    //endregion

    //region View Model Management
    private fun getOrCreateViewModel(route: RealmRoute): RouteListItemViewModel {
        var viewModel = viewModels[route.id]

        //if view model doesn't exist - create dedicated view model
        if (viewModel == null) {
            viewModel = RouteListItemViewModel()

            //subscribe to item events
            itemsEventsSubscription.add(viewModel.actionInvoked.subscribe(Consumer<String> { onActionInvoked.onNext(it) }))

            //save view model for future requests
            viewModels.put(route.id, viewModel)
        }

        return viewModel
    }

    /**
     * Internal VM for item
     */
    class RouteListItemViewModel {
        /**
         * Must be set by initialize before selectRoute runs, or access throws
         * UninitializedPropertyAccessException.
         */
        lateinit var displayedRoute: RealmRoute

        //region Bindings
        val routeName = ObservableField("")
        //endregion

        //region Internal Event Handling
        private val onActionInvoked = PublishSubject.create<String>()
        val actionInvoked: Flowable<String> = onActionInvoked.toFlowable(BackpressureStrategy.BUFFER)
        //endregion

        fun initialize(route: RealmRoute) {
            this.displayedRoute = route

            this.routeName.set(route.name)
        }

        //region Bindings actions
        fun selectRoute() {
            // Sends the id of the route from the latest initialize call.
            onActionInvoked.onNext(displayedRoute.id)
        }
        //endregion
    }

    /**
     * Adds nothing of its own; onBindViewHolder relies on the base class's bind and binding.
     */
    class RouteViewHolder(binding: RouteListItemBinding)
        : BoundViewModelHolderBase<RouteListItemViewModel, RouteListItemBinding>(binding)
    //endregion
}
