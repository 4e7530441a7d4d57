/*
 * Lets the user add a store to their route, with the work done by an AddStoreViewModel built
 * directly with this activity. Location updates arrive through onEvent and are passed to the view
 * model. Search text typed in the toolbar is forwarded to the view model as the user types. The
 * search item is shown or hidden to follow the view model's loadingState. The screen closes itself
 * when a screen it launched with CREATE_STORE_RESULT comes back with RESULT_OK.
 */
package com.zalrero.retailexecution.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.databinding.AddStoreBinding
import com.zalrero.retailexecution.eventbus.LocationEvent
import com.zalrero.retailexecution.ui.activity.base.BaseActivity
import com.zalrero.retailexecution.ui.interfaces.EventBusSubscriber
import com.zalrero.retailexecution.ui.interfaces.Navigator
import com.zalrero.retailexecution.ui.viewModel.AddStoreViewModel
import com.zalrero.retailexecution.util.extension.localize

class AddStoreActivity : BaseActivity<AddStoreViewModel, AddStoreBinding>(R.layout.activity_add_store),
    EventBusSubscriber, Navigator {
    /**
     * Built from this activity and its lifecycle; onEvent below is the handler that receives
     * LocationEvent posts.
     */
    override val subscriber: EventBusSubscriber.LifecycleSubscriber =
        EventBusSubscriber.LifecycleSubscriber(this, lifecycle)
    /**
     * Created directly rather than through ViewModelProvider, so every new activity instance, for
     * example after rotation, gets a fresh view model with no earlier state.
     */
    override val viewModel: AddStoreViewModel = AddStoreViewModel(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Leave this screen once the screen started with request code CREATE_STORE_RESULT finished successfully
        when (resultCode) {
            // Only RESULT_OK is acted on; a cancelled or other result leaves this screen open so
            // the user can pick another store.
            RESULT_OK -> when (requestCode) {
                AddStoreViewModel.CREATE_STORE_RESULT -> finish()
                else -> { /*No Op*/
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<Toolbar>(R.id.action_toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setTitle(localize(R.string.add_new_store_to_route))
        }

        // Task loading and metadata download are tracked by separate flags, each paired with its
        // own message.
        registerObservableToDialog(viewModel.isLoadingTasks, R.string.add_store_downloading_progress_body)
        registerObservableToDialog(viewModel.isDownloadingMetadata, R.string.please_wait)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_store, menu)

        (menu?.findItem(R.id.action_search)?.actionView as SearchView).let {
            it.setQueryHint(localize(R.string.search_by_store_name_or_address_placeholder))
            it.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = false
                // Filtering runs on every keystroke, not on submit, so the list narrows as the
                // user types.
                override fun onQueryTextChange(newText: String?): Boolean {
                    newText?.let { viewModel.searchStores(newText) }
                    return true
                }
            })
        }

        // The starting visibility is set here because the callback below only fires on later state
        // changes. Search is hidden while LOADING_STORES or NO_STORES_LOADED and shown in every
        // other state.
        menu!!.findItem(R.id.action_search).isVisible =
            viewModel.loadingState.get() !=
                    AddStoreViewModel.AddStoreState.LOADING_STORES &&
                    viewModel.loadingState.get() !=
                    AddStoreViewModel.AddStoreState.NO_STORES_LOADED

        viewModel.loadingState.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The safe cast gives null for a value that is not an AddStoreState, and null
                // matches neither hidden state, so the item is shown.
                val state = (sender as ObservableField<*>).get() as? AddStoreViewModel.AddStoreState
                menu.findItem(R.id.action_search).isVisible =
                        state != AddStoreViewModel.AddStoreState.LOADING_STORES &&
                                state != AddStoreViewModel.AddStoreState.NO_STORES_LOADED
            }
        })

        return true
    }

    fun onEvent(locationEvent: LocationEvent) {
        viewModel.updateLocation(this, locationEvent)
    }
}
