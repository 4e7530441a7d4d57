/*
 * Asks Google Play services whether the device's location settings satisfy a high-accuracy
 * request. If they do not, it launches the system dialog for turning them on, using the given
 * activity. The user's answer comes back through startIntentSenderForResult under
 * LOCATION_REQUEST_CODE, so the calling activity must handle that code in its result callback.
 */
package com.zalrero.retailexecution.ui.util.visitStarter

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task

/**
 * Helper class to display a prompt asking the user to turn on Location Services and overall GPS
 */
object DeviceLocationServicesEnabler {
    /**
     * Request code passed to startIntentSenderForResult; the result of the location prompt comes
     * back tagged with this value.
     */
    const val LOCATION_REQUEST_CODE = 1001

    /**
     * Prompt the user to turn on his GPS
     */
    @Suppress("MagicNumber")
    fun enableGPSbyUser(activity: Activity) {
        // This single high-accuracy request, wrapped in a settings request with
        // setAlwaysShow(true), defines which settings must be on for the check to pass.
        LocationRequest().apply {
            isWaitForAccurateLocation = true
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }.let {
            arrayListOf(it)
        }.let { requests ->
            LocationSettingsRequest.Builder().setAlwaysShow(true).addAllLocationRequests(requests).build()
        }.let { settingsRequest ->
            val settingsClient = LocationServices.getSettingsClient(activity)
            val checkLocationSettingTask: Task<LocationSettingsResponse> =
                settingsClient.checkLocationSettings(settingsRequest)

            checkLocationSettingTask.addOnCompleteListener { task ->
                try {
                    // getResult throws ApiException when the settings are not satisfied; when they
                    // are, the listener does nothing more.
                    task.getResult(ApiException::class.java)
                } catch (exception: ApiException) {
                    // Let the user enable location settings through the system dialog
                    if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        // Only RESOLUTION_REQUIRED leads to this cast and the system dialog; any
                        // other status code is caught and ignored, so no prompt appears.
                        val resolvableApiException = exception as ResolvableApiException
                        if (resolvableApiException.status.hasResolution()) {
                            activity.startIntentSenderForResult(
                                    resolvableApiException.resolution?.intentSender,
                                    LOCATION_REQUEST_CODE,
                                    null,
                                    0,
                                    0,
                                    0
                            )
                        }
                    }
                }
            }
        }
    }
}
