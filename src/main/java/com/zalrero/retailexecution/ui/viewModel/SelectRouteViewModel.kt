/*
 * Shows route names so the user can pick one, marks the pick as active in Realm right away, and
 * returns RESULT_OK when saved. routes holds only names, and selectRoute maps a position back
 * through RealmRouteDao.getAll, so both calls must return routes in the same order.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.zalrero.retailexecution.analytics.MixpanelConstants
import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.model.dao.RealmRouteDao
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.ui.interfaces.Navigator

import io.realm.Realm

class SelectRouteViewModel(private val navigator: Navigator) : BaseViewModel() {

    // region Observables
    val routes = ObservableArrayList<String>()
    /**
     * Set only inside the transaction in selectRoute.
     */
    val selectedRoute = ObservableField<RealmRoute>()
    // endregion

    // region Lifecycle
    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        super.attachView(savedInstanceState, intent)
        routes.addAll(RealmRouteDao.getAll(metadataRealm).map { it.name })
    }

    /**
     * Finishes without setting a result, unlike saveRoute, although a route picked earlier stays
     * activated.
     */
    override fun onBackPressed() {
        navigator.finish()
    }
    // endregion

    // region Public methods
    fun selectRoute(index: Int) {
        // activateRoute writes to Realm, so the lookup and the activation run together in one
        // transaction.
        metadataRealm.executeTransaction(object : Realm.Transaction {
            override fun execute(realm: Realm) {
                // index is a position in routes, which was filled from this same getAll list.
                val route = RealmRouteDao.getAll(realm)[index]
                selectedRoute.set(route)
                RealmRouteDao.activateRoute(realm, route!!.name)
            }
        })
    }

    fun saveRoute() {
        // Reads the active route back from Realm rather than selectedRoute, and when no route is
        // active nothing is tracked, but the screen still finishes with RESULT_OK.
        val selectedRoute = RealmRouteDao.getActiveRoute(metadataRealm)
        selectedRoute?.let {
            MixpanelFunctions.trackSwitchRoute(
                it.name, MixpanelConstants.SwitchRouteTrigger.LOGIN)
        }
        navigator.setResult(Activity.RESULT_OK)
        navigator.finish()
    }
    // endregion

}
