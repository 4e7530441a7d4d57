/*
 * Provides a mutable property reference to RealmTraxLiveConfiguration.taskReportTtl, an Int
 * according to the getter descriptor getTaskReportTtl()I.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmTraxLiveConfiguration
import kotlin.jvm.internal.MutablePropertyReference1Impl

object _migrateToVersion14_16 : MutablePropertyReference1Impl(
    RealmTraxLiveConfiguration::class.java, "taskReportTtl", "getTaskReportTtl()I", 0
) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RealmTraxLiveConfiguration).taskReportTtl
    }

    /**
     * toInt keeps the low 32 bits, so a Long of 4294967297 is stored as 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmTraxLiveConfiguration).taskReportTtl = (value as Number).toInt()
    }
}
