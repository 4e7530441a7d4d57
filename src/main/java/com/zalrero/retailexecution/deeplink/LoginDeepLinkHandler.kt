/*
 * Handles login links. Both state and code must be present in the query, otherwise
 * DeepLinkException is thrown, and toBundle passes both on under the same names.
 */
package com.zalrero.retailexecution.deeplink

import android.net.UrlQuerySanitizer
import android.os.Bundle

class LoginDeepLinkHandler : BaseDeepLinkHandler {

    constructor(sanitizer: UrlQuerySanitizer) {
        // Only a missing parameter throws; a parameter present with an empty value is accepted.
        state = sanitizer.getValue(PARAM_STATE) ?: throw DeepLinkException("login parameters are missing!")
        code = sanitizer.getValue(PARAM_CODE) ?: throw DeepLinkException("login parameters are missing!")
    }

    override val action = DeepLinkAction.LOGIN

    lateinit var state: String
    lateinit var code: String

    override fun toBundle(): Bundle {
        val bundle = super.toBundle()
        bundle.putString(PARAM_STATE, state)
        bundle.putString(PARAM_CODE, code)

        return bundle
    }

    private companion object {
        const val PARAM_STATE = "state"
        const val PARAM_CODE = "code"
    }
}
