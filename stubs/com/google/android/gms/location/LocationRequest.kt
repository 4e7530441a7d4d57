// Stand-in for Google Play services' LocationRequest: how often and how precisely fixes are wanted.
package com.google.android.gms.location

class LocationRequest {
    private var intervalMillis: Long = 60 * 60 * 1000L
    private var fastestIntervalMillis: Long = intervalMillis / 6
    private var smallestDisplacementMeters: Float = 0f
    val interval: Long get() = intervalMillis
    val fastestInterval: Long get() = fastestIntervalMillis
    val smallestDisplacement: Float get() = smallestDisplacementMeters
    var priority: Int = PRIORITY_BALANCED_POWER_ACCURACY
    var isWaitForAccurateLocation: Boolean = false

    /**
     * Negative values are stored as given here, unlike Play services, which throws
     * IllegalArgumentException for them.
     */
    fun setInterval(millis: Long): LocationRequest = apply { intervalMillis = millis }

    fun setFastestInterval(millis: Long): LocationRequest = apply { fastestIntervalMillis = millis }

    fun setSmallestDisplacement(meters: Float): LocationRequest = apply { smallestDisplacementMeters = meters }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
        const val PRIORITY_BALANCED_POWER_ACCURACY = 102
    }
}
