/*
 * Reads and deletes upload responses in a Realm, and saves one response to the upload Realm.
 * Saving first removes any stored row with the same taskInstanceId and then copies the new one in.
 * Both delete overloads that take a surveyUid remove only the first row matching either that
 * surveyUid or the taskInstanceId. One of them runs on the calling thread and the other as a
 * background transaction.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.upload.RealmUploadUserResponse
import io.realm.Realm
import io.realm.kotlin.where

object RealmUploadUserResponseDao {
    @JvmStatic
    fun findAll(realm: Realm): List<RealmUploadUserResponse> {
        return realm.where<RealmUploadUserResponse>().findAll()
    }

    @JvmStatic
    fun findAllWithAnswers(realm: Realm): List<RealmUploadUserResponse> {
        return realm.where<RealmUploadUserResponse>()
            .greaterThan("numberOfAnswers", 0).findAll()
    }

    @JvmStatic
    fun findFirst(realm: Realm): RealmUploadUserResponse? =
        realm.where(RealmUploadUserResponse::class.java).findFirst()

    @JvmStatic
    fun save(uploadUserResponse: RealmUploadUserResponse) {
        // use closes the upload Realm when the block ends, even on an exception. The delete runs
        // in its own transaction before the copy, so the two steps are not one atomic change.
        RealmFactory.getUploadInstance().use { uploadRealm ->
            delete(uploadRealm, uploadUserResponse.taskInstanceId)

            uploadRealm.executeTransaction { it.copyToRealmOrUpdate(uploadUserResponse) }
        }
    }

    @JvmStatic
    fun delete(
        realm: Realm,
        taskInstanceId: String
    ) {
        // Only the first row with this taskInstanceId is removed, and no match leaves the Realm
        // unchanged.
        realm.executeTransaction { realmUploadInstance ->
            realmUploadInstance.where<RealmUploadUserResponse>()
                .equalTo(RealmUploadUserResponse::taskInstanceId.name, taskInstanceId)
                .findFirst()
                ?.apply {
                    if (isValid)
                        deleteFromRealm()
                }
        }
    }

    @JvmStatic
    fun deleteAsync(
        uploadRealm: Realm,
        surveyUid: String?,
        taskInstanceId: String
    ) {
        // The grouped OR matches a row with the given surveyUid or the given taskInstanceId.
        // Because no success or error callback is passed, the caller gets no signal when the
        // delete finishes.
        uploadRealm.executeTransactionAsync({ realmUploadInstance ->
            realmUploadInstance.where<RealmUploadUserResponse>()
                .beginGroup().equalTo("surveyUid", surveyUid)
                .or()
                .equalTo("taskInstanceId", taskInstanceId)
                .endGroup()
                .findFirst()
                ?.deleteFromRealm()
        }, null, null)
    }

    @JvmStatic
    fun delete(
        uploadRealm: Realm,
        surveyUid: String?,
        taskInstanceId: String
    ) {
        uploadRealm.executeTransaction { realmUploadInstance ->
            realmUploadInstance.where<RealmUploadUserResponse>()
                .beginGroup().equalTo("surveyUid", surveyUid)
                .or()
                .equalTo("taskInstanceId", taskInstanceId)
                .endGroup()
                .findFirst()
                ?.deleteFromRealm()
        }
    }
}
