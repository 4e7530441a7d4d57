package com.zalrero.retailexecution.logging

import android.content.Context
import androidx.annotation.Keep
import app.events.payload.PublisherInfo
import app.events.payload.SessionInfo
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.RealmUserDao
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.PersistenceParamsFunctions
import com.zalrero.retailexecution.util.Preferences
import com.melrario.event_service.feature.logger.eventsink.OnEventSinkEventListener
import d.i.e.l.e_2

@Keep
class EventSinkHandler(val appContext: Context) : OnEventSinkEventListener {

    override fun onError(e: Throwable) {
        q.a.a.a_4.b("EventSink error: ${e.message}")
        e_2.a().a(e)
    }

    override fun onPreExecute() {
        q.a.a.a_4.a("EventSink onPreExecute")
    }

    override fun onPostExecute() {
        q.a.a.a_4.a("EventSink onPostExecute")
    }

    override fun onSuccess() {
        q.a.a.a_4.a("EventSink success")
    }

    override fun onAddMandatoryFields(mandatoryFields: PublisherInfo): PublisherInfo {
        q.a.a.a_4.a("EventSink onAddMandatoryFields")

        // This version string is also written in LogglyHandler. Keep both equal so the two reports
        // agree.
        mandatoryFields.publisherVersion = "1.47.1.1"
        return mandatoryFields
    }

    override fun onAddDynamicDataFields(dynamicFields: SessionInfo): SessionInfo {
        q.a.a.a_4.a("EventSink onAddDynamicDataFields")
        // The Realm instance is closed by use before the next one opens. A missing user id becomes
        // -1.
        val salesRepId = RealmFactory.getMetadataInstance().use {
            RealmUserDao.getUserId(it)?.toInt() ?: -1
        }
        val sessionUid = RealmFactory.getLiveInstance().use {
            // With no active session, an empty string is sent instead of null.
            LiveSessionDao.findActiveSession(it)?.sessionUid ?: ""
        }
        val preferences = Preferences()
        // environment.value must already be set, because !! throws if it is null. The value is
        // uppercased, so "prod" is sent as "PROD".
        dynamicFields.environment = preferences.environment.value!!.toUpperCase()
        dynamicFields.sessionUid = sessionUid
        dynamicFields.projectName = preferences.projectName
        dynamicFields.timestamp = DateUtils.getCurrentUnixTimeStamp()
        dynamicFields.salesRepId = salesRepId
        dynamicFields.installationUid = PersistenceParamsFunctions.getInstallationUid().toString()
        return dynamicFields
    }

}
