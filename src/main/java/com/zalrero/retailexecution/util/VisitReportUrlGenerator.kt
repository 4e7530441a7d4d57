/*
 * Builds the mobile visit-report URL for a store. It reads the reports base URL and the user from
 * the metadata Realm and the project name and tokens from Preferences. It then takes a session uid
 * and visit date either from the active live session or, failing that, from the last visit
 * recorded for the requested visit type, and appends them as optional query parameters.
 */
package com.zalrero.retailexecution.util

import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.RealmProjectPreferencesDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.model.metadata.MetaStoreVisitTypes

import io.realm.Case
import io.realm.Realm

import java.util.Locale

object VisitReportUrlGenerator {
    fun getUrl(metadata : Realm, live: Realm,  storePk : String, visitTypeId: String? = null,
               isLive: Boolean = false ): String {
        val preferences = Preferences()
        val url = RealmProjectPreferencesDao.find(metadata).onlineReportsUrl
        val projectName = preferences.projectName
        val authenticationToken = preferences.authenticationToken
        val refreshToken = preferences.refreshToken
        // Throws if no user is stored in the metadata Realm.
        val salesRepId = RealmUserDao.getUser(metadata)!!.id

        val session = LiveSessionDao.findActiveSession(live)
        // An active session wins over visitTypeId; with neither, both values stay null and the URL
        // omits sessionUid and date.
        val pair : Pair<String?, String?> = if (session != null) {
            Pair(session.sessionUid, session.visitDate)
        }
        else if (visitTypeId != null) {
            val store = RealmStoreDao.findFirst(metadata, storePk = storePk)
            val storeUid = store!!.storeUid
            val query = metadata.where(MetaStoreVisitTypes::class.java)
            // a store without uid matches the visit types that have none
            if (storeUid != null) {
                query.equalTo(MetaStoreVisitTypes::storeUid.name, storeUid, Case.SENSITIVE)
            } else {
                query.isNull(MetaStoreVisitTypes::storeUid.name)
            }
            // The store and its visit-types record must exist, otherwise the !! throws; a
            // visitTypeId absent from the list yields no session or date.
            val visitTypes = query.findFirst()!!
            val task = visitTypes.visitTypes.find { visitTypeId == it.visitTypeId }
            if (task != null) {
                Pair(task.lastSessionUid, task.lastVisitDate)
            }
            else {
                Pair(null, null)
            }
        }
        else {
            Pair(null, null)
        }

        val sessionUid = pair.first
        val visitDate = pair.second

        var mobileReportsUrl = "$url/trax-one/$projectName/mobile-reports/store/$storePk/sales-rep/$salesRepId?" +
                "hidepanel=true&languageKey=$currentLocaleLanguageKey&platform=mobile_android&" +
                "authentication_token=$authenticationToken&refresh_token=$refreshToken"
        if (sessionUid != null) {
            mobileReportsUrl += "&sessionUid=$sessionUid"
        }
        if (visitDate != null) {
            mobileReportsUrl += "&date=$visitDate"
        }
        if (isLive) {
            mobileReportsUrl += "&isLive=true"
        }
        return mobileReportsUrl
    }

    /**
     * Maps whichever code the platform uses for Hebrew to "he"; any other language code passes
     * through unchanged.
     */
    private val currentLocaleLanguageKey: String
        get() = if (Locale.getDefault().getLanguage() == Locale("he").getLanguage()) "he" else Locale.getDefault().getLanguage()
}
