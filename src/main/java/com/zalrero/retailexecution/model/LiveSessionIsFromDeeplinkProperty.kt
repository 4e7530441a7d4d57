/*
 * Exposes a LiveSession's isFromDeeplink flag as a mutable property reference, read and written
 * through receivers typed Any?.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveSession

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object LiveSessionIsFromDeeplinkProperty : MutablePropertyReference1Impl(
        LiveSession::class.java,
        "isFromDeeplink",
        "isFromDeeplink()Z",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as LiveSession).isFromDeeplink

    /**
     * A non-Boolean value, including null, fails at the cast, and the session is left unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveSession).isFromDeeplink = value as Boolean
    }
}
