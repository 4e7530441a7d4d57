/*
 * Looks up stores near a latitude and longitude on the mobile server and returns them without
 * saving. executeRequest builds the Retrofit client for GetStoresByLocation with the current
 * project name, and StoresInLocationValidator checks the StoresInLocation reply.
 */
package com.zalrero.retailexecution.remote.request

import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.remote.validator.StoresInLocationValidator
import com.zalrero.retailexecution.util.Preferences

import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

class StoresByLocationRequestHandler(
        val latitude: Float,
        val longitude: Float)
    : BaseRequestHandler<StoresByLocationRequestHandler.StoresInLocation, StoresInLocationValidator>(true, false, executeSingular = true) {

    /**
     * Unlike the other handlers here, this one uses a dedicated validator for the store list.
     */
    override val validator = StoresInLocationValidator()

    override val emptyResult = StoresInLocation()

    override fun executeRequest(): Single<out StoresInLocation> {

        // The project name is read from Preferences each time a request is built, and forms the
        // first path segment.
        val projectName = Preferences().projectName

        val storesByLocationRequest = RetroUtils.client(
                GetStoresByLocation::class.java,
                RetroUtils.getMobileUrlPrefix(),
                isMobileServer = true,
                null
        )

        // The coordinates go as Float query parameters.
        return storesByLocationRequest.dispatch(projectName, latitude, longitude)
    }

    /**
     * Stores found by location are not written to Realm.
     */
    override fun saveData() = Single.just(true)

    interface GetStoresByLocation {

        @GET("{project}/stores-by-location")
        @Headers("Content-Type: application/json")
        fun dispatch(
                @Path("project") projectName: String,
                @Query("latitude")
                latitude: Float,
                @Query("longitude")
                longitude: Float): Single<StoresInLocation>
    }

    class StoresInLocation {

        /**
         * The JSON key stores fills this list, which stays empty when the key is absent.
         */
        @SerializedName("stores")
        var stores: List<RealmStore> = emptyList()
    }

}
