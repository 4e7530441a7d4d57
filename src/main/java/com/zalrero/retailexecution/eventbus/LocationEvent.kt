/*
 * Carries a location fix plus flags for permission, location services and the GPS provider, and
 * can be flattened into a Bundle and rebuilt from one. toBundle and fromBundle share the same
 * keys, and their defaults match the fields' starting values, so every field survives a round
 * trip.
 */
package com.zalrero.retailexecution.eventbus

import android.location.Location
import android.os.Bundle

open class LocationEvent(var location: Location?, val reason: String?) {
    // should be true initially (location is good until we detect otherwise)
    var isLocationPermissionsGranted = true

    // should be true initially (location is good until we detect otherwise)
    private var isLocationServicesEnabled = true

    // Flag for detecting when the gps provider is enabled
    var isGpsProviderEnabled = false

    /**
     * Location and reason are both null, so isValid stays false until a location is assigned.
     */
    constructor() : this(null, null) {}

    /**
     * A setter is needed because the field is private; only fromBundle in the companion writes it
     * directly.
     */
    fun setLocationServicesEnabled(locationServicesEnabled: Boolean) {
        isLocationServicesEnabled = locationServicesEnabled
    }

    // no location permission or the user has indicated that they don't want to turn location ON
    val isLocationActive: Boolean get() = isLocationPermissionsGranted && isLocationServicesEnabled

    /**
     * Stricter than isLocationActive: it also needs the GPS provider flag and a non-null location,
     * but it ignores the location services flag.
     */
    val isValid: Boolean get() = isGpsProviderEnabled && isLocationPermissionsGranted && location != null

    fun toBundle(bundle: Bundle) {
        bundle.putString(LOCATION_EVENT_REASON, reason)
        bundle.putParcelable("location", location)
        bundle.putBoolean("isLocationPermissionsGranted", isLocationPermissionsGranted)
        // The key name differs from the field name, and fromBundle reads this same key.
        bundle.putBoolean("isLocationServicesGranted", isLocationServicesEnabled)
        bundle.putBoolean(IS_GPS_PROVIDER_ENABLED, isGpsProviderEnabled)
    }

    override fun toString(): String {
        return StringBuilder("LocationEvent{").append("reason=")
            .append("'").append(reason).append("'")
            .append(", location=").append(location)
            .append(", ").append("permission granted = ").append(isLocationPermissionsGranted)
            .append("'").append(", ").append("is GPS provider enabled = ")
            .append(isGpsProviderEnabled).append("'")
            .append("}").toString()
    }

    companion object {

        /**
         * One shared instance with default flags and a null location, so its isValid is always
         * false until someone mutates it.
         */
        @JvmStatic
        val LOCATION_INACTIVE = LocationEvent(null, "Location services and/or permission are off")


        const val IS_GPS_PROVIDER_ENABLED = "is_gps_location_enabled"
        const val LOCATION_EVENT_REASON = "location_event_origin"

        /**
         * A missing key falls back to the value the field starts with. So a Bundle holding only a
         * location yields permissions and services on and the GPS provider off.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): LocationEvent {
            val location = bundle.getParcelable<Location>("location")
            val origin = bundle.getString(LOCATION_EVENT_REASON)
            val event = LocationEvent(location, origin)
            event.isLocationPermissionsGranted =
                bundle.getBoolean("isLocationPermissionsGranted", true)
            event.isLocationServicesEnabled = bundle.getBoolean("isLocationServicesGranted", true)
            event.isGpsProviderEnabled = bundle.getBoolean(IS_GPS_PROVIDER_ENABLED, false)
            return event
        }
    }
}
