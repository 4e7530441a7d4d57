/*
 * Reads form events of a task instance from the live Realm and saves them one at a time.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.form.RealmFormEvent
import io.realm.Case
import io.realm.Realm
import io.realm.kotlin.where

object RealmFormEventDao {

    @JvmStatic
    fun findByTaskInstanceId(liveRealm: Realm, taskInstanceId: String): List<RealmFormEvent> =
        liveRealm.where<RealmFormEvent>()
            .equalTo(RealmFormEvent::taskInstanceId.name, taskInstanceId, Case.SENSITIVE)
            .findAll()

    @JvmStatic
    fun save(liveRealm: Realm, formEvent: RealmFormEvent) {
        // Inserts or overwrites by primary key in its own transaction, so it cannot be called
        // while one is open.
        liveRealm.executeTransaction {
            it.copyToRealmOrUpdate(formEvent)
        }
    }
}
