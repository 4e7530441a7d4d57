/*
 * Base for deep-link handlers; save does nothing and toBundle returns an empty Bundle unless a
 * subclass overrides them.
 */
package com.zalrero.retailexecution.deeplink

import android.os.Bundle

abstract class BaseDeepLinkHandler {
    abstract val action: DeepLinkAction

    open fun save(){}

    open fun toBundle(): Bundle {
        val bundle = Bundle()
        return bundle
    }
}
