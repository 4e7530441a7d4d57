/*
 * Fetches the user routes linked to a store number from the mobile server and hands them back
 * without storing anything. executeRequest builds the Retrofit client for GetStoreRoutesIds and
 * sends the current project name and the store number. StoreRoutes is the Gson shape of the reply,
 * and the EmptyValidator is its validator.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.model.checkroutes.StoreRoute
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.EmptyValidator
import com.zalrero.retailexecution.util.Preferences

import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

class StoreRoutesRequestHandler(
        private val storeNumber: String,
        private val userRoutes: List<String>) : //todo: empty list validator? to check the user route is among the passed user routes
        BaseRequestHandler<StoreRoutesRequestHandler.StoreRoutes, EmptyValidator<StoreRoutesRequestHandler.StoreRoutes>>(true, false, executeSingular = true) {

    companion object {
        /**
         * Builds a handler and starts it with get().
         */
        fun storeRoutes(storeNumber: String, userRoutes: List<String>) =
            StoreRoutesRequestHandler(storeNumber, userRoutes).get()
    }

    /** Defaults to [EmptyValidator] **/
    override val validator = EmptyValidator<StoreRoutes>()

    override fun executeRequest(): Single<out StoreRoutes> {

        // The project name is read from Preferences each time a request is built.
        val projectName = Preferences().projectName

        val storeRoutesRequest = RetroUtils.client(
                GetStoreRoutesIds::class.java,
                RetroUtils.getMobileUrlPrefix(),
                isMobileServer = true,
                null)

        // The store number goes in the store_number query parameter, not the path.
        return storeRoutesRequest.dispatch(projectName, storeNumber)
    }

    /**
     * Nothing is persisted, so saving always succeeds at once.
     */
    override fun saveData() = Single.just(true)

    /**
     * A result with an empty routes list.
     */
    override val emptyResult = StoreRoutes()

    interface GetStoreRoutesIds {

        @GET("{project}/user-routes-by-store")
        @Headers("Content-Type: application/json")
        fun dispatch(
                @Path("project") projectName: String,
                @Query("store_number")
                storeNumber: String): Single<StoreRoutes>
    }

    class StoreRoutes {
        /**
         * The JSON key user_routes fills this list, which stays empty when the key is absent.
         */
        @SerializedName("user_routes")
        var routes: List<StoreRoute> = emptyList()
    }

}
