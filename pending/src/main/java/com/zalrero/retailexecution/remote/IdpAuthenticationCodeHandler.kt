package com.zalrero.retailexecution.remote

import com.zalrero.retailexecution.common.login.LoginConstants
import com.zalrero.retailexecution.model.auth.IdentityType
import com.zalrero.retailexecution.model.auth.IdpAuthentication
import com.zalrero.retailexecution.remote.retro.RetroUtils
import com.zalrero.retailexecution.util.PersistenceParamsManager

import g.b.a0.g_2
import g.b.e0.b_2
import g.b.s
import g.b.w

import p.k0.e_2
import p.k0.j_2

object IdpAuthenticationCodeHandler {

    @JvmStatic
    fun requestCode(
        username: String,
        state: String,
        codeChallenge: String,
        idpType: IdentityType,
        identityProvider: String,
        wceCode: String
    ): s<IdpAuthentication> {
        // The client is obtained when requestCode is called, before the lambda runs.
        val client = RetroUtils.loginClient(IdpAuthenticationCodeRequest::class.java)
        return s.a(true)
                .a(b_2.c())
                .a(g_2<Boolean, w<out IdpAuthentication>> {
                    // Arguments follow the interface order, so state comes before username and
                    // wceCode is sent as "code". The installation UID is read each time this
                    // lambda runs, not when requestCode is called.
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
         * The last three are nullable here, but requestCode always passes non-null
         * identityProvider and wceCode.
         */
        @e_2("idp-authentication-code") @j_2("Content-Type: application/json; charset=utf-8")
        fun dispatch(
            @p.k0.s("state") state: String,
            @p.k0.s("user_name") userName: String,
            @p.k0.s("code_challenge") codeChallenge: String,
            @p.k0.s("client_id") clientId: String,
            @p.k0.s("installation_uid") installationUid: String,
            @p.k0.s("idpType") idpType: String?,
            @p.k0.s("identity_provider") identityProvider: String?,
            @p.k0.s("code") code: String?
        ): s<IdpAuthentication>
    }
}
