/*
 * Holds one log payload's fields as a Gson-mapped data object, with JSON keys taken from each
 * @SerializedName rather than from the property names, so apiSchemaVersion is written as
 * schema_version. Every field is nullable and defaults to null, so callers can fill in only what
 * they know; under Gson's default settings, null fields are left out of the JSON.
 */
package app.events.logger.model

import com.google.gson.annotations.SerializedName

/**
 * The two nested objects are val and fixed at construction, while every other field is var and can
 * be set afterwards; additionalFields holds free-form values.
 */
data class DataFields(
    @SerializedName("upload_debug") val uploadDebug: UploadDebug? = null,
    @SerializedName("connection_type") var connectionType: String? = null,
    @SerializedName("device_model") var deviceModel: String? = null,
    @SerializedName("geographic_location") val geoLocationFields: GeoLocationFields? = null,
    @SerializedName("application_state") var applicationState: String? = null,
    @SerializedName("installation_uid") var installationUid: String? = null,
    @SerializedName("os_version") var osVersion: String? = null,
    @SerializedName("additional_fields") var additionalFields: Map<String, Any?>? = null,
    @SerializedName("is_china") var isChina: Boolean? = null,
    @SerializedName("sequence") var sequence: Int? = null,
    @SerializedName("free_memory_mb") var freeMemoryMb: Long? = null,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("memory_usage_mb") var memoryUsageMb: Long? = null,
    @SerializedName("cellular_upload_enabled") var cellularUploadEnabled: Boolean? = null,
    @SerializedName("bundle_identifier") var bundleIdentifier: String? = null,
    @SerializedName("user_language") var userLanguage: String? = null,
    @SerializedName("active_sessionUid") var activeSessionUid: String? = null,
    @SerializedName("cellular_provider") var cellularProvider: String? = null,
    @SerializedName("timestamp") var timestamp: String? = null,
    @SerializedName("schema_version") var apiSchemaVersion: String? = null,
)
