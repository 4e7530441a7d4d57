package com.zalrero.retailexecution.remote

import com.zalrero.retailexecution.model.auth.IdentityProvider
import com.zalrero.retailexecution.remote.retro.RetroUtils

import g.b.a0.g_2
import g.b.e0.b_2
import g.b.s
import g.b.w

import p.k0.e_2
import p.k0.j_2
import p.k0.r

object IdentityProviderHandler {

    @JvmStatic
    fun getIdentityProvider(username: String): s<IdentityProvider> {
        val client = RetroUtils.loginClient(IdentityProviderRequest::class.java)
        // The lambda ignores the seeded true; only username reaches the request.
        return s.a(true)
                .a(b_2.c())
                .a(g_2<Boolean, w<out IdentityProvider>> { client.dispatch(username) })
    }

    interface IdentityProviderRequest {

        /**
         * The parameter's "username" name must match the {username} placeholder.
         */
        @e_2("identity-provider/{username}") @j_2("Content-Type: application/json; charset=utf-8")
        fun dispatch(@r("username") username: String): s<IdentityProvider>
    }
}
