/*
 * Handles apiVersion links that select an Environment. The constructor reads the environment and
 * secretKey query parameters. It throws DeepLinkException unless the environment matches an
 * Environment value ignoring case and the key equals the expected constant exactly.
 */
package com.zalrero.retailexecution.deeplink

import android.net.UrlQuerySanitizer
import com.zalrero.retailexecution.util.Environment

class EnvironmentDeepLinkHandler : BaseDeepLinkHandler {

    override val action = DeepLinkAction.API_VERSION

    /**
     * Assigned only after both checks pass, so any constructed handler has it set.
     */
    lateinit var environment: Environment

    private companion object {
        const val URI_PARAM_ENVIRONMENT = "environment"
        const val URI_PARAM_SECRET_KEY = "secretKey"
        const val URI_PARAM_SECRET_KEY_VALUE = "YOUR_SECRET_KEY"
    }

    constructor(sanitizer: UrlQuerySanitizer) {
        val envValue = sanitizer.getValue(URI_PARAM_ENVIRONMENT)
        val secretKey = sanitizer.getValue(URI_PARAM_SECRET_KEY)

        // The check runs before Environment.parse, so parse only ever receives a value known to
        // match.
        if (envValue.isNullOrEmpty() || Environment.values().any { it.value.equals(envValue, ignoreCase = true) } == false)
            throw DeepLinkException("Wrong Env: $envValue")
        if (secretKey.isNullOrEmpty() || secretKey != URI_PARAM_SECRET_KEY_VALUE)
            throw DeepLinkException("Wrong secret key: $secretKey")

        environment = Environment.parse(envValue)
    }
}
