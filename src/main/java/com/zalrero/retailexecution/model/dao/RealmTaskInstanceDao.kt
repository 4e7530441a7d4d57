package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.TaskType
import com.zalrero.retailexecution.model.metadata.RealmStoreTaskInstance
import com.zalrero.retailexecution.util.extension.filterIf
import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

object RealmTaskInstanceDao {
    /**
     * Copies live tasks from live tasks realm to metadata realm.
     */
    @JvmStatic
    fun createStoreTaskInstances(metadataRealm: Realm, liveRealm: Realm, storeUid: String, visitTypeId: String) {
        val storeTasks = LiveStoreTaskDao.findAll(liveRealm, storeUid, visitTypeId)
        // With no live tasks the method returns early, so existing instances of this store and
        // visit type are kept rather than deleted.
        if (storeTasks.isEmpty()) {
            return
        }

        // Delete and copy run in one transaction, so an exception rolls back both and leaves the
        // old instances in place.
        metadataRealm.executeTransaction {
            // Old instances of this store and visit type are removed before the live tasks are copied.
            find(metadataRealm, storeUid, visitTypeId).deleteAllFromRealm()

            storeTasks.forEach { storeTask ->
                val instance = RealmStoreTaskInstance(storeTask)
                instance.subTasks.forEach { subTask -> it.copyToRealm(subTask) }
                it.copyToRealm(instance)
            }
        }
    }

    /**
     * Searches for tasks with given [storeUid], [visitTypeId], [taskId] and [types].
     * By setting the [isSubTask] param to false you can query for nonSubTasks only.
     */
    fun find(metadata: Realm, storeUid: String? = null, visitTypeId: String? = null, taskId: String? = null,
             types: List<TaskType>? = null, isSubTask: Boolean = true)
            : RealmResults<RealmStoreTaskInstance> {
        // Each null or empty argument drops its filter. With all defaults, every instance is
        // returned.
        return metadata.where<RealmStoreTaskInstance>()
                .filterIf(!storeUid.isNullOrEmpty()) { equalTo(RealmStoreTaskInstance::storeId.name, storeUid) }
                .filterIf(!visitTypeId.isNullOrEmpty()) { equalTo(RealmStoreTaskInstance::visitTypeId.name, visitTypeId) }
                .filterIf(!taskId.isNullOrEmpty()) { equalTo(RealmStoreTaskInstance::taskId.name, taskId) }
                .filterIf(types != null) { `in`(RealmStoreTaskInstance::type.name, types!!.map { t -> t.value }.toTypedArray()) }
                .filterIf(isSubTask.not()) { equalTo(RealmStoreTaskInstance::isSubTask.name, false) }
                .findAll()
    }

    /**
     * Searches for a task with given task [id] in the metadata realm. If the object is not found, null is returned.
     */
    fun findById(metadata: Realm, id: String): RealmStoreTaskInstance? {
        return metadata.where<RealmStoreTaskInstance>()
                .equalTo(RealmStoreTaskInstance::id.name, id)
                .findFirst()
    }
}
