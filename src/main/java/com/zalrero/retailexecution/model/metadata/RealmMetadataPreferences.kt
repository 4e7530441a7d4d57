/*
 * Holds device capture, motion-threshold and logging settings as a Realm-persisted record that
 * Gson fills from the JSON keys named in each @SerializedName. Kotlin runs property initializers
 * and the init block in textual order, and init comes last. So its assignments replace the 0 or
 * false given in the declarations above. Those values become the defaults for any key missing from
 * a payload.
 */
package com.zalrero.retailexecution.model.metadata

import com.zalrero.retailexecution.logging.LogLevel

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Representation of a configuration record from meta server.
 */
open class RealmMetadataPreferences : RealmObject() {
  @SerializedName("image_compression")
  var imageCompression = 0f

  @SerializedName("snapshot_crop_percent")
  var snapshotCropPercent = 0f

  @SerializedName("is_exposure_adjustment_enabled")
  var isExposureAdjustmentEnabled = false

  @SerializedName("image_resolution")
  var imageResolution = 0

  @SerializedName("current_angular_velocity_thresh")
  var currentAngularVelocityThreshold = 0f

  @SerializedName("current_angular_velocity_delta")
  var currentAngularVelocityDelta = 0f

  @SerializedName("current_linear_acceleration_thresh")
  var currentLinearAccelerationThreshold = 0f

  @SerializedName("current_linear_acceleration_delta")
  var currentLinearAccelerationDelta = 0f

  /**
   * Declared without an initializer, so Kotlin requires the init block to assign it; it holds a
   * LogLevel's string value rather than the enum itself.
   */
  @SerializedName("mobile_log_level")
  var logLevel: String

  @SerializedName("max_images_for_scene")
  var maxImagesForScene = 0

  @SerializedName("visit_ttl_in_hours")
  var visitTTLInHours = 0

  @SerializedName("show_whats_new_banner")
  var showWhatsNewBanner = false

  @SerializedName("mobile_tutorials_url")
  var mobileTutorialsUrl: String

  @SerializedName("magnitude_threshold")
  var magnitudeThreshold = 0f

  @SerializedName("magnitude_delta")
  var magnitudeDelta = 0f

  @SerializedName("image_compression_factor")
  var imageCompressionFactor = 0f

  @SerializedName("resolution_min_supported_in_mega_pixel")
  var imageResolutionMinSupported = 0

  /**
   * Instantiates the meta preferences.
   */
  init {
    mobileTutorialsUrl =
      "https://www.youtube.com/playlist?list=PL0000000000000000000000000000000000"
    logLevel = LogLevel.INFO.value
    // Replaces the declared 0, so unless the server sends a value the limit is the largest Int.
    maxImagesForScene = Int.MAX_VALUE
    // Default lifetime of a visit is 12 hours when the payload omits this key.
    visitTTLInHours = 12
    showWhatsNewBanner = true
    isExposureAdjustmentEnabled = true
  }
}
