package com.zalrero.retailexecution.util

object DistanceUtils {
    private const val METERS_IN_MILE = 1609.344f
    private const val FEET_IN_MILE = 5280f

    fun convertMetersToMiles(meters: Float): Float = meters / METERS_IN_MILE

    fun convertMilesToFeet(miles: Float): Float = miles * FEET_IN_MILE

    /**
     * True for a latitude and longitude inside their ranges. 0,0 is what an unset store location
     * holds, so it counts as invalid.
     */
    fun isLocationValid(latitude: Float, longitude: Float): Boolean =
        latitude in -90f..90f && longitude in -180f..180f && !(latitude == 0f && longitude == 0f)
}
