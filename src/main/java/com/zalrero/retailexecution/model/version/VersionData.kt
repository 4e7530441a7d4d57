package com.zalrero.retailexecution.model.version

import com.google.gson.annotations.SerializedName

/**
 * Version object for retrieving a current version of application
 */
class VersionData {

    /**
     * Force show dialog message
     */
    @SerializedName(value = "force") var shouldForceMessage: Boolean = false

    /**
     * Latest version of application
     */
    @SerializedName(value = "newest_version") var version: String = "1.47.1.1"

    /**
     * Version status
     */
    @SerializedName(value = "status") var status: String = VersionStatus.OK.value

    /**
     * Custom URL
     */
    @SerializedName(value = "custom_url") var customUrl: String? = null

    /**
     * Application version
     */
    @SerializedName(value = "application_version") var applicationVersion: String = "1.47.1.1"

    /**
     * Matching ignores case, and any unrecognized status string resolves to OK, the same as the
     * default, so an unknown server value is treated as current.
     */
    fun getVersionStatus(): VersionStatus = VersionStatus.fromValue(status)
}
