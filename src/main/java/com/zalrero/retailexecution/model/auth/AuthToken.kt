/*
 * Gson target for a token pair; each string stays null when its JSON key is absent.
 */
package com.zalrero.retailexecution.model.auth

import com.google.gson.annotations.SerializedName

open class AuthToken {
    @SerializedName("refresh_token")
    var refreshToken: String? = null

    @SerializedName("authentication_token")
    var authenticationToken: String? = null
}
