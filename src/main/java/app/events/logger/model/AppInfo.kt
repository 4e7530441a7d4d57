/*
 * Mutable app identity record; platform defaults to mobile_android, and toString prints it as
 * Builder.
 */
package app.events.logger.model

data class AppInfo(
    var appName: String? = null,
    var platform: String = "mobile_android",
    var version: String? = null
) {
    override fun toString(): String =
        "Builder(appName=$appName, platform=$platform, version=$version)"
}
