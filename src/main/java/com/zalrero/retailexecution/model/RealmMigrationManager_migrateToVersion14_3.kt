/*
 * Provides a mutable property reference to LiveStoreTask.imageUrl. Get and set cast the receiver,
 * and set throws on a null or non-String value.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.live.LiveStoreTask
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion14_3 : MutablePropertyReference1Impl(
    LiveStoreTask::class.java, "imageUrl", "getImageUrl()Ljava/lang/String;", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as LiveStoreTask).imageUrl
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LiveStoreTask).imageUrl = value as String
    }
}
