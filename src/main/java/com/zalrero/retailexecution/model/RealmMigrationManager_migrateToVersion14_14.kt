/*
 * Provides a mutable property reference to RealmTraxLiveConfiguration.taskListFlowEnabled, used to
 * read or write the flag on an untyped receiver.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion14_14 : MutablePropertyReference1Impl(
    RealmTraxLiveConfiguration::class.java, "taskListFlowEnabled", "getTaskListFlowEnabled()Z", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RealmTraxLiveConfiguration).taskListFlowEnabled
    }

    /**
     * Only a Boolean value is accepted, and other types or null throw on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmTraxLiveConfiguration).taskListFlowEnabled = value as Boolean
    }
}
