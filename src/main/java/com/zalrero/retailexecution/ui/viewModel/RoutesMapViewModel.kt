/*
 * Backs a map screen of routes and their stores by filling bindable lists from a Realm query and
 * tracking which route is shown and which store is picked. attachView starts an async route query,
 * and its change listener rebuilds the routes and stores lists and selects the active route.
 * changeRoute asks the server to switch routes, then selectRoute refreshes the stores and the
 * selection on the main thread, and the store picked before the request is picked again. Picking a
 * store builds a child StoreViewModel whose SHOW_DETAILS actions are relayed through
 * actionInvoked, and its subscription is disposed whenever the selection is replaced or cleared.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.content.Intent
import android.location.Location
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.eventbus.LocationEvent
import com.zalrero.retailexecution.model.auth.RealmUserProjects
import com.zalrero.retailexecution.model.dao.RealmRouteDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import io.realm.RealmChangeListener
import io.realm.RealmResults
import io.realm.kotlin.where

class RoutesMapViewModel : BaseViewModel() {

    /**
     * Receives only the SHOW_DETAILS payloads that the current store's view model forwards.
     */
    private val onActionInvoked = PublishSubject.create<StoreViewModel.Payload>()

    val isChinaProject = ObservableBoolean(false)
    val stores = ObservableArrayList<RealmStore>()
    val routes = ObservableArrayList<RealmRoute>()
    val isChangingRoute = ObservableBoolean(false)
    /**
     * Starts true, and changeRoute sets it true on success, while selectRoute sets it from whether
     * the chosen route is the active one.
     */
    val isSelectedRouteActive = ObservableBoolean(true)

    val selectedRoute = ObservableField<RealmRoute>()
    val storeViewModel = ObservableField<StoreViewModel>()

    // region Observables
    val actionInvoked: Flowable<StoreViewModel.Payload> = onActionInvoked.toFlowable(BackpressureStrategy.BUFFER)
    // endregion

    // region Private fields
    var currentLocation: Location? = null
        /**
         * Written only by onEvent, so it stays null until the first LocationEvent arrives.
         */
        private set

    /**
     * Kept in a field so the async results, and the listener added to them, stay referenced after
     * attachView returns.
     */
    private lateinit var routesQuery: RealmResults<RealmRoute>

    /**
     * At most one child feeds actionInvoked, because this subscription is disposed before a new
     * store is selected or when the selection is cleared.
     */
    private var storeViewModelDisposable: Disposable? = null
    // endregion

    // region Lifecycle methods
    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        super.attachView(savedInstanceState, intent)

        val project = preferences.getProject()
        // A missing project counts as not China.
        val isChinaProject = if (project != null) project.isChina else false
        this.isChinaProject.set(isChinaProject)

        // Initialize routes
        val realm = this.metadataRealm
        val query = realm.where<RealmRoute>()
        routesQuery = query.findAllAsync()
        val listener = object : RealmChangeListener<RealmResults<RealmRoute>> {

            override fun onChange(realmResults: RealmResults<RealmRoute>) {
                // Both lists are rebuilt on every change, so any update to routes resets the
                // stores shown, and if no routes remain, both lists stay empty while selectedRoute
                // keeps its old value.
                routes.clear()
                stores.clear()

                // Initialize selected route
                if (realmResults.isNotEmpty()) {
                    routes.addAll(realmResults)

                    // The selected route is whatever the dao reports as active, and stores are
                    // loaded only when one exists.
                    val route = RealmRouteDao.getActiveRoute(metadataRealm)
                    selectedRoute.set(route)
                    // Initialize stores
                    if (route != null) {
                        stores.addAll(RealmStoreDao.findAllStores(metadataRealm))
                    }
                }
            }

        }
        // The listener runs when the async query first completes and again on each later change to
        // routes.
        routesQuery.addChangeListener(listener)
    }
    // endregion

    // region Public methods
    fun changeRoute(routeId: String) {
        isChangingRoute.set(true)

        // Remember the selected store to restore it afterwards
        val storeUid = storeViewModel.get()?.uid?.get()

        // The success and error handlers both set bindable fields, so they run on the main thread.
        // On error the route selection stays as it was, but the store is still rebuilt from its
        // uid.
        ProjectsRequestHandler.changeRoute(routeId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<RealmUserProjects> {
                isChangingRoute.set(false)
                isSelectedRouteActive.set(true)
                // selectRoute clears storeViewModel, so the uid captured before the request is
                // what lets the same store be picked again, and selectStore does nothing if that
                // store is no longer listed.
                selectRoute(routeId)
                // Reselect old item
                storeUid?.let { selectStore(it) }
            }, Consumer<Throwable> {
                it.printStackTrace()
                isChangingRoute.set(false)
                // Reselect old item
                storeUid?.let { selectStore(it) }
            })
    }

    /**
     * Disposes the child subscription first so that a view model no longer shown cannot push
     * actions.
     */
    fun clearStoreSelection() {
        storeViewModelDisposable?.dispose()
        storeViewModel.set(null)
    }

    fun selectStore(storeUid: String) {
        // Tracked before the lookup, so the event is recorded even when the uid matches no store.
        MixpanelFunctions.trackMapChooseStore()

        // An unknown uid returns here and leaves the current selection and its subscription in
        // place.
        val store = stores.firstOrNull { it.storeUid == storeUid } ?: return
        storeViewModelDisposable?.dispose()

        val newStoreViewModel = StoreViewModel().apply { initialize(store) }

        storeViewModelDisposable = newStoreViewModel.actionInvoked.subscribe(Consumer<StoreViewModel.Payload> {
            // Every other action from the store view model is dropped.
            if (it.action == StoreViewModel.Action.SHOW_DETAILS) {
                onActionInvoked.onNext(it)
            }
        }, Consumer<Throwable> { it.printStackTrace() })

        storeViewModel.set(newStoreViewModel)
    }

    // Subscribe to currentLocation event
    fun onEvent(locationEvent: LocationEvent) {
        currentLocation = locationEvent.location
    }
    // endregion

    // region Private methods
    private fun selectRoute(routeUid: String) {
        storeViewModel.set(null)

        // A route need not already be selected. The flag is true only when the newly
        // selected route is the one now active.
        val newRouteId = RealmRouteDao.getActiveRoute(metadataRealm)?.id
        // For example, choosing route "A" while the dao reports "B" as active sets false, and with
        // no active route newRouteId is null, so the flag is also false.
        isSelectedRouteActive.set(routeUid == newRouteId)

        stores.clear()
        stores.addAll(RealmStoreDao.findAllStores(metadataRealm))
        // first throws if routeUid is not in routes, so the id must come from the loaded list.
        selectedRoute.set(routes.first { it.id == routeUid })
    }
    // endregion

}
