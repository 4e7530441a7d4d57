/*
 * Gson target for token claims such as the session, user and client identifiers and the project
 * names; nullable fields stay null when their keys are absent.
 */
package com.zalrero.retailexecution.model.auth

import com.google.gson.annotations.SerializedName

open class AuthenticationToken {
    @SerializedName("login_session")
    var loginSession: String? = null

    /**
     * Read as an integer flag, which is 0 when the key is missing.
     */
    @SerializedName("is_external")
    var isExternal: Int = 0

    @SerializedName("user_id")
    var userId: String? = null

    @SerializedName("user_name")
    var userName: String? = null

    @SerializedName("client_id")
    var clientId: String? = null

    @SerializedName("iat")
    var iat: Int? = null

    @SerializedName("exp")
    var exp: Int? = null

    @SerializedName("projects")
    var projects: List<String> = listOf()
}
