package com.zalrero.retailexecution.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalrero.retailexecution.eventbus.LocationEvent

/**
 * Fine location permission and GPS provider prompts. Each prompt is shown once per app start
 * (TXApp resets the times to -1) unless forced.
 */
object LocationPermissionsHandler {

    @JvmStatic
    fun isGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * True when the permission is missing and has not been asked for since the app started.
     */
    @JvmStatic
    fun shouldRequestPermission(activity: Activity): Boolean =
        !isGranted(activity) && Preferences().latestLocationPermissionRequestTime == -1L

    /**
     * Asks for the permission when it is missing and may be asked for (always when [force]).
     * @return true when the permission is not granted.
     */
    @JvmStatic
    @JvmOverloads
    fun requestIfNeeded(activity: Activity, requestCode: Int, force: Boolean = false): Boolean {
        if (isGranted(activity)) return false
        if (force || shouldRequestPermission(activity)) {
            Preferences().latestLocationPermissionRequestTime = System.currentTimeMillis()
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
        }
        return true
    }

    /**
     * True when location is permitted but the GPS provider is off, and the user was not asked to
     * enable it since the app started (always when [force]).
     */
    @JvmStatic
    @JvmOverloads
    fun shouldAskForGPSProvider(locationEvent: LocationEvent, force: Boolean = false): Boolean =
        locationEvent.isLocationPermissionsGranted && !locationEvent.isGpsProviderEnabled &&
                (force || Preferences().latestGPSProviderEnableMessageRequestTime == -1L)
}
