package app.ar.camera

import d.i.f.w.c_2

class CoachingConfig {


    /**
     * The annotation values are the serialized key names; toString prints the same names.
     */
    @c_2("ar-data-collection-enabled")
    var dataCollectionEnabled: Boolean = false

    @c_2("silent-coaching-enabled")
    var silentCoachingEnabled: Boolean = false

    /**
     * The default applies when the key is absent from the source.
     */
    @c_2("coaching-timeout")
    var coachingTimeout: Int = 5


    /**
     * Prints one "key: value" pair per line, each line ending in a space.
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
