/*
 * Wraps RealmMetadata.rules, a RealmList of RealmRule, as a mutable property reference acting on a
 * receiver cast to RealmMetadata.
 */
package com.zalrero.retailexecution.model

import com.zalrero.retailexecution.model.metadata.RealmMetadata
import com.zalrero.retailexecution.model.metadata.RealmRule

import io.realm.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RealmMetadataRulesProperty :
    MutablePropertyReference1Impl(
        RealmMetadata::class.java,
        RealmMetadata::rules.name,
        "getRules()Lio/realm/RealmList;",
        0
    ) {
    override fun get(receiver: Any?): Any? = (receiver as RealmMetadata).rules
    /**
     * Null throws; only the RealmList type is checked, not its RealmRule elements.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmMetadata).rules = value as RealmList<RealmRule>
    }
}
