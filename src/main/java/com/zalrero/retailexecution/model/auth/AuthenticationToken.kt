package com.zalrero.retailexecution.model.auth

import d.i.f.w.c_2

open class AuthenticationToken {
    @c_2("login_session")
    var loginSession: String? = null

    /**
     * An Int rather than a Boolean, zero by default.
     */
    @c_2("is_external")
    var isExternal: Int = 0

    @c_2("user_id")
    var userId: String? = null

    @c_2("user_name")
    var userName: String? = null

    @c_2("client_id")
    var clientId: String? = null

    /**
     * iat and exp stay null when unset; projects defaults to an empty list.
     */
    @c_2("iat")
    var iat: Int? = null

    @c_2("exp")
    var exp: Int? = null

    @c_2("projects")
    var projects: List<String> = listOf()
}
