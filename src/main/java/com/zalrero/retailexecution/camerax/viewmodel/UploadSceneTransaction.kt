/*
 * Runs inside a Realm write as a Realm.Transaction, matching the image uids against uploadUid in
 * both the probe and the common upload tables. Matching records stay in place and only have their
 * deleted flag set.
 */
package com.zalrero.retailexecution.camerax.viewmodel

import com.zalrero.retailexecution.model.upload.RealmUploadCommon
import com.zalrero.retailexecution.model.upload.RealmUploadProbe

import io.realm.Realm
import io.realm.kotlin.where

// Marks the upload records of the given images as deleted
class UploadSceneTransaction(private val imageUids: Array<String>) : Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where<RealmUploadProbe>()
                .`in`(RealmUploadProbe::uploadUid.name, imageUids)
                .findAll()
                .forEach {
                    it.isDeleted = true
                }
        // The same uids are checked in the common table, and a uid missing from either table is
        // skipped.
        realm.where<RealmUploadCommon>()
                .`in`(RealmUploadCommon::uploadUid.name, imageUids)
                .findAll()
                .forEach {
                    it.isDeleted = true
                }
    }
}
