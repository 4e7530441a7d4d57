/*
 * Wraps RealmRule.ruleId as a mutable property reference, reading and writing it on a receiver
 * cast to RealmRule.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmRule

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmRuleIdProperty :
    MutablePropertyReference1Impl(RealmRule::class.java, RealmRule::ruleId.name, "getRuleId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmRule).ruleId
    /**
     * Null or a non-String value throws, leaving ruleId unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmRule).ruleId = value as String
    }
}
