/*
 * Builds TXNotification objects from a push payload map of string keys and values. getNotification
 * stores the context in a field, then picks a builder by type; each builder rejects a missing or
 * empty object_id, creates the typed notification and attaches an intent and a title, plus a
 * message for start-visit. Titles come from localizing the key found under "title" and formatting
 * it with joined location args, or with a store name read from Realm. Each Realm instance is
 * opened with use, so it is closed when the builder finishes.
 */
package com.zalrero.retailexecution.ui.notifications

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.zalrero.retailexecution.logging.LogsFunctionsK
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.RealmMetadataDao
import com.zalrero.retailexecution.model.dao.RealmStoreDao
import com.zalrero.retailexecution.model.live.LiveSession
import com.zalrero.retailexecution.ui.activity.HomeActivity
import com.zalrero.retailexecution.ui.activity.WebActivity
import com.zalrero.retailexecution.util.GeneralUtils
import com.zalrero.retailexecution.util.extension.localize
import com.google.gson.reflect.TypeToken
import io.realm.Realm

class NotificationFactory {

    companion object {
        const val TITLE = "title"
        const val BODY = "body"
        const val TITLE_LOC_ARGS = "titleLocArgs"
        const val BODY_LOC_ARGS = "bodyLocArgs"
        const val OBJECT_ID = "object_id"
    }

    /**
     * Overwritten on every getNotification call and read by the helpers for intents and
     * localization; while it is null, every localized text becomes "".
     */
    @JvmField
    var context: Context? = null

    /**
     * Returns null only when online reports are enabled but no URL can be built, which leaves the
     * notification's intent null.
     */
    private fun getVisitSummaryIntent(realm: Realm, storeUid: String): Intent? {
        val intent = Intent(context, WebActivity::class.java)
        intent.putExtra("launched_by_notification", true)
        val onlineReportsSupported = RealmMetadataDao.getMetadata(realm)
                .projectPreferences.onlineReportsSupported

        if (onlineReportsSupported) {
            val url = GeneralUtils.getVisitSummaryReportUrl(realm, storeUid)
            if (url == null || url.isEmpty()) {
                LogsFunctionsK.logEventPushNotificationsError("no_url_parameters")
                return null
            }
            intent.putExtra("online_report_url", url)
        } else {
            // linkedMapOf returns a LinkedHashMap, which is Serializable, so putExtra stores it as
            // a Serializable extra.
            val downloadData = linkedMapOf(
                "store_uid" to storeUid, "report_type" to "1"
            )
            intent.putExtra("downloadData", downloadData)
        }
        return intent
    }

    private fun getLiveReportIntent(): Intent = Intent(context, HomeActivity::class.java)

    /**
     * Saves a new LiveSession for this store only when no session is active; an active session,
     * even for another store, is kept.
     */
    private fun getStartVisitIntent(storeUid: String): Intent {

        RealmFactory.getLiveInstance().use { realm ->
            val session = LiveSessionDao.findActiveSession(realm)
            if (session == null) {
                val liveSession = LiveSession(storeUid, "")
                LiveSessionDao.save(realm, liveSession)
            }
        }
        return Intent(context, HomeActivity::class.java)
    }

    /**
     * Prefers the joined titleLocArgs; when they are empty, the error is logged and the store is
     * read by object_id, which every caller has already checked is non-empty. Returns null when no
     * store is found.
     */
    private fun getStoreName(realm: Realm, map: Map<String, String>): String? =
            getLocArgs(TITLE_LOC_ARGS, map).ifEmpty {
                LogsFunctionsK.logEventPushNotificationsError("no_store_name", map[TITLE_LOC_ARGS])
                val storeUid = map[OBJECT_ID]!!
                RealmStoreDao.findById(realm, storeUid)?.storeName
            }

    private fun getVisitSummaryReportNotification(notificationData: Map<String, String>): TXNotification? {
        val storeUid = notificationData[OBJECT_ID]

        if (storeUid.isNullOrEmpty()) {
            LogsFunctionsK.logEventPushNotificationsError("no_store_uid")
            return null
        }

        val visitSummaryNotification = VisitSummaryNotification(storeUid)

        // Returning inside use still closes the Realm, after the intent and title have been built
        // from it.
        RealmFactory.getMetadataInstance().use {
            visitSummaryNotification.intent = getVisitSummaryIntent(it, storeUid)
            visitSummaryNotification.title = getTitleWithStoreName(it, notificationData)
            return visitSummaryNotification
        }
    }

    /**
     * Title and body are each formatted with their own location args; there is no store lookup
     * here.
     */
    private fun getStartVisitNotification(notificationData: Map<String, String>): TXNotification? {
        val storeUid = notificationData[OBJECT_ID]

        if (storeUid.isNullOrEmpty()) {
            LogsFunctionsK.logEventPushNotificationsError("no_store_uid")
            return null
        }

        val startVisitNotification = StartVisitNotification(storeUid)

        startVisitNotification.intent = getStartVisitIntent(storeUid)
        startVisitNotification.title = getLocalizedMessage(TITLE, TITLE_LOC_ARGS, notificationData)
        startVisitNotification.message = getLocalizedMessage(BODY, BODY_LOC_ARGS, notificationData)
        return startVisitNotification
    }

    /**
     * The intent always opens HomeActivity, and only the title is set, never a message.
     */
    private fun getLiveReportNotification(notificationData: Map<String, String>): TXNotification? {
        val storeUid = notificationData[OBJECT_ID]

        if (storeUid.isNullOrEmpty()) {
            LogsFunctionsK.logEventPushNotificationsError("no_store_uid")
            return null
        }

        val notification = LiveReportNotification(storeUid)

        notification.intent = getLiveReportIntent()
        RealmFactory.getMetadataInstance().use {
            notification.title = getTitleWithStoreName(it, notificationData)
        }
        return notification
    }

    /**
     * For example, a localized title "Visit at %s" with titleLocArgs ["Main St"] gives "Visit at
     * Main St". If the store name is null, %s prints "null".
     */
    private fun getTitleWithStoreName(realm: Realm, notificationData: Map<String, String>): String {
        val titleFormat = getLocalizedMessage(TITLE, notificationData)
        val storeName = getStoreName(realm, notificationData)
        return titleFormat.format(storeName)
    }

    /**
     * All args are joined into one string and passed as a single format argument, so ["A","B"]
     * with "%s items" gives "A, B items".
     */
    private fun getLocalizedMessage(
        payloadKey: String,
        payloadArgsKey: String,
        notificationData: Map<String, String>
    ): String {
        val localizedMessage = getLocalizedMessage(payloadKey, notificationData)
        return localizedMessage.format(getLocArgs(payloadArgsKey, notificationData))
    }

    /**
     * Parses a JSON array of strings and joins it with ", ". A missing or empty value, a JSON null
     * or an empty array all give "". Gson throws on malformed JSON.
     */
    private fun getLocArgs(payloadArgsKey: String, notificationData: Map<String, String>): String {
        val argsSerialized = notificationData[payloadArgsKey]

        if (argsSerialized.isNullOrEmpty()) {
            return ""
        }

        val args = Gson().fromJson<ArrayList<String>>(
            argsSerialized, object : TypeToken<List<String>>() {}.type
        )

        return if (args != null && args.isNotEmpty()) args.joinToString(", ") else ""
    }

    private fun getLocalizedMessage(key: String, notificationData: Map<String, String>): String {
        val titleArgKey = notificationData[key]

        // Fallback strategy: if no localization key could be retrieved for this notification
        // or it can't be localized, a blank string is returned.
        return if (titleArgKey.isNullOrEmpty()) "" else context?.localize(titleArgKey) ?: ""
    }

    /**
     * A null type or an unrecognized type logs type_not_valid with the type's value and returns
     * null.
     */
    fun getNotification(
        context: Context,
        notificationType: NotificationType?,
        notificationData: Map<String, String>
    ): TXNotification? {
        // Must be set before dispatch, because every builder reads this field.
        this.context = context

        return when (notificationType) {
            NotificationType.VISIT_SUMMARY -> getVisitSummaryReportNotification(notificationData)
            NotificationType.START_VISIT -> getStartVisitNotification(notificationData)
            NotificationType.LIVE_REPORT -> getLiveReportNotification(notificationData)
            else -> {
                LogsFunctionsK.logEventPushNotificationsError("type_not_valid", notificationType?.value)
                null
            }
        }
    }
}
