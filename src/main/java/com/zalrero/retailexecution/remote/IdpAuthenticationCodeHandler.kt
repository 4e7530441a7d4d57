/*
 * Requests an authentication code for an identity-provider login by sending the user, state, code
 * challenge, client ID, stored installation id and provider details as query parameters. The reply
 * is parsed into IdpAuthentication.
 */
package com.zalrero.retailexecution.remote

import com.zalrero.retailexecution.common.login.LoginConstants
import com.zalrero.retailexecution.model.auth.IdentityType
import com.zalrero.retailexecution.model.auth.IdpAuthentication
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.util.PersistenceParamsManager

import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.SingleSource

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Headers

object IdpAuthenticationCodeHandler {

    @JvmStatic
    fun requestCode(
        username: String,
        state: String,
        codeChallenge: String,
        idpType: IdentityType,
        identityProvider: String,
        wceCode: String
    ): Single<IdpAuthentication> {
        // The client is created at call time, but no request is sent until the returned Single is
        // subscribed.
        val client = RetroUtils.loginClient(IdpAuthenticationCodeRequest::class.java)
        // Subscribing on IO runs the flatMap body there, so the stored installation id is read
        // when the request is dispatched, not when requestCode is called.
        return Single.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap(Function<Boolean, SingleSource<out IdpAuthentication>> {
                    // Arguments follow the parameter order of dispatch, which differs from that of
                    // requestCode: state comes before username.
                    client.dispatch(
                        state,
                        username,
                        codeChallenge,
                        LoginConstants.CLIENT_ID,
                        PersistenceParamsManager.getPersistenceParams(LoginConstants.INSTALLATION_UID),
                        idpType.value,
                        identityProvider,
                        wceCode
                    )
                })
    }

    interface IdpAuthenticationCodeRequest {

        /**
         * Retrofit leaves out any query parameter whose value is null, so a missing idpType,
         * provider or code drops that key from the URL.
         */
        @GET("idp-authentication-code") @Headers("Content-Type: application/json; charset=utf-8")
        fun dispatch(
            @Query("state") state: String,
            @Query("user_name") userName: String,
            @Query("code_challenge") codeChallenge: String,
            @Query("client_id") clientId: String,
            @Query("installation_uid") installationUid: String,
            @Query("idpType") idpType: String?,
            @Query("identity_provider") identityProvider: String?,
            @Query("code") code: String?
        ): Single<IdpAuthentication>
    }
}
