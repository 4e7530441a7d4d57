/*
 * Wraps RealmRuleTriggerValue.result as a mutable property reference on a receiver cast to
 * RealmRuleTriggerValue, such as the object that RealmRuleTriggerValueProperty reads from a rule.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmRuleTriggerValue

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmRuleTriggerValueResultProperty :
    MutablePropertyReference1Impl(
        RealmRuleTriggerValue::class.java,
        RealmRuleTriggerValue::result.name,
        "getResult()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as RealmRuleTriggerValue).result
    /**
     * Null or a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmRuleTriggerValue).result = value as String
    }
}
