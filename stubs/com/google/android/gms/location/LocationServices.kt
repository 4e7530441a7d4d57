// Stand-in for Google Play services' LocationServices (needs Play services on a device): the fused
// location API here runs on Android's LocationManager.
package com.google.android.gms.location

import android.app.Activity
import com.google.android.gms.common.api.Api

object LocationServices {
    @JvmField
    val API = Api("LocationServices.API")

    @JvmField
    val FusedLocationApi: FusedLocationProviderApi = LocationManagerFusedLocationProvider

    @JvmStatic
    fun getSettingsClient(activity: Activity): SettingsClient = SettingsClient(activity)
}
