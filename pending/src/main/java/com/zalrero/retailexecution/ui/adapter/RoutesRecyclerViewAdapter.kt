// The first commit's adapter, its onBindViewHolder with the tooltip library's show logic inline over its R8 names; README, "What waits in pending/".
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

import c.b.k.l_2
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

import h.a.a.a.a.b_2
import h.a.a.a.a.c_2
import h.a.a.a.a.d_2
import h.a.a.a.a.f_2
import h.a.a.a.a.h_2
import h.a.a.a.a.i_2
import h.a.a.a.a.j_2
import h.a.a.a.a.n_2
import h.a.a.a.a.o_2

import io.realm.OrderedRealmCollection

import q.a.a

/**
 * Binds each RealmRoute of the collection to a cached RouteListItemViewModel and relays row
 * selections as route ids. On the first bind of position 0 it builds and shows a hint under that
 * row by setting the tooltip object's fields directly. The true given to RealmRecyclerViewAdapter
 * turns on its automatic updates from a managed collection.
 */
class RoutesRecyclerViewAdapter(data: OrderedRealmCollection<RealmRoute>?)
    : RealmRecyclerViewAdapter<RealmRoute, RoutesRecyclerViewAdapter.RouteViewHolder>(data, true) {
    /**
     * Receives one subscription per created view model, each relaying that row's selections into
     * onActionInvoked.
     */
    private val itemsEventsSubscription = CompositeDisposable()
    /**
     * Keyed by route id, so a route keeps the same view model across rebinds and recycled holders
     * and is subscribed to only once.
     */
    private val viewModels = mutableMapOf<String, RouteListItemViewModel>()

    //region Internal Event Handling
    private val onActionInvoked = PublishSubject.create<String>()
    /**
     * Emits the route id of whichever row called selectRoute; ids sent before anyone subscribes
     * are not replayed by the PublishSubject, and BUFFER queues ids a slow subscriber has not yet
     * requested.
     */
    val actionInvoked: Flowable<String> = onActionInvoked.toFlowable(BackpressureStrategy.BUFFER)
    //endregion

    private var wasTooltipShown = false

    //region Adapter
    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
        // The trailing ?: throw fires only when getItem returns null; the let block ends in an if
        // statement, so it never yields null itself.
        getItem(position)?.let { route ->
            getOrCreateViewModel(route).let { viewModel ->
                viewModel.initialize(route)
                holder.bind(viewModel)
            }
            // The flag is set before posting, so the hint is attempted once per adapter instance
            // even if the posted block returns early or finds no position.
            if (position == 0 && !wasTooltipShown) {
                wasTooltipShown = true
                val root = holder.binding.root
                // show the route switching hint as a tooltip below the first item
                root.post {
                    val builder = j_2.b_2(root.context)
                    builder.a(root, 0, 0, false)
                    val closePolicy = c_2.d_5.a()
                    builder.b = closePolicy
                    a.a_4.d("closePolicy: $closePolicy")
                    val message = root.context.localize(R.string.switch_route_alert_message)
                    builder.c = message
                    // Ninety percent of the display width, truncated: a 1080 px wide display gives
                    // 972.
                    builder.e = (root.resources.displayMetrics.widthPixels * 0.9).toInt()
                    val styleId: Number? = R.style.CustomToolTipStyle
                    if (styleId != null) {
                        builder.g = 0
                        builder.f = styleId.toInt()
                    } else {
                        builder.f = f_2.ToolTipLayoutDefaultStyle
                        builder.g = d_2.ttlm_defaultStyle
                    }
                    builder.i = false
                    builder.m = true
                    if (builder.d == null && builder.a == null) {
                        throw IllegalArgumentException("missing anchor point or anchor view")
                    }
                    val tooltip = j_2(builder.r, builder, null)
                    // Requested gravity; it is moved to the front of the candidates later, and
                    // since it is not CENTER an existing arrow is kept when the container is
                    // reused.
                    val gravity = j_2.c_2.BOTTOM
                    // Everything below runs only while b is false; b turns true once a position is
                    // found, so this path adds the tooltip's window at most once.
                    if (!tooltip.b) {
                        // With F set, the block returns without showing anything, and without
                        // calling P, if J holds no view.
                        if (tooltip.F) {
                            if (tooltip.J?.get() == null) {
                                return@post
                            }
                        }
                        tooltip.d_5 = false
                        val windowToken = root.windowToken
                        val params = WindowManager.LayoutParams()
                        // 51 is Gravity.TOP or Gravity.LEFT, so offsets count from the top-left
                        // corner; width and height of -1 are MATCH_PARENT and format -3 is
                        // PixelFormat.TRANSLUCENT.
                        params.gravity = 51
                        params.width = -1
                        params.height = -1
                        params.format = -3
                        // 0x20 is FLAG_NOT_TOUCH_MODAL, letting touches outside this window reach
                        // the windows behind it.
                        val touchableFlags = params.flags or 0x20
                        // When neither p.b() nor p.c() holds, FLAG_NOT_FOCUSABLE (8) is added;
                        // otherwise it is cleared so the window can take focus.
                        val focusFlags = if (!tooltip.p.b() && !tooltip.p.c()) {
                            touchableFlags or 8
                        } else {
                            touchableFlags and 8.inv()
                        }
                        // FLAG_NOT_TOUCHABLE (0x10) is added unless p.a() holds; the rest are
                        // FLAG_ALT_FOCUSABLE_IM, FLAG_WATCH_OUTSIDE_TOUCH, FLAG_LAYOUT_NO_LIMITS,
                        // FLAG_LAYOUT_IN_SCREEN and FLAG_LAYOUT_INSET_DECOR.
                        params.flags = (if (!tooltip.p.a()) focusFlags or 0x10 else focusFlags) or
                                0x20000 or 0x40000 or 0x200 or 0x100 or 0x10000
                        params.type = tooltip.g
                        params.token = windowToken
                        params.softInputMode = tooltip.h_3
                        params.setTitle("ToolTip:${Integer.toHexString(tooltip.hashCode())}")
                        // A non-null j_3 means the views were built on an earlier pass and are
                        // reused; only the CENTER case drops the arrow.
                        val container = tooltip.j_3
                        if (container != null) {
                            val arrowView = tooltip.H
                            if (arrowView != null && gravity == j_2.c_2.CENTER) {
                                container.removeView(arrowView)
                                tooltip.H = null
                            }
                        } else {
                            // First pass: content, optional arrow and container are built here and
                            // stored in K, H and j_3, so a later pass takes the reuse branch
                            // above.
                            val viewContainer = tooltip.e_2(tooltip.V)
                            // The arrow is created only when C is set and none exists, sized to
                            // wrap its content with bounds that keep its drawable's aspect ratio.
                            if (tooltip.C && tooltip.H == null) {
                                tooltip.H = o_2(tooltip.V, 0, tooltip.D)
                                val arrowView: ImageView = tooltip.H!!
                                arrowView.adjustViewBounds = true
                                arrowView.layoutParams = ViewGroup.LayoutParams(-2, -2)
                            }
                            // Inflated against the container for its layout parameters but not
                            // attached; it is added explicitly after the arrow.
                            val contentView = LayoutInflater.from(tooltip.V).inflate(tooltip.y, viewContainer, false)
                            val animation = tooltip.A
                            if (animation != null) {
                                // The padding equals the animation's a_4, the same amount the text
                                // later moves each way: 8 gives padding 8 and motion from -8 to 8.
                                val radius = animation.a_4
                                contentView.setPadding(radius, radius, radius, radius)
                            }
                            tooltip.L = contentView.findViewById<View>(tooltip.z) as TextView
                            val textView = tooltip.L
                            val background = tooltip.I
                            if (background != null) {
                                textView.background = background
                            }
                            // With m set the text gets all of n as padding, otherwise half: n = 20
                            // gives 20 or 10 on every side.
                            if (tooltip.m) {
                                val padding = tooltip.n
                                textView.setPadding(padding, padding, padding, padding)
                            } else {
                                val padding = tooltip.n / 2
                                textView.setPadding(padding, padding, padding, padding)
                            }
                            if (tooltip.t != 0) {
                                textView.setTextAppearance(textView.context, tooltip.t)
                            }
                            // Elevation is applied only when x is false and v is positive; the
                            // BACKGROUND outline makes the shadow follow the background drawable.
                            if (!tooltip.x) {
                                val elevation = tooltip.v
                                if (elevation > 0f) {
                                    textView.elevation = elevation
                                    textView.translationZ = tooltip.v
                                    textView.outlineProvider = ViewOutlineProvider.BACKGROUND
                                }
                            }
                            textView.gravity = tooltip.u
                            // Text that is not Spannable is cast to String and parsed with
                            // Html.fromHtml, so markup in the localized message becomes
                            // formatting.
                            var text = tooltip.k
                            if (text !is Spannable) {
                                text = Html.fromHtml(text as String)
                            }
                            textView.text = text
                            val maxWidth = tooltip.s
                            if (maxWidth != null) {
                                textView.maxWidth = maxWidth.toInt()
                            }
                            val typeface = tooltip.w
                            if (typeface != null) {
                                textView.typeface = typeface
                            }
                            val arrowView = tooltip.H
                            if (arrowView != null) {
                                viewContainer.addView(arrowView, FrameLayout.LayoutParams(-2, -2))
                            }
                            viewContainer.addView(contentView, FrameLayout.LayoutParams(-2, -2))
                            viewContainer.setMeasureAllChildren(true)
                            // Specs of 0 are MeasureSpec.UNSPECIFIED, so each child reports the
                            // size it wants; the sizes are only logged here.
                            viewContainer.measure(0, 0)
                            a.a_4.c("viewContainer size: ${viewContainer.measuredWidth}, ${viewContainer.measuredHeight}")
                            a.a_4.c("contentView size: ${contentView.measuredWidth}, ${contentView.measuredHeight}")
                            val attachListener = b_2()
                            attachListener.f = h_2(tooltip)
                            attachListener.a(i_2(tooltip))
                            tooltip.L.addOnAttachStateChangeListener(attachListener)
                            tooltip.K = contentView
                            tooltip.j_3 = viewContainer
                        }
                        // the requested gravity is tried first, then the remaining ones
                        val gravities = tooltip.c.toCollection(ArrayList())
                        // Example: if c held TOP, BOTTOM, LEFT, the list becomes BOTTOM, TOP,
                        // LEFT; if c lacks BOTTOM, it is still inserted first.
                        gravities.remove(gravity)
                        gravities.add(0, gravity)
                        // A null result means no candidate gave a position; the else branch at the
                        // end then calls P instead of showing.
                        val positions = tooltip.a(root, tooltip.J?.get(), tooltip.l, gravities, params, true)
                        if (positions != null) {
                            tooltip.b = true
                            tooltip.S = positions
                            val finalGravity = positions.a()
                            // The animator is built only when L and K are different objects and A
                            // is set; it is stored in B but not started here.
                            if (tooltip.L !== tooltip.K) {
                                val animation = tooltip.A
                                if (animation != null) {
                                    val radius = animation.a_4
                                    val duration = animation.c
                                    // When A reports direction 0, the final gravity decides: TOP
                                    // or BOTTOM give 2 and translationY, any other gives 1 and
                                    // translationX.
                                    val direction = if (animation.a() == 0) {
                                        if (finalGravity != j_2.c_2.TOP && finalGravity != j_2.c_2.BOTTOM) 1 else 2
                                    } else {
                                        tooltip.A!!.a()
                                    }
                                    val property = if (direction == 2) "translationY" else "translationX"
                                    tooltip.B = ObjectAnimator.ofFloat(tooltip.L, property, -radius.toFloat(), radius.toFloat())
                                    val animator: ValueAnimator = tooltip.B!!
                                    animator.setDuration(duration)
                                    animator.interpolator = AccelerateDecelerateInterpolator()
                                    // -1 is ValueAnimator.INFINITE and 2 is REVERSE, so the text
                                    // swings between -radius and +radius until cancelled.
                                    animator.repeatCount = -1
                                    animator.repeatMode = 2
                                }
                            }
                            // With F set and J's view present, a listener built by n_2 follows
                            // that view's attach state, and with G also set the O pre-draw
                            // listener is added to it.
                            if (tooltip.F) {
                                if (tooltip.J?.get() != null) {
                                    val anchorView: View = tooltip.J!!.get()!!
                                    val anchorListener = b_2()
                                    anchorListener.a(n_2(tooltip))
                                    anchorView.addOnAttachStateChangeListener(anchorListener)
                                    if (tooltip.G) {
                                        anchorView.viewTreeObserver.addOnPreDrawListener(tooltip.O)
                                    }
                                }
                            }
                            val drawable = tooltip.I
                            if (drawable != null) {
                                val drawableGravity = positions.a()
                                // Without m the padding is 0 and no point is passed; with m the
                                // padding is n / 2 and the point comes from positions.c and
                                // positions.d_5.
                                val padding = if (!tooltip.m) 0 else tooltip.n / 2
                                val point = if (!tooltip.m) null else Point(positions.c, positions.d_5)
                                a.a_4.c("setAnchor($drawableGravity, $padding, $point)")
                                // Fields change only when gravity, padding or the point check
                                // differ; k is padding divided by g, e.g. 10 / 2 gives 5, and the
                                // point is stored as a copy.
                                if (drawableGravity != drawable.l || padding != drawable.j_3 || !l_2.j_2.b(drawable.i, point)) {
                                    drawable.l = drawableGravity
                                    drawable.j_3 = padding
                                    drawable.k = (padding / drawable.g).toInt()
                                    drawable.i = if (point != null) Point(point) else null
                                    val bounds = drawable.bounds
                                    // Bounds are recomputed and a redraw requested only if the
                                    // drawable already has non-empty bounds; otherwise only the
                                    // fields change.
                                    if (!bounds.isEmpty) {
                                        drawable.a(drawable.bounds)
                                        drawable.invalidateSelf()
                                    }
                                }
                            }
                            tooltip.a(0, 0)
                            // The layout parameters picked by a get the app's package name and are
                            // the ones used to add j_3 below.
                            positions.b().packageName = tooltip.V.packageName
                            tooltip.j_3?.fitsSystemWindows = tooltip.f
                            tooltip.a_4.addView(tooltip.j_3, positions.b())
                            a.a_4.d("windowManager.addView: ${tooltip.j_3}")
                            val fadeDuration = tooltip.q_3
                            // b is true here, so d_5, reset before the container step, gates the
                            // block: the fade and Q run once per pass, and a q_3 of 0 or less
                            // leaves alpha untouched.
                            if (tooltip.b && !tooltip.d_5) {
                                tooltip.d_5 = true
                                if (fadeDuration > 0L) {
                                    val fadeContainer = tooltip.j_3
                                    if (fadeContainer != null) {
                                        fadeContainer.alpha = 0f
                                        tooltip.j_3!!.animate().setDuration(tooltip.q_3).alpha(1f).start()
                                    }
                                }
                                tooltip.Q?.invoke(tooltip)
                            }
                        } else {
                            // No position was found: nothing is added, and P, when set, receives
                            // the tooltip.
                            tooltip.P?.invoke(tooltip)
                        }
                    }
                }
            }
        }
                ?: throw IllegalStateException("missing store in position $position")
    }

    /**
     * Each holder wraps a list_item_route binding; its view model arrives later in
     * onBindViewHolder.
     */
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
            // Subscribed only at creation, so each view model has one relay into the adapter
            // subject, held in itemsEventsSubscription.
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
         * Set by initialize; calling selectRoute earlier throws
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

            // routeName starts empty; ObservableField notifies observers only when the new name
            // differs from the current one.
            this.routeName.set(route.name)
        }

        //region Bindings actions
        fun selectRoute() {
            // Emits the id of the route last passed to initialize, which the adapter relays to
            // actionInvoked.
            onActionInvoked.onNext(displayedRoute.id)
        }
        //endregion
    }

    /**
     * Adds nothing to BoundViewModelHolderBase; onBindViewHolder uses its bind and binding.
     */
    class RouteViewHolder(binding: RouteListItemBinding)
        : BoundViewModelHolderBase<RouteListItemViewModel, RouteListItemBinding>(binding)
    //endregion
}
