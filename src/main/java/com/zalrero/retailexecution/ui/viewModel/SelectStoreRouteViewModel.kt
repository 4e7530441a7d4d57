/*
 * Lists the routes whose ids arrive in the launching intent and switches the user to one of them
 * through the server. changeRoute wraps the request in a Single that emits the chosen id and keeps
 * isLoading true while it runs.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler

import io.reactivex.Single

import io.realm.RealmResults
import io.realm.kotlin.where

class SelectStoreRouteViewModel(application: Application) : BaseViewModel(application) {


    // region Observables
    val isLoading = ObservableBoolean(false)

    val routes = ObservableField<RealmResults<RealmRoute>>()
    // endregion


    // region Lifecycle methods
    override fun attachView(savedInstanceState: Bundle?, intent: Intent?) {
        super.attachView(savedInstanceState, intent)

        // Both the intent and its "routesIds" extra are required, and a missing one throws when
        // the view is attached.
        val routesIds = requireNotNull(checkNotNull(intent).getStringArrayExtra("routesIds"))

        // The query runs synchronously, and ids with no matching route in Realm are left out.
        routes.set(
            metadataRealm.where<RealmRoute>()
                .`in`("id", routesIds)
                .findAll())
    }
    // endregion

    // region Public methods
    fun changeRoute(routeId: String) : Single<String> = Single.create<String> { emitter ->
        isLoading.set(true)

        // Each subscription to the returned Single sends a new request, and success emits the
        // requested routeId. isLoading is cleared only after the emitter has been told the
        // outcome.
        ProjectsRequestHandler.changeRoute(routeId)
            .map { routeId }
            .subscribe({
                emitter.onSuccess(it)
                isLoading.set(false)
            }, {
                emitter.onError(it)
                isLoading.set(false)
            })
    }
    // endregion

}
