/*
 * Looks up one survey answer by its exact, case-sensitive id, returning null when no answer has
 * it.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.survey.RealmAnswer
import io.realm.Case
import io.realm.Realm
import io.realm.kotlin.where

object RealmAnswerDao {
    @JvmStatic
    fun findById(metadataRealm: Realm, id: String): RealmAnswer? =
        metadataRealm.where<RealmAnswer>()
            .equalTo(RealmAnswer::id.name, id, Case.SENSITIVE)
            .findFirst()

}
