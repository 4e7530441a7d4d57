/*
 * Wraps RealmRule.triggerValue as a mutable property reference acting on a receiver cast to
 * RealmRule.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmRule
import com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmRuleTriggerValueProperty :
    MutablePropertyReference1Impl(
        RealmRule::class.java,
        RealmRule::triggerValue.name,
        "getTriggerValue()Lcom/zalrero/retailexecution/model/metadata/RealmRuleTriggerValue;",
        0
    ) {
    /**
     * The RealmRuleTriggerValue returned here is the receiver type that
     * RealmRuleTriggerValueResultProperty expects, so the two references chain from a rule to its
     * result.
     */
    override fun get(receiver: Any?): Any? = (receiver as RealmRule).triggerValue
    /**
     * The cast is non-null, so null and any other type throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmRule).triggerValue = value as RealmRuleTriggerValue
    }
}
