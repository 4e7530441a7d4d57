/*
 * Holds the AR coaching settings that Gson binds from the hyphenated JSON keys in the annotations.
 * Keys missing from the JSON keep the defaults set here: both flags off and a timeout of 5.
 */
package app.ar.camera

import com.google.gson.annotations.SerializedName

class CoachingConfig {


    @SerializedName("ar-data-collection-enabled")
    var dataCollectionEnabled: Boolean = false

    @SerializedName("silent-coaching-enabled")
    var silentCoachingEnabled: Boolean = false

    @SerializedName("coaching-timeout")
    var coachingTimeout: Int = 5

    /** AR capture is used only while AR data collection is on. */
    fun isArEnabled(): Boolean = dataCollectionEnabled

    /** Silent coaching shows no coaching dialog. */
    fun isCoachingDisabled(): Boolean = silentCoachingEnabled

    /**
     * Prints one key and value per line, using the JSON key names rather than the Kotlin field
     * names.
     */
    override fun toString(): String {
        return StringBuilder(" \n")
            .append("ar-data-collection-enabled: ")
            .append(dataCollectionEnabled)
            .append(" \n")
            .append("silent-coaching-enabled: ")
            .append(silentCoachingEnabled)
            .append(" \n")
            .append("coaching-timeout: ")
            .append(coachingTimeout)
            .append(' ')
            .toString()
    }
}
