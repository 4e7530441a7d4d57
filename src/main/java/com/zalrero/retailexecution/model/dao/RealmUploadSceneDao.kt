/*
 * Stores and reads upload scenes in an upload Realm, with soft deletion. Deleting a task
 * instance's scenes sets isDeleted on them and keeps the records. findAll and findAllAsync share
 * one query built in innerFind from optional criteria. findAsync builds its own query from two
 * criteria. Writes run inside executeTransaction on the Realm the caller passes in.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.upload.RealmUploadScene
import com.zalrero.retailexecution.util.extension.filterIf
import com.zalrero.retailexecution.util.extension.filterIfNotNull
import io.realm.Case
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.kotlin.oneOf
import io.realm.kotlin.where

object RealmUploadSceneDao {
    @JvmStatic
    fun deleteByTaskInstanceId(upload: Realm, taskInstanceId: String) {
        // Only scenes not yet marked deleted are selected, so already deleted records are left
        // alone; flags are set on the managed results inside the transaction, where Realm allows
        // writes.
        upload.executeTransaction { realm ->
            realm.where(RealmUploadScene::class.java)
                .equalTo(RealmUploadScene::taskInstanceId.name, taskInstanceId)
                .equalTo(RealmUploadScene::isDeleted.name, false)
                .findAll()
                .forEach { it.isDeleted = true }
        }
    }

    @JvmStatic
    fun findAllActive(upload: Realm): RealmResults<RealmUploadScene> =
        findAll(upload, isDeleted = false)

    /**
     * The single id is wrapped in a one-element list so it can go through the same oneOf filter
     * that findAll uses.
     */
    @JvmStatic
    fun findByTaskInstanceId(upload: Realm, taskInstanceId: String): RealmResults<RealmUploadScene> =
        findAll(upload, storeTaskIds = listOf(taskInstanceId))

    @JvmStatic
    fun save(uploadRealm: Realm, uploadScene: RealmUploadScene) {
        // copyToRealmOrUpdate overwrites a stored scene that has the same primary key and inserts
        // the scene otherwise.
        uploadRealm.executeTransaction { realm ->
            realm.copyToRealmOrUpdate(uploadScene)
        }
    }

    // A null flag matches scenes whose field is null; a set flag matches by value.
    private fun innerFind(
        upload: Realm,
        sceneUids: List<String>? = null,
        storeTaskIds: List<String>? = null,
        isDeleted: Boolean? = null,
        isTraxLive: Boolean? = null,
        traxLiveCompleted: Boolean? = null
    ): RealmQuery<RealmUploadScene> = upload.where<RealmUploadScene>()
        .filterIfNotNull(sceneUids) {
            // oneOf needs an array; for listOf("a", "b") it matches scenes whose sceneUid is "a"
            // or "b".
            oneOf(
                RealmUploadScene::sceneUid.name,
                sceneUids!!.toTypedArray()
            )
        }
        .filterIfNotNull(storeTaskIds) {
            oneOf(
                RealmUploadScene::taskInstanceId.name,
                storeTaskIds!!.toTypedArray()
            )
        }
        .filterIfNotNull(isDeleted) {
            if (isDeleted != null) equalTo(RealmUploadScene::isDeleted.name, isDeleted)
            else isNull(RealmUploadScene::isDeleted.name)
        }
        .filterIfNotNull(isTraxLive) {
            if (isTraxLive != null) equalTo(RealmUploadScene::isTraxLive.name, isTraxLive)
            else isNull(RealmUploadScene::isTraxLive.name)
        }
        .filterIfNotNull(traxLiveCompleted) {
            if (traxLiveCompleted != null) equalTo(RealmUploadScene::traxLiveCompleted.name, traxLiveCompleted)
            else isNull(RealmUploadScene::traxLiveCompleted.name)
        }

    /**
     * Runs the query on the calling thread and returns results tied to the given Realm.
     */
    fun findAll(
        uploadRealm: Realm,
        sceneUids: List<String>? = null,
        storeTaskIds: List<String>? = null,
        isDeleted: Boolean? = null,
        isTraxLive: Boolean? = null,
        traxLiveCompleted: Boolean? = null
    ): RealmResults<RealmUploadScene> =
        innerFind(uploadRealm, sceneUids, storeTaskIds, isDeleted, isTraxLive, traxLiveCompleted).findAll()

    /**
     * Returns at once, and the results fill in later; Realm async queries need a thread with a
     * Looper, and callers read the data after loading or through a change listener.
     */
    fun findAllAsync(
        uploadRealm: Realm,
        sceneUids: List<String>? = null,
        storeTaskIds: List<String>? = null,
        isDeleted: Boolean? = null,
        isTraxLive: Boolean? = null,
        traxLiveCompleted: Boolean? = null
    ): RealmResults<RealmUploadScene> =
        innerFind(uploadRealm, sceneUids, storeTaskIds, isDeleted, isTraxLive, traxLiveCompleted).findAllAsync()

    fun findAsync(
        upload: Realm,
        taskInstanceId: String? = null,
        isDeleted: Boolean? = null
    ): RealmResults<RealmUploadScene> {
        // Each condition is added only when its argument is non-null, checked before filterIf is
        // called.
        return upload.where<RealmUploadScene>()
            .filterIf(taskInstanceId != null) {
                // Case.SENSITIVE makes "Abc" fail to match "abc".
                equalTo(RealmUploadScene::taskInstanceId.name, taskInstanceId, Case.SENSITIVE)
            }
            .filterIf(isDeleted != null) {
                equalTo(RealmUploadScene::isDeleted.name, isDeleted)
            }.findAllAsync()
    }

}
