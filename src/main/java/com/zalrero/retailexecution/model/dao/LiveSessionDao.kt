package com.zalrero.retailexecution.model.dao

import com.zalrero.retailexecution.analytics.MixpanelFunctions
import com.zalrero.retailexecution.model.FactoryState
import com.zalrero.retailexecution.model.RecoveryState
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.model.live.LiveStoreTask
import com.zalrero.retailexecution.model.upload.RealmUploadScene

import io.realm.Realm
import io.realm.RealmResults
import io.realm.kotlin.where

object LiveSessionDao {

    /**
     * Returns the first Active match; save() leaves at most one session stored.
     */
    @JvmStatic
    fun findActiveSession(realm: Realm): LiveSession? =
        realm.where<LiveSession>()
            .equalTo(LiveSession::state.name, RecoveryState.Active.value)
            .findFirst()

    @JvmStatic
    fun findCompletedSession(realm: Realm): LiveSession? =
        realm.where<LiveSession>()
            .equalTo(LiveSession::state.name, RecoveryState.Completed.value)
            .findFirst()

    /**
     * Saves a Live Session and clear the past data
     */
    @JvmStatic
    fun save(realm: Realm, session: LiveSession) {
        // Deleting and inserting in one transaction means readers never see zero or two sessions.
        realm.executeTransaction {
            it.delete(LiveSession::class.java)
            it.insertOrUpdate(session)
        }
        // Tracked only after the transaction commits, so a failed save sends no event.
        MixpanelFunctions.trackVisitStarted()
    }

    @JvmStatic
    fun updateEndTime(realm: Realm, session: LiveSession) {
        // The session must be managed by this realm, because setters on managed objects outside a
        // transaction throw.
        realm.executeTransaction {
            session.endTime = System.currentTimeMillis()
        }
    }

    @JvmStatic
    fun updateLiveReportAccessToken(realm: Realm, session: LiveSession, liveReportAccessToken: String) {
        realm.executeTransaction {
            session.liveReportAccessToken = liveReportAccessToken
        }
    }

    @JvmStatic
    fun updateState(realm: Realm, session: LiveSession, state: RecoveryState) {
        realm.executeTransaction {
            session.state = state.value
        }
    }

    /**
     * Gets a list with all StoreTasks that are pending to be uploaded
     * from the upload realm.
     * @param liveRealm: is needed to create a realm query from it
     * retrieves a list of store tasks from the live realm
     * @param uploadScenes: needed because it will collect the taskInstanceIds of each
     * task stored in the upload realm. This taskInstanceId will be used to filter
     * out all the store tasks pending to be uploaded and are stored in the live realm DB
     */
    fun getStoreTasksToUpload(liveRealm: Realm,
                              uploadScenes: RealmResults<RealmUploadScene>): RealmResults<LiveStoreTask> {
        // Keeps only live tasks whose id matches some upload scene's taskInstanceId.
        return liveRealm.where<LiveStoreTask>()
                .`in`("id",
                        uploadScenes.map { it.taskInstanceId }.toTypedArray())
                .findAll()
    }

    /**
     * Calculates and updates the session factory state taking in consideration
     * all the store tasks and their factoryState info
     * @param liveRealm is needed to call getStoreTasks..() passing the liveRealm instance to run
     * the query on it and retrieve the LiveStoreTasks that are pending to be uploaded
     * and creates a list out of it.
     * @param uploadRealm is needed to retrieve the pending UploadScenes to be uploaded
     * @param liveSession is needed to store the information about the Live Session pending
     * to be uploaded and its FactoryState
     */
    fun updateSessionFactoryState(liveRealm: Realm, uploadRealm: Realm,
                                  liveSession: LiveSession) {
        var hasRegularTask = false
        var hasLiveFirstTask = false
        var hasLiveOnlyTask = false
        val storeTasksList = getStoreTasksToUpload(liveRealm, RealmUploadSceneDao.findAll(uploadRealm))
        storeTasksList.forEach {
            // No else branch, so any other factoryState value sets no flag.
            when (it.factoryState) {
                FactoryState.REGULAR -> hasRegularTask = true
                FactoryState.LIVE_FIRST -> hasLiveFirstTask = true
                FactoryState.LIVE_ONLY -> hasLiveOnlyTask = true
            }
        }
        liveRealm.executeTransaction {
            // LIVE_ONLY only when every pending task is LIVE_ONLY. Any live task mixed with
            // REGULAR or LIVE_FIRST gives LIVE_FIRST, e.g. {REGULAR, LIVE_ONLY} gives LIVE_FIRST.
            // No live tasks, including none at all, gives REGULAR.
            liveSession.factoryState = when {
                hasLiveFirstTask || hasLiveOnlyTask -> {
                    if (!hasRegularTask && !hasLiveFirstTask && hasLiveOnlyTask) {
                        FactoryState.LIVE_ONLY.state
                    } else {
                        FactoryState.LIVE_FIRST.state
                    }
                }
                else -> FactoryState.REGULAR.state
            }
        }
    }
}
