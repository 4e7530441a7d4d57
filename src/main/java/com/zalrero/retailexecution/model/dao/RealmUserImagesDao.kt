/*
 * Saves, queries and deletes user images in a Realm. Every findAll overload and findAllAsync
 * builds its query through innerFind, and the shorter overloads pass null for the parts they omit.
 * The methods that take no Realm open the default instance themselves and close it when they are
 * done.
 */
package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.model.survey.RealmUserImage
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import io.realm.kotlin.where

object RealmUserImagesDao {
    @JvmStatic
    fun save(
        realm: Realm,
        userImage: RealmUserImage
    ) {
        realm.executeTransaction(Realm.Transaction { transactionRealm -> transactionRealm.copyToRealmOrUpdate(userImage) })
    }

    @JvmStatic
    fun save(userImage: RealmUserImage) {
        // This overload opens its own default Realm, so callers need not hold one.
        val realm = Realm.getDefaultInstance()
        save(realm, userImage)
        realm.close()
    }

    @JvmStatic
    fun findAll(realm: Realm, taskInstanceId: String?): RealmResults<RealmUserImage> =
        findAll(realm, taskInstanceId, null, null, null)


    @JvmStatic
    fun findAll(realm: Realm, taskInstanceId: String?, questionId: String?): RealmResults<RealmUserImage> =
        findAll(realm, taskInstanceId, questionId, null, null)


    @JvmStatic
    fun findAll(
        realm: Realm,
        taskInstanceId: String?,
        questionId: String?,
        answerId: String?
    ): RealmResults<RealmUserImage> = findAll(realm, taskInstanceId, questionId, answerId, null)


    @JvmStatic
    fun findAll(
        defaultRealm: Realm,
        taskInstanceId: String?,
        questionId: String?,
        answerId: String?,
        sort: Sort?
    ): RealmResults<RealmUserImage> {
        return innerFind(defaultRealm, taskInstanceId, questionId, answerId, sort).findAll()
    }

    @JvmStatic
    fun findAllAsync(
        defaultRealm: Realm,
        taskInstanceId: String?,
        questionId: String?,
        answerId: String?
    ): RealmResults<RealmUserImage> {
        // The call returns at once, and Realm fills the results in later on the calling thread's
        // looper.
        return innerFind(defaultRealm, taskInstanceId, questionId, answerId, null).findAllAsync()
    }

    /**
     * A null argument adds no filter for that field, so all nulls match every image. For example,
     * taskInstanceId "T" with questionId null returns every image of task T across all questions.
     * Without a sort order, the results stay in Realm's default order.
     */
    private fun innerFind(
        realm: Realm,
        taskInstanceId: String?,
        questionId: String?,
        answerId: String?,
        sortOrder: Sort?
    ): RealmQuery<RealmUserImage> {
        val realmQuery = realm.where(RealmUserImage::class.java)
        if (taskInstanceId != null) {
            realmQuery.equalTo("taskInstanceId", taskInstanceId)
        }
        if (questionId != null) {
            realmQuery.equalTo("questionId", questionId)
        }
        if (answerId != null) {
            realmQuery.equalTo("answerId", answerId)
        }
        if (sortOrder != null) {
            realmQuery.sort("timeStamp", sortOrder)
        }
        return realmQuery
    }

    @JvmStatic
    fun deleteAll() {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        // Removes every RealmUserImage row in one transaction and leaves other types untouched.
        realm.delete(RealmUserImage::class.java)
        realm.commitTransaction()
        realm.close()
    }

    @JvmStatic
    fun delete(imageUid: String?) {
        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        // Only the first image with this imageUid is deleted. If none matches, the transaction
        // commits with no change.
        realm.where<RealmUserImage>()
            .equalTo("imageUid", imageUid)
            .findFirst()
            ?.deleteFromRealm()
        realm.commitTransaction()
        realm.close()
    }
}
