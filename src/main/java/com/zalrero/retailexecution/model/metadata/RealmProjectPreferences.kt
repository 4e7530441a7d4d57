/*
 * Holds project-level configuration as a Realm-persisted record that Gson fills from JSON. It
 * nests two configuration objects and a RealmList of RealmInt. Enum-like settings (visit policy,
 * distance units) are stored as their text values. Two fields are marked @Ignore and are not
 * written to Realm. The init block runs after the property declarations and sets non-null
 * defaults, including fresh nested objects and an empty list.
 */
package com.zalrero.retailexecution.model.metadata

import com.zalrero.retailexecution.model.DeepLinkVisitPolicy
import com.zalrero.retailexecution.model.DistanceUnit
import com.zalrero.retailexecution.model.RealmInt

import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.Ignore

/**
 * Representation of project's configuration received from the metapreferences server.
 */
open class RealmProjectPreferences : RealmObject() {
  @SerializedName("project_display_name")
  var projectDisplayName: String

  @SerializedName("online_report_base_url")
  var onlineReportsUrl: String

  @SerializedName("save_user_selected_task_area")
  var saveUserSelectedTaskArea: Boolean = false

  /**
   * Stored as the enum's text; init sets DeepLinkVisitPolicy.ALLOWED.
   */
  @SerializedName("deep_link_visit_policy")
  var deepLinkVisitPolicy: String

  @SerializedName("force_device_gps")
  var forceDeviceGps: Boolean = false

  @SerializedName("store_on_the_fly_activated")
  var storeOnTheFlyActivated: Boolean = false

  /**
   * Non-null, so init must create an empty instance before any JSON is applied.
   */
  @SerializedName("trax_live_configuration")
  var traxLiveConfiguration: RealmTraxLiveConfiguration

  @SerializedName("location_mismatch_alert")
  var locationMismatchAlert: Boolean = false

  @SerializedName("store_routing")
  var routesConfigured: Boolean = false

  @SerializedName("online_reports_supported")
  var onlineReportsSupported: Boolean = false

  @SerializedName("should_register_for_push_notifications")
  var shouldRegisterForPushNotifications: Boolean = false

  // Not persisted by Realm
  @Ignore
  @SerializedName("distance_units")
  var distanceUnits: String

  @SerializedName("visit_feedback_enabled")
  var visitFeedbackEnabled: Boolean = false

  /**
   * Starts as an empty RealmList from init.
   */
  @SerializedName("enforce_task_completion")
  var enforceTaskCompletion: RealmList<RealmInt>

  @SerializedName("leveler_configuration")
  var levelerConfiguration: MetaLevelerConfiguration

  // Not persisted by Realm
  @Ignore
  @SerializedName("mqtt_base_url")
  var mqttBaseUrl: String? = null

  /**
   * Instantiates the meta preferences.
   */
  init {
    projectDisplayName = ""
    onlineReportsUrl = ""
    // Overrides the false in the declaration because init runs after it, so the effective default
    // is true.
    saveUserSelectedTaskArea = true
    deepLinkVisitPolicy = DeepLinkVisitPolicy.ALLOWED.text
    // distanceUnits is @Ignore, so this METRIC default is never persisted.
    distanceUnits = DistanceUnit.METRIC.textValue
    traxLiveConfiguration = RealmTraxLiveConfiguration()
    // Like saveUserSelectedTaskArea, the declared false is replaced, giving true by default.
    visitFeedbackEnabled = true
    enforceTaskCompletion = RealmList()
    levelerConfiguration = MetaLevelerConfiguration()
  }
}
