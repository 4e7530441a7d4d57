/*
 * Wraps RealmRule.action as a mutable property reference, reading and writing it on a receiver
 * cast to RealmRule.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmRule

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmRuleActionProperty :
    MutablePropertyReference1Impl(RealmRule::class.java, RealmRule::action.name, "getAction()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as RealmRule).action
    /**
     * Null or a non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmRule).action = value as String
    }
}
