/*
 * Persists app settings in the default SharedPreferences and exposes each one as a delegated
 * property. Reads and writes go straight to storage, with no cached copy. PreferencesProperty
 * picks the typed getter or putter from the runtime type of the default or the assigned value.
 * WrapperPreferencesProperty converts to and from a stored form through a pair of lambdas, and
 * JsonWrapperProperty builds such a wrapper around Gson. Every delegate registers itself by
 * property name in properties when it is constructed, which lets getKey map a property back to its
 * storage key. Per-project tokens and the project list are kept as JSON text.
 */
package com.zalrero.retailexecution.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.logging.LogLevel
import com.zalrero.retailexecution.model.DistanceUnit
import com.zalrero.retailexecution.model.auth.IdentityType
import com.zalrero.retailexecution.model.auth.RealmProject
import com.zalrero.retailexecution.model.version.VersionData
import app.ar.camera.CoachingConfig
import app.camera.imageprop.PointCloudMap

import kotlin.reflect.KProperty
import kotlin.reflect.KProperty1

/**
 * Every instance reads the default SharedPreferences of its context, so separate instances built
 * in the same app see each other's writes. Only the delegates and the properties map belong to
 * each instance.
 */
class Preferences(val context: Context = TXApp.appContext) {
    private val gson = Gson()

    /**
     * Must stay declared above every delegated property. Each delegate's init writes into this map
     * during construction, and it would still be null if it were initialised later.
     */
    val properties = mutableMapOf<String, BasePreferencesProperty<*>>()

    private fun getSharedPreferences() =
        PreferenceManager.getDefaultSharedPreferences(
            context
        )

    var installationUid: String by PreferencesProperty(context, "installationUid", "installationUid", "")

    /**
     * A null default sends reads through the untyped lookup in the all-values map. Assigning null
     * deletes the key, so the next read returns null again.
     */
    var userManagementUserId: String? by PreferencesProperty<String?>(context, "userManagementUserId", "user_management_user_id", null)
    var isExternalUser: Boolean by PreferencesProperty(context, "isExternalUser", "is_external_user", false)

    var isAuthorized: Boolean by PreferencesProperty(context, "isAuthorized", "is_authorized", false)
    var showLastVisitData: Boolean by PreferencesProperty(context, "showLastVisitData", "is_show_last_visit_data", false)
    var showDistanceField: Boolean by PreferencesProperty(context, "showDistanceField", "is_show_distance_field", false)

    var isUnauthorizedActivityDisplayed: Boolean by PreferencesProperty(
        context,
        "isUnauthorizedActivityDisplayed",
        "unauthorized_activity_displayed",
        false
    )

    var authToken: String by PreferencesProperty(context, "authToken", "auth_token", "")

    var authenticationToken: String by PreferencesProperty(context, "authenticationToken", "authentication_token", "")

    var refreshToken: String by PreferencesProperty(context, "refreshToken", "refresh_token", "")

    var fcmToken: String by PreferencesProperty(context, "fcmToken", "fcm_token", "")

    var projectName: String by PreferencesProperty(context, "projectName", "project_name", "")

    /**
     * Returns a fresh map on every call, so changes to it are not stored until
     * setAuthorizationToken writes it back.
     */
    private fun getAuthorizationTokenMap(): MutableMap<String, String> {
        val tokenInJson = getSharedPreferences().getString("authorization_token", null)
        if (!tokenInJson.isNullOrEmpty()) {
            try {
                return gson.fromJson(tokenInJson, object : TypeToken<HashMap<String, String>>() {}.type)
            } catch (e: JsonSyntaxException) {
                // Malformed stored JSON is only logged, and the method falls through to an empty
                // map.
                e.printStackTrace()
            }
        }
        // Also reached when the key is absent or holds an empty string.
        return mutableMapOf()
    }

    /**
     * For a project with no entry, or when the stored JSON cannot be parsed, this gives an empty
     * string.
     */
    fun getAuthorizationToken(projectName: String) =
        getAuthorizationTokenMap()[projectName] ?: ""

    /**
     * Does a read-modify-write of the whole map. For example, with {"A":"x"} stored,
     * setAuthorizationToken("B","y") writes {"A":"x","B":"y"}. If the stored JSON was malformed,
     * only the new pair survives.
     */
    fun setAuthorizationToken(projectName: String, authorizationToken: String) {
        getAuthorizationTokenMap().apply {
            put(projectName, authorizationToken)
        }.let { map ->
            getSharedPreferences().edit {
                putString("authorization_token", gson.toJson(map))
            }
        }
    }

    // Stored as a JSON object of project name to the project's own JSON
    var projects: List<RealmProject> by WrapperPreferencesProperty<List<RealmProject>, String>(context, "projects", "projects", emptyList(),
        {
            // Each map value is itself a JSON string that is parsed a second time into a
            // RealmProject. The resulting list follows the map's iteration order.
            gson.fromJson<Map<String, String>>(it, object : TypeToken<Map<String, String>>() {}.type).values.map { r ->
                gson.fromJson<RealmProject>(r, RealmProject::class.java)
            }
        },
        {
            // Keys are project names, so two projects sharing a name collapse to the last one. The
            // default empty list is written as "{}", which is also the text read back when nothing
            // is stored.
            gson.toJson(it.map { p -> p.name to gson.toJson(p) }.toMap())
        }
    )

    // Each read returns the stored value and advances the counter, wrapping to 0
    var clientEventSequenceNumberInc: Long by PreferencesProperty(
        context,
        "clientEventSequenceNumberInc",
        "client_event_sequence_number",
        0L
    ) { _ ->
        val current = synchronized(lockClientEvent) {
            // Re-reads under the lock instead of using the value passed in, which was read outside
            // it. This makes read-and-increment atomic for every thread using this shared lock.
            val stored = getSharedPreferences().getLong("client_event_sequence_number", 0L)
            // For example, stored 5 returns 5 and writes 6. Stored Long.MAX_VALUE returns that
            // value and writes 0, so the addition never overflows.
            if (stored < Long.MAX_VALUE) {
                clientEventSequenceNumberInc = stored + 1
            } else {
                clientEventSequenceNumberInc = 0
            }
            // The caller receives the value from before the increment.
            stored
        }
        current
    }

    /**
     * Same scheme as the client event counter, but with its own lock so the two counters never
     * wait on each other.
     */
    var logglySequenceNumberInc: Long by PreferencesProperty(context, "logglySequenceNumberInc", "loggly_sequence_number", 0L) { _ ->
        val current = synchronized(lockLoggly) {
            val stored = getSharedPreferences().getLong("loggly_sequence_number", 0L)
            if (stored < Long.MAX_VALUE) {
                logglySequenceNumberInc = stored + 1
            } else {
                logglySequenceNumberInc = 0
            }
            stored
        }
        current
    }

    var isFlashOn: Boolean by PreferencesProperty(context, "isFlashOn", "is_flash_on", true)

    var isPuzzleModeEnabled: Boolean by PreferencesProperty(context, "isPuzzleModeEnabled", "is_puzzle_mode_enabled", true)

    var isStorageWarningEnabled: Boolean by PreferencesProperty(context, "isStorageWarningEnabled", "is_storage_warning_enabled", true)

    var isUploadPaused: Boolean by PreferencesProperty(context, "isUploadPaused", "is_upload_was_paused", false)

    var isSurveyHintHidden: Boolean by PreferencesProperty(context, "isSurveyHintHidden", "hide_hint", false)

    var userReportLastTimeStamp: String by PreferencesProperty(context, "userReportLastTimeStamp", "user_report_last_time_stamp", "")
    var loginUserReportLastTimeStamp: String by PreferencesProperty(context, "loginUserReportLastTimeStamp", "login_user_report_last_time_stamp", "")

    var uploadQueueCount: Int by PreferencesProperty(context, "uploadQueueCount", "upload_queue_count", 0)

    /**
     * With a null default, the inner string default is Gson's "null" text, which parses back to
     * null when the key is absent. Assigning null also stores that text rather than removing the
     * key.
     */
    var versionData: VersionData? by JsonWrapperProperty(context, "versionData", "version_message_status", null as VersionData?)

    /**
     * Returns -1 until a date has been written.
     */
    var lastSyncDate: Long by PreferencesProperty(context, "lastSyncDate", "last_sync_date", -1L)

    var lastUploadDate: Long by PreferencesProperty(context, "lastUploadDate", "last_upload_date", -1L)

    var userName: String? by PreferencesProperty<String?>(context, "userName", "user_name", null)

    var lastWhatsNewVersion: String? by PreferencesProperty<String?>(context, "lastWhatsNewVersion", "whats-new-displayed", null)

    var currentVersion: String? by PreferencesProperty<String?>(context, "currentVersion", "current_version", null)

    var sessionStartTime: Long by PreferencesProperty(context, "sessionStartTime", "current_session_start_time", 0L)
    var sessionLastVisitTime: Long by PreferencesProperty(context, "sessionLastVisitTime", "current_session_last_visit_time", 0L)
    var deepLinkClientSessionId: String? by PreferencesProperty<String?>(context, "deepLinkClientSessionId", "deep_link_client_session_id", null)
    var deepLinkRedirectLink: String? by PreferencesProperty<String?>(context, "deepLinkRedirectLink", "deep_link_client_redirect_link", null)
    var deepLinkProjectName: String? by PreferencesProperty<String?>(context, "deepLinkProjectName", "deep_link_project_name", null)
    var deepLinkStoreNumber: String? by PreferencesProperty<String?>(context, "deepLinkStoreNumber", "deep_link_store_number", null)
    var deepLinkRouteId: String? by PreferencesProperty<String?>(context, "deepLinkRouteId", "deep_link_route_id", null)
    var deepLinkVisitTypeUid: String? by PreferencesProperty<String?>(context, "deepLinkVisitTypeUid", "deep_link_visit_type_uid", null)
    var deepLinkTaskNumber: String? by PreferencesProperty<String?>(context, "deepLinkTaskNumber", "deep_link_task_number", null)
    var deepLinkUserName: String? by PreferencesProperty<String?>(context, "deepLinkUserName", "deep_link_user_name", null)

    var wasMetadataRefreshed: Boolean by PreferencesProperty(context, "wasMetadataRefreshed", "refresh_metadata_executed", true)
    var wasGdprSigned: Boolean by PreferencesProperty(context, "wasGdprSigned", "was_gdpr_signed", false)
    var latestMetadataRefreshDate: String? by PreferencesProperty<String?>(context, "latestMetadataRefreshDate", "latest_metadata_refresh_date", null)

    var isWifiOnly: Boolean by PreferencesProperty(context, "isWifiOnly", "wifi_only", false)

    var isBlurPreventionEnabled: Boolean by PreferencesProperty(context, "isBlurPreventionEnabled", "is_preventing_blur_enable", true)

    /**
     * The default is stored and read back through its textValue, which serves as the fallback
     * string passed to DistanceUnit.parse.
     */
    var distanceUnit: DistanceUnit by WrapperPreferencesProperty<DistanceUnit, String>(context, "distanceUnit", "current_distance_unit", DistanceUnit.EMPTY,
        { value -> DistanceUnit.parse(value) },
        { value -> value.textValue }
    )

    var isGpsLocationFake: Boolean by PreferencesProperty(context, "isGpsLocationFake", "fake_gps_key", false)

    var puzzleModeWalkThroughDisplayed: Boolean by PreferencesProperty(context, "puzzleModeWalkThroughDisplayed", "puzzle_mode_walk_through_displayed", false)

    var latestLocationPermissionRequestTime: Long by PreferencesProperty(context, "latestLocationPermissionRequestTime", "location_permission_last_display_time", -1L)

    var latestGPSProviderEnableMessageRequestTime: Long by PreferencesProperty(context, "latestGPSProviderEnableMessageRequestTime", "gps_provider_enable_message_last_display_time", -1L)

    // Server base URL that replaces the environment's one when set (a run points it at the local back end)
    var serverUrl: String by PreferencesProperty(context, "serverUrl", "server_url", "")

    /**
     * Reads return PROD until another environment is written. The stored form is the environment's
     * value string.
     */
    var environment: Environment by WrapperPreferencesProperty<Environment, String>(context, "environment", "server-environment", Environment.PROD,
        { value -> Environment.parse(value) },
        { value -> value.value }
    )

    // Falls back to the URL of the current environment when nothing is stored
    var mqttBaseUrl: String? by PreferencesProperty<String?>(context, "mqttBaseUrl", "mqtt_base_url", null) { value ->
        if (value.isNullOrEmpty())
            // Also taken for an empty string. The fallback is never written back, so it follows
            // whatever environment is current at each read.
            mqttUrlByEnvironment()
        else
            (value)
    }

    /**
     * Kept as the string form of the level, defaulting to the INFO value.
     */
    var logLevel: String by PreferencesProperty(context, "logLevel", "log-level", LogLevel.INFO.value)

    var recoveryAccessKeyAWS: String? by PreferencesProperty<String?>(context, "recoveryAccessKeyAWS", "recovery_access_key_aws", null)
    var recoverySecretKeyAWS: String? by PreferencesProperty<String?>(context, "recoverySecretKeyAWS", "recovery_secret_key_aws", null)
    var recoveryAccessKeyGCP: String? by PreferencesProperty<String?>(context, "recoveryAccessKeyGCP", "recovery_access_key_gcp", null)
    var recoverySecretKeyGCP: String? by PreferencesProperty<String?>(context, "recoverySecretKeyGCP", "recovery_secret_key_gcp", null)

    /**
     * Both the wrapped default and its stored form are null, so reads use the untyped lookup.
     * Assigning null deletes the key.
     */
    var identityType: IdentityType? by WrapperPreferencesProperty<IdentityType?, String?>(context, "identityType", "identity_type", null,
        { value -> value?.let { IdentityType.parse(it) } },
        { value -> value?.value }
    )

    var isLevelerEnabled: Boolean by PreferencesProperty(context, "isLevelerEnabled", "is_leveler_enabled", true)

    var isFirstTimeShelfFix: Boolean by PreferencesProperty(context, "isFirstTimeShelfFix", "is_first_time_shelf_fix", true)

    var isUserFeedbackFirstTime: Boolean by PreferencesProperty(context, "isUserFeedbackFirstTime", "is_user_feedback_first_time", true)

    var lastUpdatedGpsTime: Long by PreferencesProperty(context, "lastUpdatedGpsTime", "last_updated_gps_time_key", 0L)

    var lastLoginUserName: String? by PreferencesProperty<String?>(context, "lastLoginUserName", "last_login_mail", null)

    var surveyPosition: Int by PreferencesProperty(context, "surveyPosition", "survey_position", 0)

    /**
     * Its type is inferred as Boolean from the false default.
     */
    var shouldRegisterForPushNotifications by PreferencesProperty(context, "shouldRegisterForPushNotifications", "should_register_for_push_notifications", false)

    var numberOfVisits: Int by PreferencesProperty(context, "numberOfVisits", "number_of_visits", 0)

    var canRate: Boolean by PreferencesProperty(context, "canRate", "can_rate", false)

    var lastSelfGeneratedState: String? by PreferencesProperty<String?>(context, "lastSelfGeneratedState", "last_self_generated_state", null)

    var lastCodeVerifier: String? by PreferencesProperty<String?>(context, "lastCodeVerifier", "last_code_verifier", null)

    var puzzleModeFeatureFlag: Boolean by PreferencesProperty(context, "puzzleModeFeatureFlag", "puzzle_mode_feature_flag", true)

    var puzzleModeFeatureFlagOfCurrentTask: Boolean by PreferencesProperty(context, "puzzleModeFeatureFlagOfCurrentTask", "puzzle_mode_feature_flag_of_current_task", true)

    var newLoginScreenFeatureFlag: Boolean by PreferencesProperty(context, "newLoginScreenFeatureFlag", "new_login_screen_feature_flag", true)

    /**
     * Its type is inferred as Float from the default, so it uses getFloat and putFloat.
     */
    var puzzleModeOverlapOpacity by PreferencesProperty(context, "puzzleModeOverlapOpacity", "puzzle_mode_overlap_opacity", 0.4f)

    /**
     * Stored as Gson JSON of CoachingConfig. An absent key reads back as null.
     */
    var arDataCollectionSettings by JsonWrapperProperty(context, "arDataCollectionSettings", "ar_data_collection_settings", null as CoachingConfig?)

    var arWorldDataInfo by JsonWrapperProperty(context, "arWorldDataInfo", "ar_world_data_info", null as PointCloudMap?)

    var showComboCompleteSurveyDialog by PreferencesProperty(context, "showComboCompleteSurveyDialog", "show_combo_complete_survey_dialog", true)

    /**
     * Only PROD selects the first address. Every other environment gets the second one, and
     * environment is re-read on each call.
     */
    private fun mqttUrlByEnvironment(): String {
        return if (environment == Environment.PROD) {
            "wss://services.app.example/hivemq/"
        } else {
            "wss://services-int.app.example/hivemq/"
        }
    }

    /**
     * Shared by every instance, since callers such as LogsModel build their own Preferences for
     * each read of a counter.
     */
    private companion object {
        /**
         * These locks serialise counter updates only among threads of this process.
         */
        val lockClientEvent = Any()
        val lockLoggly = Any()
    }

    /**
     * Wrapped properties resolve too, because their inner PreferencesProperty registers under the
     * same name. A property not backed by one of these delegates makes the !! throw.
     */
    fun getKey(property: KProperty1<Preferences, *>): String =
        properties[property.name]!!.key

    /**
     * Declared inner so that its init block can reach the enclosing instance's properties map.
     */
    inner class PreferencesProperty<T>(
        private val context: Context,
        name: String,
        override val key: String,
        private val defaultValue: T,
        private val onGet: (T) -> T = { value -> value }
    ) : BasePreferencesProperty<T> {

        init {
            // A second delegate built with the same name replaces the earlier entry.
            properties[name] = this
        }

        private fun getSharedPreferences(): SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(context)

        // The cast is unchecked. If a key holds a different type than the default, the typed
        // SharedPreferences getters throw ClassCastException.
        @Suppress("UNCHECKED_CAST")
        override operator fun getValue(thisRef: Any?, property: KProperty<*>): T = with(getSharedPreferences()) {
            // The branch is chosen by the default's runtime type, for example getFloat for 0.4f.
            // For a null or other default, the raw stored object is taken from the all-values map.
            // onGet then post-processes the result.
            onGet(
                when (defaultValue) {
                    is String -> getString(key, defaultValue)
                    is Int -> getInt(key, defaultValue)
                    is Long -> getLong(key, defaultValue)
                    is Float -> getFloat(key, defaultValue)
                    is Boolean -> getBoolean(key, defaultValue)
                    else -> this.all[key]
                } as T
            )
        }

        override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            // The androidx edit helper applies changes asynchronously to disk. Reads through the
            // same SharedPreferences see the new value at once.
            getSharedPreferences().edit {
                // The branch is chosen by the value's runtime type, not by T. Any other object is
                // stored as a Gson JSON string.
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Float -> putFloat(key, value)
                    is Boolean -> putBoolean(key, value)
                    // Removing the key makes the next read fall back to the default.
                    null -> remove(key)
                    else -> putString(key, Gson().toJson(value))
                }
            }
        }
    }

    /**
     * Lets a property whose type SharedPreferences cannot hold be stored through a simpler inner
     * type. The getter and setter must convert each other's output.
     */
    inner class WrapperPreferencesProperty<TValue, TInner>(
        context: Context,
        name: String,
        override val key: String,
        defaultValue: TValue,
        private val getter: (TInner) -> TValue,
        private val setter: (TValue) -> TInner
    ) : BasePreferencesProperty<TValue> {

        /**
         * The wrapped default is converted once, here. Constructing this inner delegate is also
         * what registers the name in properties.
         */
        private val innerProperty = PreferencesProperty<TInner>(context, name, key, setter(defaultValue))

        /**
         * For example, a stored distance text is handed to DistanceUnit.parse on every read.
         */
        override operator fun getValue(thisRef: Any?, property: KProperty<*>): TValue =
            getter(innerProperty.getValue(thisRef, property))

        override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: TValue) {
            innerProperty.setValue(thisRef, property, setter(value))
        }
    }

    interface BasePreferencesProperty<T> {
        val key: String
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T
        operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T)
    }

    /**
     * Clears the whole default file, including authorization_token. Afterwards every getter
     * returns its default, and both counters restart at 0.
     */
    fun clearAll() {
        getSharedPreferences().edit {
            clear()
        }
    }

    // Stores the value as its JSON form
    private inline fun <reified T> JsonWrapperProperty(
        context: Context,
        name: String,
        key: String,
        defaultValue: T
    ): WrapperPreferencesProperty<T, String> = WrapperPreferencesProperty(context, name, key, defaultValue,
        { gson.fromJson(it, T::class.java) },
        { gson.toJson(it) })

    /**
     * Matches the project list against the currently stored projectName. Returns null when no
     * project matches.
     */
    fun getProject() : RealmProject? {
       return projects?.find { it.name == projectName }
    }

    fun getProject(projectNameParam : String?) : RealmProject? {
        // A null or empty argument falls back to the stored projectName. For example,
        // getProject("") behaves like getProject().
        val projectName = if(projectNameParam.isNullOrEmpty()) projectName else projectNameParam
        return projects?.find { it.name == projectName }
    }
}
