package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.metadata.RealmTaskArea
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.where

object RealmTaskAreaDao {

    /**
     * Searches for a [RealmTaskArea] in the metadata realm. If the object is not found, null is returned.
     */
    @JvmStatic
    fun findById(metadataInstance: Realm, areaId: Int): RealmTaskArea? {
        return metadataInstance.where<RealmTaskArea>().equalTo(RealmTaskArea::id.name, areaId).findFirst()
    }

    /**
     * Returns the task areas of the task with given [taskId]. A single store area id of -1 stands for all task areas.
     * If the task has no store area ids, empty list is returned.
     */
    @JvmStatic
    fun findTaskAreas(metadataRealm: Realm, taskId: String): RealmList<RealmTaskArea> {
        val result = RealmList<RealmTaskArea>()

        // Throws when no task has this id, because RealmTaskDao.findById asserts a non-null
        // result.
        val task = RealmTaskDao.findById(metadataRealm, taskId)
        val storeAreaIds = task.preferences.storeAreaIds

        // Only a list holding exactly one id of -1 means all areas. A -1 mixed with other ids is
        // matched literally by the query below.
        if (storeAreaIds.size == 1 && storeAreaIds[0]!!.value == -1)
        {
            result.addAll(metadataRealm.where<RealmTaskArea>().findAll())
            return result
        }


        // An empty id list returns the empty result without running a query.
        if (storeAreaIds.isNotEmpty()) {
            result.addAll(metadataRealm.where<RealmTaskArea>()
                    .`in`(RealmTaskArea::id.name, storeAreaIds.map { it.value }.toTypedArray())
                    .findAll()
            )
        }
        return result
    }
}
