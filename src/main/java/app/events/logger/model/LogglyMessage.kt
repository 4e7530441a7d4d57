/*
 * Mutable record of one log message for Gson serialization. Each SerializedName annotation fixes
 * the JSON key used for a property, so renaming a property keeps the wire format. For example,
 * messageId is written and read as id. Every property is nullable and defaults to null, except
 * fields, which defaults to 0.
 */
package app.events.logger.model

import com.google.gson.annotations.SerializedName

data class LogglyMessage(
    @SerializedName("severity")
    var severity: String? = null,

    @SerializedName("cloud")
    var cloud: String? = null,

    @SerializedName("version")
    var version: String? = null,

    @SerializedName("source_location")
    var sourceLocation: String? = null,

    @SerializedName("environment")
    var environment: String? = null,

    @SerializedName("size")
    var size: Float? = null,

    @SerializedName("fields")
    var fields: Int = 0,

    @SerializedName("application")
    var application: String? = null,

    @SerializedName("id")
    var messageId: String? = null,

    @SerializedName("project_name")
    var projectName: String? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("platform")
    var platform: String? = null,

    @SerializedName("data_fields")
    var dataFields: DataFields? = null
) {
    /**
     * The output labels messageId as id and message as msg rather than by property name, and
     * dataFields appears through its own toString.
     */
    override fun toString(): String =
        "LogglyMessage(severity=$severity, cloud=$cloud, version=$version, " +
            "sourceLocation=$sourceLocation, environment=$environment, size=$size, " +
            "fields=$fields, application=$application, id=$messageId, projectName=$projectName, " +
            "msg=$message, platform=$platform, dataFields=$dataFields)"
}
