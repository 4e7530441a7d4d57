/*
 * Provides a mutable property reference to LiveSession.liveReportAccessToken, reading and writing
 * it through a cast of the untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveSession
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion13_1 : MutablePropertyReference1Impl(
    LiveSession::class.java, "liveReportAccessToken", "getLiveReportAccessToken()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LiveSession).liveReportAccessToken
    }

    /**
     * The cast is to non-null String, so a null value is rejected.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveSession).liveReportAccessToken = value as String
    }
}
