/*
 * Realm transaction that sets traxLiveCompleted on every scene in the given collection; an empty
 * collection changes nothing, and the Realm argument is unused.
 */
package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.model.upload.RealmUploadScene

import io.realm.OrderedRealmCollection

import io.realm.Realm

private class UpdateTraxLiveScenesTransaction(private val scenes: OrderedRealmCollection<RealmUploadScene>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        scenes.forEach {
            scene ->
            scene.apply {
                traxLiveCompleted = true
            }
        }
    }
}
