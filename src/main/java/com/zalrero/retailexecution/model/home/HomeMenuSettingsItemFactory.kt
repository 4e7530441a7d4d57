/*
 * Builds home settings menu entries, one for each enum value, each pairing two strings localized
 * through the app context with a drawable and repeating its own type.
 */
package com.zalrero.retailexecution.model.home

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.util.extension.localize

class HomeMenuSettingsItemFactory {

    enum class HomeMenuSettingsItemType {
        SWITCH_DISTANCE_UNIT, HIDE_DISTANCE, HIDE_LAST_VISIT_DATE
    }

    /**
     * The when covers every enum value, so adding a value to the enum needs a new branch here. In
     * each branch the second string resource goes into alternateTitle, for example show_distance
     * for HIDE_DISTANCE and switch_to_km for SWITCH_DISTANCE_UNIT.
     */
    fun createMenuItem(type: HomeMenuSettingsItemType): HomeMenuSettingsItem {

        return when (type) {
            HomeMenuSettingsItemType.SWITCH_DISTANCE_UNIT ->
                HomeMenuSettingsItem(TXApp.appContext.localize(R.string.switch_to_miles),
                        TXApp.appContext.localize(R.string.switch_to_km),
                        R.drawable.ic_settings_ruler_icon,
                        HomeMenuSettingsItemType.SWITCH_DISTANCE_UNIT)
            HomeMenuSettingsItemType.HIDE_DISTANCE ->
                HomeMenuSettingsItem(TXApp.appContext.localize(R.string.hide_distance),
                        TXApp.appContext.localize(R.string.show_distance),
                        R.drawable.ic_settings_distance_icon,
                        HomeMenuSettingsItemType.HIDE_DISTANCE)
            HomeMenuSettingsItemType.HIDE_LAST_VISIT_DATE ->
                HomeMenuSettingsItem(TXApp.appContext.localize(R.string.hide_last_visit_date),
                        TXApp.appContext.localize(R.string.show_last_visit_date),
                        R.drawable.ic_settings_last_visit_date_icon,
                        HomeMenuSettingsItemType.HIDE_LAST_VISIT_DATE)
        }
    }
}
