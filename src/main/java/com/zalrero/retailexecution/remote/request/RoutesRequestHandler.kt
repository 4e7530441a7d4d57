/*
 * Fetches a project's user routes with a Retrofit GET, marks one fetched route as active, and
 * writes the result into the metadata Realm. The class fills in the request, post-processing,
 * saving and next-handler steps of BaseRequestHandler. selectRoute reads the stored active route,
 * marks one of the fetched routes active, and keeps its id and whether it differs.
 * createNextHandler passes that id on to a MetadataRequestHandler.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.RealmRouteDao
import com.zalrero.retailexecution.model.metadata.RealmRoute
import com.zalrero.retailexecution.model.metadata.RealmUserRoutes
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.RealmUserRoutesValidator
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.executeAsync
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

class RoutesRequestHandler(
    isSerial: Boolean,
    uiTransfer: Boolean,
    fallToPreviousOnError: Boolean,
    private val projectName: String,
    private val autoSelectRoute:Boolean,
    private val routeSelector: ((RealmRoute)-> Boolean)?,
    private val withoutStores: Int = 1
) : BaseRequestHandler<RealmUserRoutes, RealmUserRoutesValidator>(isSerial, uiTransfer, fallToPreviousOnError) {

    /**
     * The project fills the path segment, and withoutStores is sent as the without_stores query
     * parameter.
     */
    interface UserRoutesRequest {
        @Headers("Content-Type: application/json")
        @GET("{project}/userRoutes")
        fun dispatch(@Path("project") project: String, @Query("without_stores") withoutStores: Int): Single<RealmUserRoutes>
    }

    override val validator = RealmUserRoutesValidator()
    override val emptyResult = RealmUserRoutes()

    /**
     * Set only by selectRoute; null means no route was chosen.
     */
    private var routeId:String? = null
    private var wasRouteChanged:Boolean = false

    private fun selectRoute(){
        // Reads the stored active route before any fetched route is marked, so the two can be
        // compared afterwards; use closes the Realm.
        val previouslySelectedRouteId: String? = RealmFactory.getMetadataInstance().use {
            val activeRoute = RealmRouteDao.getActiveRoute(it)
            if (activeRoute != null) {
                log("Current route is - (${activeRoute.name}), with Id - (${activeRoute.id}).")
            }
            else {
                log("Currently working without route.")
            }
            activeRoute?.id
        }

        log("selecting route...")
        var selectedRouteId: String? = null
        //Determine the default current route
        with(requestResults) {
            // No routes gives no selection, and a single route is always made active.
            when (routes.size) {
                0 -> selectedRouteId = null
                1 -> {
                    val route = routes.first()!!
                    route.isActive = true
                    selectedRouteId = route.id
                }
                else -> {
                    // In this branch a route is always chosen. For example, with three routes, no
                    // selector and a previous id matching the second route, the second becomes
                    // active. If nothing matches, the route with the largest selectionDate is
                    // used.
                    if (autoSelectRoute) {
                        //Prefer the selector's match, then the previously active route, then the most recently selected one
                        var sr = routeSelector?.let {
                            routes.firstOrNull(it)
                        }
                        if (sr == null && previouslySelectedRouteId != null)
                            sr = routes.firstOrNull { it.id == previouslySelectedRouteId }

                        if (sr == null)
                            sr = routes.maxBy { it.selectionDate }!!

                        sr.isActive = true
                        selectedRouteId = sr.id
                    } else {
                        // Routes whose selectionDate is INVALID_LONG are skipped here. If every
                        // route has it, nothing is marked and routeId stays null.
                        val sr = routes.asSequence().filter {it.selectionDate != ModelConsts.INVALID_LONG }.maxByOrNull { it.selectionDate }
                        sr?.let {
                            it.isActive = true
                            selectedRouteId = it.id
                        }
                    }
                }
            }
        }
        routeId = selectedRouteId
        // Null to null counts as unchanged, and so does the same id kept.
        wasRouteChanged = routeId != previouslySelectedRouteId

        if (wasRouteChanged) log("Route was changed to - (${routeId ?: "null"})")
        else log("Route remained - (${routeId ?: "null"})")
    }

    override fun createNextHandler(): BaseRequestHandler<*, *> {
        log("Selecting route for next handler...")
        // Runs the selection here so that routeId holds the chosen id before the metadata handler
        // is built.
        selectRoute()
        return MetadataRequestHandler(false, false, false,projectName, routeId)
    }

    override fun executeRequest(): Single<out RealmUserRoutes> = RetroUtils.client(UserRoutesRequest::class.java, RetroUtils.getMobileUrlPrefix(projectName), true, projectName).dispatch(projectName, withoutStores)

    override fun postProcess(): Single<Boolean> {
        // Selects only when no fetched route is marked active yet, so an existing active flag is
        // kept.
        if ( !requestResults.routes.any { it.isActive }) {
            log("Selecting route for post processing...")
            selectRoute()
        }
        return Single.just(true)
    }

    override fun saveData(): Single<Boolean> = Single.create { emitter ->
        val metadata = RealmFactory.getMetadataInstance()
        closeRealmsAndEmit(
            metadata.executeAsync {
                // Writes the whole result, including the isActive flags set by selectRoute.
                it.copyToRealmOrUpdate(requestResults)
            }, emitter, metadata
        )
    }


    companion object {

        /**
         * Builds a serial handler with no UI transfer and fallback on error, for the preference's
         * project. It uses auto-selection, no selector and the default withoutStores of 1.
         */
        @JvmStatic
        fun getRoutes(): Single<RealmUserRoutes> {
            return RoutesRequestHandler(
                true,
                false,
                true,
                Preferences().projectName,
                true,
                null
            ).get()
        }
    }
}
