/*
 * Adds visit-session handling to BaseViewModel, reading and writing through the live and metadata
 * Realms that attachView opens, so these methods need attachView to have run first.
 * getOrCreateSession returns the active live session when one exists, ignoring its arguments, and
 * otherwise saves a new session, stamps its start time in preferences and records a matching
 * visit. shouldBlockVisit reads a single project preference.
 */
package com.zalrero.retailexecution.ui.viewModel

import android.app.Application
import com.zalrero.retailexecution.common.NavigationParameters
import com.zalrero.retailexecution.model.RealmVisit
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.RealmProjectPreferencesDao
import com.zalrero.retailexecution.model.dao.RealmVisitDao
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.util.GeneralUtils

abstract class BaseVisitViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Clears the current session.
     */
    open fun clearCurrentSession() {
        GeneralUtils.cleanupCurrentSession(liveRealm, uploadRealm)
    }

    fun getOrCreateSession(
        storeUid: String,
        visitTypeId: String,
        isFromDeepLink: Boolean,
        clientSessionId: String? = null,
        deepLinkRedirectLink: String? = null
    ): LiveSession {
        var liveSession = LiveSessionDao.findActiveSession(liveRealm)

        if (liveSession == null) {
            val session = LiveSession(
                storeUid,
                visitTypeId,
                clientSessionId,
                deepLinkRedirectLink,
                isFromDeepLink
            )
            LiveSessionDao.save(liveRealm, session)
            preferences.sessionStartTime = System.currentTimeMillis()
            // Re-reads the session after saving so the returned object and its sessionUid come
            // from liveRealm; the !! relies on the saved session being found as the active one.
            liveSession = LiveSessionDao.findActiveSession(liveRealm)!!

            RealmVisitDao.save(
                liveRealm, RealmVisit(
                    0L,
                    storeUid,
                    liveSession.sessionUid,
                    clientSessionId,
                    NavigationParameters()
                )
            )
        }
        return liveSession
    }

    fun shouldBlockVisit(): Boolean {
        val project = RealmProjectPreferencesDao.find(metadataRealm)
        return project.forceDeviceGps
    }
}
