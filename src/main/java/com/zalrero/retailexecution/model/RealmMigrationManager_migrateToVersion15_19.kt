/*
 * Provides a mutable property reference to LiveTaskFeedback.answerId. Set accepts any Number and
 * narrows it with toInt, so 7L and 7.8 both store 7.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.LiveTaskFeedback
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion15_19 : MutablePropertyReference1Impl(
    LiveTaskFeedback::class.java, "answerId", "getAnswerId()I", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LiveTaskFeedback).answerId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveTaskFeedback).answerId = (value as Number).toInt()
    }
}
