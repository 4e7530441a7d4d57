/*
 * Listens to an event sink from the event service. It writes each lifecycle callback to Timber and
 * sends errors to Crashlytics. The two onAdd callbacks receive objects from the sink, set fields
 * on them and return the same instances. The user comes from the metadata Realm, the active
 * session from the live Realm, and the other settings from Preferences.
 */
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
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

@Keep
class EventSinkHandler(val appContext: Context) : OnEventSinkEventListener {

    override fun onError(e: Throwable) {
        Timber.e("EventSink error: ${e.message}")
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun onPreExecute() {
        Timber.d("EventSink onPreExecute")
    }

    override fun onPostExecute() {
        Timber.d("EventSink onPostExecute")
    }

    override fun onSuccess() {
        Timber.d("EventSink success")
    }

    override fun onAddMandatoryFields(mandatoryFields: PublisherInfo): PublisherInfo {
        Timber.d("EventSink onAddMandatoryFields")

        // The publisher version is a string literal rather than a value read from the build.
        // LogglyHandler.onAddMandatoryFields sets the same literal.
        mandatoryFields.publisherVersion = "1.47.1.1"
        return mandatoryFields
    }

    override fun onAddDynamicDataFields(dynamicFields: SessionInfo): SessionInfo {
        Timber.d("EventSink onAddDynamicDataFields")
        // Each Realm is opened with use, so it is closed after its query. With no stored user the
        // id is -1, and with no active session the uid is an empty string.
        val salesRepId = RealmFactory.getMetadataInstance().use {
            RealmUserDao.getUserId(it)?.toInt() ?: -1
        }
        val sessionUid = RealmFactory.getLiveInstance().use {
            LiveSessionDao.findActiveSession(it)?.sessionUid ?: ""
        }
        val preferences = Preferences()
        // The environment is upper-cased before it is sent, so a stored staging becomes STAGING.
        dynamicFields.environment = preferences.environment.value!!.toUpperCase()
        dynamicFields.sessionUid = sessionUid
        dynamicFields.projectName = preferences.projectName
        dynamicFields.timestamp = DateUtils.getCurrentUnixTimeStamp()
        dynamicFields.salesRepId = salesRepId
        dynamicFields.installationUid = PersistenceParamsFunctions.installationUid.toString()
        return dynamicFields
    }

}
