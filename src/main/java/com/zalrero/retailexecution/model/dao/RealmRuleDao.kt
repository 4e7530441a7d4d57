/*
 * Loads every RealmRule whose ruleId exactly matches, case included, one of the given ids, as a
 * single live query.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.metadata.RealmRule
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults

object RealmRuleDao {

    fun findRulesByIds(metadata: Realm, taskRuleIds: List<String>): RealmResults<RealmRule> {
        val realmQuery = metadata.where(RealmRule::class.java)
        // The list becomes an array because Realm's in filter takes an array of values.
        realmQuery.`in`("ruleId", taskRuleIds.toTypedArray(), Case.SENSITIVE)
        return realmQuery.findAll()
    }

}
