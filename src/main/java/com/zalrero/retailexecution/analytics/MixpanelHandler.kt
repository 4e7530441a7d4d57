/*
 * Sends analytics events and user profile properties to Mixpanel through an API instance that
 * getMixpanel fetches on every call, using the token that matches the stored environment
 * preference. init identifies the device with a fixed id, and setUser then switches to the stored
 * user id when one exists and writes profile properties. The public track copies the caller's
 * properties, adds shared ones from preferences and from the active route and session in Realm,
 * and passes them as a JSONObject to the private track, which drops the event when tracking is
 * opted out. flush pushes queued events.
 */
package com.zalrero.retailexecution.analytics

import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.model.RealmFactory
import com.zalrero.retailexecution.model.dao.LiveSessionDao
import com.zalrero.retailexecution.model.dao.RealmRouteDao
import com.zalrero.retailexecution.service.ServiceLocation
import com.zalrero.retailexecution.util.Environment
import com.zalrero.retailexecution.util.NetworkUtil
import com.zalrero.retailexecution.util.Preferences
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

class MixpanelHandler {

    companion object {
        const val TOKEN_INT = "YOUR_MIXPANEL_TOKEN_INT"
        const val TOKEN_PROD = "YOUR_MIXPANEL_TOKEN_PROD"
    }

    private val preferences = Preferences()

    /**
     * Synchronized on this handler, so concurrent callers resolve the token one at a time; nothing
     * is cached, so a change of the stored environment switches the token on the next call.
     */
    @Synchronized
    private fun getMixpanel(): MixpanelAPI {
        val mixpanelToken =
            if (preferences.environment == Environment.PROD) {
                TOKEN_PROD
            } else TOKEN_INT

        // The false argument leaves tracking opted in by default for this instance.
        return MixpanelAPI.getInstance(TXApp.appContext, mixpanelToken, false)
    }

    /**
     * When no user id is stored, nothing is identified or set here, and the identity from init or
     * an earlier call stays in place.
     */
    private fun setUserId(peopleInstance: MixpanelAPI.People) {
        val userId = preferences.userManagementUserId
        if (userId !== null) {
            // identify runs before the people set calls so that the properties land on this user's
            // profile.
            getMixpanel().identify(userId, true)
            peopleInstance.set("\$name", "User: $userId")
            peopleInstance.set("User Id", userId)
        }
    }

    fun flush() {
        getMixpanel().flush()
    }

    fun init() {
        // Every install starts with the same id "0" until setUser replaces it with the stored user
        // id.
        getMixpanel().identify("0", true)
    }

    fun setUser() {
        val peopleInstance = getMixpanel().people
        setUserId(peopleInstance)
        // union adds to a list property without duplicates, so repeated calls and project changes
        // add to the list rather than replace it.
        peopleInstance.union("Projects", JSONArray().put(preferences.projectName))
        peopleInstance.union("Platforms", JSONArray().put("Android"))
        peopleInstance.set("Last Mobile App Version", "1.47.1.1")
        peopleInstance.set("Location Service", ServiceLocation.isLocationActive(TXApp.appContext))
        peopleInstance.set("Upload File Over Wifi Only", preferences.isWifiOnly)
        peopleInstance.set("Distance Unit", preferences.distanceUnit)
        peopleInstance.set("Blur Prevention", preferences.isBlurPreventionEnabled)
        peopleInstance.set("Is External", preferences.isExternalUser)
    }

    fun trackOld(event: String, properties: MutableMap<String, Any>) {
        // Intentionally does nothing.
    }

    /**
     * Adds shared properties to a copy of the caller's map, overwriting any same-named keys. Both Realm
     * instances are closed by use before the properties are built.
     */
    fun track(event: String, eventProperties: Map<String, Any?>) {
        val properties = eventProperties.toMutableMap()
        //get visit and route data
        val routeName = RealmFactory.getMetadataInstance().use {
            val routeRepo = RealmRouteDao.getActiveRoute(it)
            routeRepo?.name
        }

        // With no active session both values are null, and neither "Visit UID" nor "Deeplink
        // During Visit" is added below.
        val (visitUid, isFromDeeplink) = RealmFactory.getLiveInstance().use {
            val session = LiveSessionDao.findActiveSession(it)
            Pair(session?.sessionUid, session?.isFromDeeplink)
        }

        val userId: String? = preferences.userManagementUserId

        if (userId != null) {
            properties["User Id"] = userId
        }

        properties["Project"] = preferences.projectName
        properties["Application"] = "Mobile App"
        val date = Calendar.getInstance()
        // Local clock time in Date.toString form, using the device's default time zone.
        properties["Client Date-Time"] = date.time.toString()
        properties["Platform"] = "Android"
        properties["Connection Type"] = NetworkUtil.networkName
        properties["Application Version"] = "1.47.1.1"

        // Null and blank route names are both left out, so a route named "  " adds no property.
        if (routeName != null) {
            if (!routeName.isBlank()) {
                properties["Route Name"] = routeName
            }
        }
        if (visitUid != null) {
            properties["Visit UID"] = visitUid
        }

        if (isFromDeeplink != null) {
            properties["Deeplink During Visit"] = isFromDeeplink
        }

        track(event, JSONObject(properties))
    }

    private fun track(eventName: String, data: JSONObject) {
        val mixPanel = getMixpanel()

        // The event is sent only when hasOptedOutTracking() returns false; otherwise it is dropped.
        if (!mixPanel.hasOptedOutTracking()) {
            mixPanel.track(eventName, data)
        }
    }
}
