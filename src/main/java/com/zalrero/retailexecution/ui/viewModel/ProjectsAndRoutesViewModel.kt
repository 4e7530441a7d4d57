/*
 * Backs a project and route picker. It mirrors the stored project list and current project into
 * observable fields, and watches project preferences in the metadata Realm to rebuild the route
 * list and the shown route. Project or route changes go to the server through a wrapper that also
 * drives the loading flag.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.launchdarkly.FeatureFlag
import com.zalrero.retailexecution.model.auth.RealmProject
import com.zalrero.retailexecution.model.auth.RealmUserProjects
import com.zalrero.retailexecution.model.dao.RealmRouteDao
import com.zalrero.retailexecution.model.metadata.RealmProjectPreferences
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.remote.request.ProjectsRequestHandler
import com.zalrero.retailexecution.ui.interfaces.PreferencesSubscriber
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.localize
import io.reactivex.Single
import io.realm.RealmResults
import io.realm.kotlin.where

class ProjectsAndRoutesViewModel(lifecycle: Lifecycle) : BaseViewModel(), PreferencesSubscriber {

    val projects = ObservableArrayList<RealmProject>()
    val currentProject = ObservableField<RealmProject>()

    val routes = ObservableArrayList<String>()
    val currentRoute = ObservableField<String>()

    /**
     * True only when a project preferences record exists and its routesConfigured flag is set; it
     * stays false until the async query first delivers results.
     */
    val areRoutesConfigured = ObservableBoolean(false)

    /**
     * Set true when a wrapped request is subscribed, and false again on either success or error.
     */
    val isLoading = ObservableBoolean(false)

    override val subscriptionContainer = PreferencesSubscriber.LifecycleSubscriptionsContainer(lifecycle)

    // Held as a field so the results and their change listener stay alive
    private var routesQuery: RealmResults<RealmProjectPreferences>? = null

    /**
     * Sends the request only when the returned Single is subscribed, so each new subscription
     * sends it again and toggles isLoading. On success the flag is cleared and, when asked,
     * feature flags are initialized before the value is emitted, so subscribers see them ready. On
     * error the stack trace is printed and the error is passed on.
     */
    private fun <T : Any> wrapRequest(request: Single<T>, isFeatureFlagInitNeeded: Boolean): Single<T> {
        return Single.create<T> { emitter ->
            isLoading.set(true)

            request.subscribe(
                {
                    isLoading.set(false)

                    if (isFeatureFlagInitNeeded) {
                        FeatureFlag.init()
                    }

                    emitter.onSuccess(it)
                },
                {
                    it.printStackTrace()

                    isLoading.set(false)
                    emitter.onError(it)
                })
        }
    }

    override fun attachView(bundle: Bundle?, intent: Intent?) {
        super.attachView(bundle, intent)

        val preferences = Preferences()

        // Rebuilds the whole list sorted by lower-cased display name, so "beta" and "Alpha" come
        // out as "Alpha", "beta".
        registerPreference(preferences.getKey(Preferences::projects)) {
            projects.clear()
            projects.addAll(preferences.projects.sortedBy { it.displayName.toLowerCase() })
        }

        registerPreference(preferences.getKey(Preferences::projectName)) {
            currentProject.set(preferences.getProject())
        }

        // findAllAsync returns at once. The listener below runs when the results first load and
        // again on each later change to the project preferences.
        routesQuery = metadataRealm.where<RealmProjectPreferences>().findAllAsync().apply {
            addChangeListener { results ->
                routes.clear()

                // to check if user can change routes or not
                val projectPreferences = results.first(null)
                // first(null) gives null on an empty result, which counts as not configured.
                areRoutesConfigured.set(projectPreferences != null && projectPreferences.routesConfigured)

                val allRoutes = metadataRealm.where<RealmRoute>().findAll()

                // Sorted case-insensitively like projects, but only names are kept, so the list
                // holds plain strings.
                routes.addAll(allRoutes.sortedBy { it.name.toLowerCase() }.map { it.name })

                // Only the first active route found is shown. A blank name or no active route
                // falls back to a localized message instead.
                val activeRoute = allRoutes.firstOrNull { it.isActive }

                currentRoute.set(when {
                    activeRoute == null -> localize(R.string.no_routes_assigned)
                    activeRoute.name.isBlank() -> localize(R.string.route_not_specified)
                    else -> activeRoute.name
                })
            }
        }
    }

    fun changeProject(projectName: String): Single<RealmUserProjects> {
        val request = ProjectsRequestHandler.changeProject(projectName)

        // Feature flags are initialized only after changing project, not after changing route
        return wrapRequest(request, true)
    }

    fun changeRoute(routeName: String): Single<RealmUserProjects> {
        // Throws if no route has this name, before any request is sent. The server call takes the
        // route's id, not its name.
        val route = RealmRouteDao.findByName(metadataRealm, routeName)!!
        val request = ProjectsRequestHandler.changeRoute(route.id)
        return this.wrapRequest(request, false)
    }
}
