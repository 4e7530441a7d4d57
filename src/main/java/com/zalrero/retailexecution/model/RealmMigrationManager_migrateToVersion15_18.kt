/*
 * Provides a mutable property reference to LiveTaskFeedback.text, with get and set first casting
 * the untyped receiver to LiveTaskFeedback.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion15_18 : MutablePropertyReference1Impl(
    LiveTaskFeedback::class.java, "text", "getText()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LiveTaskFeedback).text
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveTaskFeedback).text = value as String
    }
}
