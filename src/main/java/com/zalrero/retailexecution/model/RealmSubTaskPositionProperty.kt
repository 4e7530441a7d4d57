/*
 * Wraps a RealmSubTask's position as a mutable property reference; the getter returns the Int
 * boxed.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmSubTask

import kotlin.jvm.internal.MutablePropertyReference1Impl

@Suppress("ClassName")
object RealmSubTaskPositionProperty : MutablePropertyReference1Impl(
        RealmSubTask::class.java,
        "position",
        "getPosition()I",
        0
) {
    override fun get(receiver: Any?): Any? = (receiver as RealmSubTask).position

    /**
     * Any Number is narrowed to Int by truncation: 2.7 becomes 2, and a Long of 4294967297 becomes
     * 1. A null value fails at the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmSubTask).position = (value as Number).toInt()
    }
}
