package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.metadata.RealmStore
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.util.extension.filterIf
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

object RealmTaskDao {
    /**
     * Searches for a task by its id in the metadata realm. If the object is not found, throws an Exception.
     */
    @JvmStatic
    fun findById(metadataInstance: Realm, id: String): RealmTask {
        val realmTask = metadataInstance.where<RealmTask>()
                .equalTo(RealmTask::id.name, id).findFirst()

        // Throws NullPointerException when no task has this id.
        return realmTask!!
    }

    /**
     * Returns all tasks associated with given [store] and [visitTypeId]. If [searchPhrase] is set, then result will be
     * filtered by name.
     */
    @JvmStatic
    @JvmOverloads
    fun getTasksByVisitType(metadataRealm: Realm, store: RealmStore, visitTypeId: String, searchPhrase: String = "")
            : RealmResults<RealmTask> {
        val tasksIds = store.associatedStoreTasks.map { it.taskId }.toTypedArray()
        return metadataRealm.where<RealmTask>()
                .`in`(RealmTask::id.name, tasksIds)
                .equalTo(RealmTask::visitTypes.name + '.' + "value", visitTypeId)
                .filterIf(searchPhrase.isNotEmpty()) {
                    contains(RealmTask::name.name, searchPhrase, Case.INSENSITIVE)
                }
                .findAll()
    }
}
