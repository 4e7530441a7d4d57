/*
 * Gives the localized label shown in settings for the chosen distance unit.
 */
package com.zalrero.retailexecution.ui.converter

import android.content.Context

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.DistanceUnit
import com.zalrero.retailexecution.util.extension.localize

object SettingsConverter {

    @JvmStatic
    fun getDistanceUnitText(context: Context, distanceUnit: DistanceUnit): String {
        return when (distanceUnit) {
            DistanceUnit.METRIC -> context.localize(R.string.settings_kilometers)
            DistanceUnit.IMPERIAL -> context.localize(R.string.settings_miles)
            // An unset unit shows the kilometers label, the same as METRIC.
            DistanceUnit.EMPTY -> context.localize(R.string.settings_kilometers)
        }
    }
}
