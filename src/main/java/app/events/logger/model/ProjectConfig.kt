/*
 * Mutable project and session settings. Every field is nullable; isChina defaults to false and the
 * rest default to null. toString labels the value Builder rather than ProjectConfig.
 */
package app.events.logger.model

data class ProjectConfig(
    var projectName: String? = null,
    var environment: String? = null,
    var cloud: String? = null,
    var activeSessionUid: String? = null,
    var cellularUploadEnabled: Boolean? = null,
    var userId: Int? = null,
    var isChina: Boolean? = false,
    var apiSchemaVersion: String? = null
) {
    override fun toString(): String =
        "Builder(projectName=$projectName, environment=$environment, cloud=$cloud, " +
            "activeSessionUid=$activeSessionUid, cellularUploadEnabled=$cellularUploadEnabled, " +
            "userId=$userId, isChina=$isChina, apiSchemaVersion=$apiSchemaVersion)"
}
