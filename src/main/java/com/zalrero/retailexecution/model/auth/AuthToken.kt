package com.zalrero.retailexecution.model.auth

import d.i.f.w.c_2

/**
 * Not a RealmObject; both tokens stay null until assigned.
 */
open class AuthToken {
    @c_2("refresh_token")
    var refreshToken: String? = null

    @c_2("authentication_token")
    var authenticationToken: String? = null
}
