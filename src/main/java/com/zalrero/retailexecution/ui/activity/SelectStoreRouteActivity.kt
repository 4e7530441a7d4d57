/*
 * Lists the routes for one store and switches the store to the route the user taps. The store name
 * for the title and the store uid come in as intent extras. The adapter emits the tapped route id,
 * and changeRoute asks the view model to apply it. On success it returns the route id and store
 * uid with RESULT_OK; on failure it returns RESULT_CANCELED. Every subscription is added to a
 * lifecycle-bound container, and the view model's loading flag drives a please-wait dialog.
 */
package com.zalrero.retailexecution.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.SelectStoreRouteBinding
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.adapter.RoutesRecyclerViewAdapter
import com.zalrero.retailexecution.ui.interfaces.RxSubscriptionOwner
import com.zalrero.retailexecution.ui.interfaces.addTo
import com.zalrero.retailexecution.ui.viewModel.SelectStoreRouteViewModel
import com.zalrero.retailexecution.util.lazyFindView
import io.reactivex.android.schedulers.AndroidSchedulers

class SelectStoreRouteActivity : BaseActivity<SelectStoreRouteViewModel, SelectStoreRouteBinding>(R.layout.activity_select_store_route), RxSubscriptionOwner
{
    // Intent extra keys shared with the activity that starts this screen and reads its result.
    companion object
    {
        const val STORE_NAME = "storeName"
        const val STORE_UID = "storeUid"
        const val ROUTES_ID = "routesId"
        const val ROUTES_IDS = "routesIds"
    }

    private val recyclerView by lazyFindView<RecyclerView>(this, R.id.rv_routes_list)

    // Assigned in onCreate before the subscription and the recycler view use it.
    private lateinit var adapter: RoutesRecyclerViewAdapter

    // Disposables passed to addTo(this) are collected here and tied to the activity lifecycle.
    override val subscriptionContainer: RxSubscriptionOwner.LifecycleRxSubscriptionContainer = RxSubscriptionOwner.LifecycleRxSubscriptionContainer(lifecycle)

    // Obtained through ViewModelProvider on first access, so the same instance survives
    // configuration changes.
    override val viewModel: SelectStoreRouteViewModel
            by lazy {
                ViewModelProvider(this).get(SelectStoreRouteViewModel::class.java)
            }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbarActionbar)

        val actionBar = supportActionBar
        if (actionBar != null)
        {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            // The title is null if the caller left out the STORE_NAME extra.
            actionBar.title = intent.getStringExtra(STORE_NAME)
        }

        // The adapter is built from the value that routes holds at this moment.
        adapter = RoutesRecyclerViewAdapter(viewModel.routes.get())
        // Each route id the adapter emits starts a route change.
        adapter
            .actionInvoked
            .subscribe { changeRoute(it) }
            .addTo(this)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(this)

        // This will prevent the default divider item decoration from being applied to the first and last
        // items in the list so we can apply our custom variant.
        val itemDecoration = object : DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        {
            // Filled by the setDrawable override so getItemOffsets can read the divider height.
            // The drawable is set below before the decoration is added, so it is initialised
            // before any layout.
            private lateinit var dividerDrawable: Drawable

            override fun setDrawable(drawable: Drawable)
            {
                dividerDrawable = drawable
                super.setDrawable(drawable)
            }

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State)
            {
                val position = parent.getChildAdapterPosition(view)
                // With three items, positions 0 and 2 get the divider height as both top and
                // bottom offset, and position 1 gets the default offset. A single item takes this
                // branch. A view with no adapter position (-1) uses the default.
                if (position == 0 || position == parent.adapter!!.itemCount - 1)
                {
                    val dividerHeight = dividerDrawable.intrinsicHeight
                    outRect.set(0, dividerHeight, 0, dividerDrawable.intrinsicHeight)
                }
                else
                {
                    super.getItemOffsets(outRect, view, parent, state)
                }
            }
        }

        // The double-bang makes a missing drawable resource throw here instead of leaving the
        // decoration without a divider.
        ContextCompat.getDrawable(this, R.drawable.store_list_divider)!!
            .also(itemDecoration::setDrawable)

        recyclerView.addItemDecoration(itemDecoration)

        // While isLoading is true, a please-wait dialog is shown.
        registerObservableToDialog(viewModel.isLoading, R.string.please_wait)
    }

    // Only one result is sent back: the activity finishes on both success and error.
    private fun changeRoute(routeId: String)
    {
        viewModel.changeRoute(routeId)
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe({
                                val intent = Intent()
                                intent.putExtra(ROUTES_ID, routeId)
                                // Echoes the store uid from the launching intent so the caller
                                // knows which store changed route.
                                intent.putExtra(STORE_UID, this.intent.getStringExtra(STORE_UID))
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }, { throwable ->
                                throwable.printStackTrace()

                                // On any error the caller gets RESULT_CANCELED with no extras.
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                            })
                 .addTo(this)
    }
}
