/*
 * Wraps RealmRule.triggerType as a mutable property reference, reading and writing it on a
 * receiver cast to RealmRule.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmRule

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmRuleTriggerTypeProperty :
    MutablePropertyReference1Impl(
        RealmRule::class.java,
        RealmRule::triggerType.name,
        "getTriggerType()Ljava/lang/String;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as RealmRule).triggerType
    /**
     * The cast is to a non-null String, so null or any other type throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmRule).triggerType = value as String
    }
}
