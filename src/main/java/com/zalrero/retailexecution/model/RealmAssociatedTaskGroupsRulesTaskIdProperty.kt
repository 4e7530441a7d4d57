/*
 * Wraps RealmAssociatedTaskGroupsRules.taskId as a mutable property reference, reading and writing
 * it on a receiver cast to RealmAssociatedTaskGroupsRules.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmAssociatedTaskGroupsRules

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmAssociatedTaskGroupsRulesTaskIdProperty :
    MutablePropertyReference1Impl(
        RealmAssociatedTaskGroupsRules::class.java,
        RealmAssociatedTaskGroupsRules::taskId.name,
        "getTaskId()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as RealmAssociatedTaskGroupsRules).taskId
    /**
     * Null or a non-String value throws, so this setter never stores null.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmAssociatedTaskGroupsRules).taskId = value as String
    }
}
