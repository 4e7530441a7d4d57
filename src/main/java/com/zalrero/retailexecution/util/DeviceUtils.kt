/*
 * Reads device identity and battery level through the Context it is given.
 */
package com.zalrero.retailexecution.util

import android.content.Context
import android.os.BatteryManager
import android.provider.Settings
import androidx.core.content.ContextCompat

class DeviceUtils(val context: Context) {

    fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * Returns 0 when BatteryManager is unavailable. Otherwise it returns the
     * BATTERY_PROPERTY_CAPACITY value, a percentage of charge remaining.
     */
    fun getBatteryPercentage(): Int {
        var batteryPercentage: Int = 0
        context?.apply {
            val bm = ContextCompat.getSystemService(this, BatteryManager::class.java)
            batteryPercentage = bm?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
        }

        return batteryPercentage
    }
}
