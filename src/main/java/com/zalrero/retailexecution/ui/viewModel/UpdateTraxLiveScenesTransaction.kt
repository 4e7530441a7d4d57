package com.zalrero.retailexecution.ui.viewModel

import com.zalrero.retailexecution.model.upload.RealmUploadScene

import app.realm.proxy.v1

import io.realm.Realm

private class UpdateTraxLiveScenesTransaction(private val scenes: v1<RealmUploadScene>) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // Every scene is flagged; an empty collection writes nothing.
        scenes.forEach {
            scene ->
            scene.apply {
                traxLiveCompleted = true
            }
        }
    }
}
