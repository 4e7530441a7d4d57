package com.zalrero.retailexecution.model.auth

import com.zalrero.retailexecution.model.ModelConsts

import d.i.f.w.c_2

open class IdentityProvider {

    /**
     * Callers can only read these: identityType is a val and identityProvider's setter is private.
     */
    @c_2("idpType")
    val identityType: String = ModelConsts.EMPTY_STRING_VALUE

    @c_2("identityProvider")
    var identityProvider: String? = null
        private set

}
