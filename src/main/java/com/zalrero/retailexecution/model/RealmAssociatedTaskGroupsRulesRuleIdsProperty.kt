package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmAssociatedTaskGroupsRules

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmAssociatedTaskGroupsRulesRuleIdsProperty :
    MutablePropertyReference1Impl(
        RealmAssociatedTaskGroupsRules::class.java,
        RealmAssociatedTaskGroupsRules::ruleIds.name,
        "getRuleIds()Lio/realm/RealmList;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as RealmAssociatedTaskGroupsRules).ruleIds
    /**
     * Only the RealmList type is checked, so RealmString elements are assumed rather than verified. A
     * null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmAssociatedTaskGroupsRules).ruleIds = value as RealmList<RealmString>
    }
}
