package com.zalrero.retailexecution.model.metadata

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Config entity that holds the values for the different angle thresholds
 * of the leveler (Warning, Wrong, ReferenceUpdate)
 */
open class MetaLevelerAngleThresholds: RealmObject() {

    /**
     * The angle from which the warning alert is shown
     */
    @SerializedName("warning")
    var warning: Float = 15f

    /**
     * The angle from which the wrong angle alert is shown
     */
    @SerializedName("wrong")
    var wrongAngle: Float = 30f

    /**
     * The angle from which the reference angle is updated
     */
    @SerializedName("reference_update")
    var referenceAngleUpdate: Float = 70f

    companion object {
        /**
         * Builds thresholds of 15 for warning, 30 for wrong angle and 70 for reference update.
         * These repeat the property defaults, so a changed default must also be changed here.
         */
        fun createLevelerThresholdsObject(): MetaLevelerAngleThresholds {
            val thresholds = MetaLevelerAngleThresholds()
            thresholds.warning = 15f
            thresholds.wrongAngle = 30f
            thresholds.referenceAngleUpdate = 70f
            return thresholds
        }
    }
}
