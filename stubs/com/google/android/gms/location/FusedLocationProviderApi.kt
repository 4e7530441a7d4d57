// Stand-in for Google Play services' fused location provider, which needs Play services on a device.
// Fixes come from Android's LocationManager: the GPS provider, and the network provider too unless
// high accuracy is requested.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.common.api.GoogleApiClient

interface FusedLocationProviderApi {
    fun requestLocationUpdates(client: GoogleApiClient, request: LocationRequest, listener: LocationListener)

    fun getLastLocation(client: GoogleApiClient): Location?

    fun removeLocationUpdates(client: GoogleApiClient, listener: LocationListener)
}

@SuppressLint("MissingPermission")
internal object LocationManagerFusedLocationProvider : FusedLocationProviderApi {
    private val registered = HashMap<LocationListener, android.location.LocationListener>()

    private fun locationManager(client: GoogleApiClient) =
        client.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun providers(request: LocationRequest?): List<String> =
        if (request?.priority == LocationRequest.PRIORITY_HIGH_ACCURACY) listOf(LocationManager.GPS_PROVIDER)
        else listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

    @Synchronized
    override fun requestLocationUpdates(client: GoogleApiClient, request: LocationRequest, listener: LocationListener) {
        removeLocationUpdates(client, listener)
        val manager = locationManager(client)
        val platformListener = android.location.LocationListener { listener.onLocationChanged(it) }
        registered[listener] = platformListener
        providers(request).filter { manager.allProviders.contains(it) }.forEach {
            // Fixes always arrive on the main looper and the request's fastest interval is never
            // used, unlike Play services, which delivers on the calling thread's looper and
            // honours the fastest interval.
            manager.requestLocationUpdates(it, request.interval, request.smallestDisplacement, platformListener, Looper.getMainLooper())
        }
    }

    /** The newest last known fix of the providers. */
    override fun getLastLocation(client: GoogleApiClient): Location? {
        val manager = locationManager(client)
        return providers(null).filter { manager.allProviders.contains(it) }
            .mapNotNull { manager.getLastKnownLocation(it) }
            .maxByOrNull { it.time }
    }

    @Synchronized
    override fun removeLocationUpdates(client: GoogleApiClient, listener: LocationListener) {
        registered.remove(listener)?.let { locationManager(client).removeUpdates(it) }
    }
}
