/*
 * Finds survey questions in the metadata Realm, either one by id or all of a task's questions in a
 * store ordered by position.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.survey.RealmQuestion
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.kotlin.where

object RealmQuestionDao {
    @JvmStatic
    fun findById(metadataRealm: Realm, id: String): RealmQuestion? =
        metadataRealm.where<RealmQuestion>()
            .equalTo(RealmQuestion::id.name, id, Case.SENSITIVE)
            .findFirst()

    @JvmStatic
    fun findByTask(metadataRealm: Realm, taskId: String, storeUid: String): RealmResults<RealmQuestion> =
        findQuestions(metadataRealm, taskId, storeUid).sort(RealmQuestion::position.name).findAll()

    /**
     * Task id and store uid must both match exactly. The query is returned unrun so that callers
     * can add sorting before findAll.
     */
    private fun findQuestions(metadataRealm: Realm, taskId: String, storeUid: String): RealmQuery<RealmQuestion> =
        metadataRealm.where<RealmQuestion>()
            .equalTo(RealmQuestion::taskId.name, taskId, Case.SENSITIVE)
            .equalTo(RealmQuestion::storeUid.name, storeUid, Case.SENSITIVE)
}
