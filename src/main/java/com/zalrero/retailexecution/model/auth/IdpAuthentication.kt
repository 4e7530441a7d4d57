/*
 * Gson target for a single "code" string, null when the key is absent.
 */
package com.zalrero.retailexecution.model.auth

import com.google.gson.annotations.SerializedName

open class IdpAuthentication {

    @SerializedName("code")
    var code: String? = null
        private set

}
