package com.zalrero.retailexecution.util

import com.zalrero.retailexecution.model.ModelConsts

object DistanceUtils {
    private const val METERS_IN_MILE = 1609.344f
    private const val FEET_IN_MILE = 5280f

    @JvmStatic
    fun convertMetersToMiles(meters: Float): Float = meters / METERS_IN_MILE

    @JvmStatic
    fun convertMilesToFeet(miles: Float): Float = miles * FEET_IN_MILE

    /**
     * False for coordinates out of range, such as [ModelConsts.INVALID_COORDINATE].
     */
    @JvmStatic
    fun isLocationValid(latitude: Float, longitude: Float): Boolean =
        latitude in -90f..90f && longitude in -180f..180f
}
