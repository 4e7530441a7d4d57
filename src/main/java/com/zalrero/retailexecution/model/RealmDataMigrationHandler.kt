/*
 * Moves legacy data to current locations: a stored visit becomes a live session in the live Realm,
 * and the metadata Realm's project name fills an empty preference. migrateData runs both steps and
 * closes each Realm through use.
 */
package com.zalrero.retailexecution.model

import android.content.Context

import io.realm.Realm

import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.RealmMetadataDao
import com.zalrero.retailexecution.model.dao.RealmVisitDao
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.util.Preferences

class RealmDataMigrationHandler(val context: Context) {

    /**
     * Metadata is read only when the preference is null or empty, and only a non-empty name is
     * written back.
     */
    private fun migrateProjectName(realm: Realm) {
        val preferences = Preferences()
        var projectName: String? = preferences.projectName
        if (projectName.isNullOrEmpty()) {
            projectName = RealmMetadataDao.getMetadata(realm).projectsName
            if (!projectName.isNullOrEmpty()) {
                preferences.projectName = projectName
            }
        }
    }

    /**
     * Copies only when no active session exists, so an ongoing live session is never replaced;
     * store uid and client session id carry over.
     */
    private fun migrateRealmVisitToLiveSession(realm: Realm) {
        // Check if any active session exists in LiveSession
        val session = LiveSessionDao.findActiveSession(realm)
        if (session == null) {
            val visit = RealmVisitDao.find(realm)
            if (visit != null) {
                val liveSession = LiveSession(visit.storeUid, "")
                liveSession.clientSessionId = visit.clientSessionId
                LiveSessionDao.save(realm, liveSession)
            }
        }
    }

    fun migrateData() {
        // Add migration logic here:
        RealmFactory.getLiveInstance().use { migrateRealmVisitToLiveSession(it) }
        RealmFactory.getMetadataInstance().use { migrateProjectName(it) }
    }

}
