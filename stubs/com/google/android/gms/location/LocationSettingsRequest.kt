// Stand-in for Google Play services' location settings request.
package com.google.android.gms.location

/**
 * Gathers location requests and an always-show flag for a location-settings check.
 */
class LocationSettingsRequest private constructor(val locationRequests: List<LocationRequest>, val alwaysShow: Boolean) {
    class Builder {
        private val requests = ArrayList<LocationRequest>()
        private var alwaysShow = false

        fun addAllLocationRequests(requests: Collection<LocationRequest>): Builder = apply { this.requests.addAll(requests) }

        fun setAlwaysShow(show: Boolean): Builder = apply { alwaysShow = show }

        fun build(): LocationSettingsRequest = LocationSettingsRequest(requests, alwaysShow)
    }
}
