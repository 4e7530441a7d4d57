// Stand-in for Google Play services' settings client: checks on Android's LocationManager whether
// the providers a request needs are enabled. Its resolution (the system's dialog that turns location
// on) opens the phone's location settings, where the user turns GPS on.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.location.LocationManager
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

class SettingsClient(private val context: Context) {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val needsGps = request.locationRequests.any { it.priority == LocationRequest.PRIORITY_HIGH_ACCURACY }
        val satisfied = if (needsGps) manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        else manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return if (satisfied) Task.forResult(LocationSettingsResponse())
        else Task.forException(ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED,
            PendingIntent.getActivity(context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE))))
    }
}
