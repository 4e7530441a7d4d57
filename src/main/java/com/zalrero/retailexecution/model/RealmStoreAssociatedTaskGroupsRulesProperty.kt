package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmAssociatedTaskGroupsRules
import com.zalrero.retailexecution.model.metadata.RealmStore

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmStoreAssociatedTaskGroupsRulesProperty :
    MutablePropertyReference1Impl(
        RealmStore::class.java,
        RealmStore::associatedTaskGroupsRules.name,
        "getAssociatedTaskGroupsRules()Lio/realm/RealmList;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as RealmStore).associatedTaskGroupsRules
    /**
     * Here r is the receiver. Null throws. The element type is erased, so a mismatched
     * list fails only on later reads.
     */
    override fun set(r: Any?, value: Any?) {
        (r as RealmStore).associatedTaskGroupsRules = value as RealmList<RealmAssociatedTaskGroupsRules>
    }
}
