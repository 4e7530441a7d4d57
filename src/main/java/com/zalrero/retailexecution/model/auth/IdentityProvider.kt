/*
 * Gson target giving an identity provider and its type string; neither property has a public
 * setter, so the values come from parsed JSON.
 */
package com.zalrero.retailexecution.model.auth

import com.zalrero.retailexecution.model.ModelConsts

import com.google.gson.annotations.SerializedName

open class IdentityProvider {

    @SerializedName("idpType")
    val identityType: String = ModelConsts.EMPTY_STRING_VALUE

    @SerializedName("identityProvider")
    var identityProvider: String? = null
        private set

}
