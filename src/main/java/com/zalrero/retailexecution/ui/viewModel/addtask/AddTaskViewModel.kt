/*
 * Supplies the data for adding tasks to the active live session. On attach it finds that session,
 * keeps its store uid and visit type, and publishes the session's store tasks and the store's
 * tasks for that visit type. The task list reloads, filtered by the phrase, each time the search
 * phrase changes. storeUid and visitTypeId are lateinit and set only after an active session is
 * found, so loadTasks can run only after a successful attachView.
 */
package com.zalrero.retailexecution.ui.viewModel.addtask

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import io.realm.RealmResults
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.LiveStoreTaskDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.dao.RealmTaskDao
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.metadata.RealmTask
import com.zalrero.retailexecution.ui.viewModel.BaseViewModel

class AddTaskViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts true and turns false only when attachView finds no active session; in that case
     * nothing else is loaded.
     */
    var sessionExists: Boolean = true

    private lateinit var storeUid: String
    private lateinit var visitTypeId: String
    val addedTasksCount = ObservableInt(0)
    /**
     * ObservableField notifies only when set to a different value, so each real edit of the phrase
     * triggers one loadTasks call.
     */
    val searchPhrase =
        ObservableField<String>("").apply { addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                loadTasks()
            }
        }) }
    val availableTaskGroups = ObservableField<RealmResults<RealmTask>>()
    val storeTasksInSession = ObservableField<RealmResults<LiveStoreTask>>()

    private fun loadTasks() {
        // The store for the session's storeUid must exist in the metadata Realm; otherwise the !!
        // throws.
        val store = RealmStoreDao.findById(metadataRealm, storeUid)!!
        availableTaskGroups.set(
            RealmTaskDao.getTasksByVisitType(metadataRealm, store, visitTypeId, searchPhrase.get()!!)
        )
    }

    override fun attachView(bundle: Bundle?, intent: Intent?) {
        super.attachView(bundle, intent)

        val activeSession = LiveSessionDao.findActiveSession(liveRealm)

        if (activeSession == null){
            sessionExists = false
            return
        }

        storeUid = activeSession.storeUid
        visitTypeId = activeSession.visitTypeId
        storeTasksInSession.set(
            LiveStoreTaskDao.findAll(
                liveRealm,
                storeUid,
                visitTypeId
            )
        )
        // Runs after storeUid and visitTypeId are assigned, because loadTasks reads both.
        loadTasks()
    }
}
