/*
 * Asks the login service which identity provider serves a username, returning the answer as a
 * Single whose request runs on the IO scheduler.
 */
package com.zalrero.retailexecution.remote

import com.zalrero.retailexecution.model.auth.IdentityProvider
import com.zalrero.retailexecution.remote.retro.RetroUtils

import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.SingleSource

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

object IdentityProviderHandler {

    @JvmStatic
    fun getIdentityProvider(username: String): Single<IdentityProvider> {
        val client = RetroUtils.loginClient(IdentityProviderRequest::class.java)
        // Flat-mapping from a dummy value defers the request until subscription and makes the
        // dispatch call on an IO thread rather than on the caller's thread.
        return Single.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap(Function<Boolean, SingleSource<out IdentityProvider>> { client.dispatch(username) })
    }

    interface IdentityProviderRequest {

        @GET("identity-provider/{username}") @Headers("Content-Type: application/json; charset=utf-8")
        fun dispatch(@Path("username") username: String): Single<IdentityProvider>
    }
}
