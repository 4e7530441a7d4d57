/*
 * Converts store-list data into display values: visibility, text and image for the empty-results
 * state, last-visit labels, distance text in the user's unit, and icons for distance, completion
 * and report status. Every function is stateless except getRadiusText, which reads the distance
 * unit from Preferences on each call. The no-results text and image functions branch on the same
 * flags and pick matching cases.
 */
package com.zalrero.retailexecution.ui.converter

import android.content.Context
import android.view.View

import com.zalrero.retailexecution.R
import com.zalrero.retailexecution.model.DistanceUnit
import com.zalrero.retailexecution.model.ModelConsts
import com.zalrero.retailexecution.util.DateUtils
import com.zalrero.retailexecution.util.DistanceUtils
import com.zalrero.retailexecution.util.Preferences
import com.zalrero.retailexecution.util.extension.localize

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

object StoreConverter {


    @JvmStatic
    fun showNoResultsLayout(storesCount: Int, storesAcrossRoutesCount: Int, searchEnabled: Boolean, searchAcrossRoutesEnabled: Boolean): Int {
        // The across-routes count is used only when both search flags are on; otherwise the plain
        // store count decides.
        val resultsList = if (searchEnabled && searchAcrossRoutesEnabled) storesAcrossRoutesCount else storesCount
        return if (resultsList == 0) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun formatLastVisitDate(context: Context, lastVisitDate: String?): String {
        // The new-store check comes first, so null, empty or INVALID_STRING values never reach
        // date parsing; other dates render as day, abbreviated US-English month and four-digit
        // year.
        return when {
            isNewStore(lastVisitDate) -> context.localize(R.string.NEW)
            wasVisitedToday(lastVisitDate) -> context.localize(R.string.today)
            else -> SimpleDateFormat("dd MMM yyyy", Locale.US).format(DateUtils.parseToDate(lastVisitDate))
        }
    }

    @JvmStatic
    fun getNoResultsText(context: Context, searchEnabled: Boolean, searchAcrossRoutesEnabled: Boolean, isOnline: Boolean, noResultsTextKey: Int): String {

        var resId = noResultsTextKey

        // Without search, the caller's key is kept; with search, an offline across-routes search
        // gets the no-connection message and any other search gets the no-results message.
        if (searchEnabled) {
            resId = if (searchAcrossRoutesEnabled && !isOnline)
                R.string.no_internet_connection
            else
                R.string.no_results_found
        }

        return context.localize(resId)
    }

    @JvmStatic
    fun getNoResultsImage(searchEnabled: Boolean, searchAcrossRoutesEnabled: Boolean, isOnline: Boolean): Int {

        // Follows the same branches as getNoResultsText, so the text and image stay paired.
        return if (searchEnabled) {
            if (searchAcrossRoutesEnabled && !isOnline)
               R.drawable.search_stores_across_routes_no_network_cloud
            else
                R.drawable.store_face_no_results_2
        } else {
            R.drawable.store_face_sad
        }
    }

    @JvmStatic
    fun getRadiusText(context: Context, distance: Float): String {
        // Formats the value with the given DecimalFormat pattern and appends a space and the
        // localized unit text.
        val getDistanceString: (Float, String, Int) -> String = { value, formatString, resId ->
            DecimalFormat(formatString).format(value) + " " + localize(resId)
        }

        if (distance == Float.MAX_VALUE) return "-"
        // Negative distances are treated as zero when picking the unit
        val radius: Float = distance.let {
            when {
                distance < 0 -> null
                else -> distance
            }
        } ?: 0f
        // A new Preferences instance is created on every call to read the unit.
        val distanceUnit = Preferences().distanceUnit
        return when (distanceUnit) {
            DistanceUnit.METRIC -> {
                // E.g. 850 gives the whole-number meters text, 1500 gives 1.5 kilometers, and
                // 100000 or more gives the fixed over-a-hundred-kilometers string.
                when {
                    radius < 1_000f -> {
                        getDistanceString(distance, "##", R.string.meters)
                    }
                    radius < 100_000 -> {
                        getDistanceString(distance / 1_000, "##.#", R.string.kilometers)
                    }
                    else -> {
                        context.localize(R.string.more_than_hundred_kilometers)
                    }
                }
            }
            DistanceUnit.IMPERIAL -> {
                val radiusInMiles = DistanceUtils.convertMetersToMiles(distance)
                when {
                    // Below 0.1 miles the value is converted to feet and shown as a whole number;
                    // up to and including 50 miles it shows one decimal; beyond that a fixed
                    // string is returned.
                    radiusInMiles < 0.1f -> {
                        val radiusInFeet = DistanceUtils.convertMilesToFeet(radiusInMiles)
                        getDistanceString(radiusInFeet, "##", R.string.feet)
                    }
                    radiusInMiles <= 50 -> {
                        getDistanceString(radiusInMiles, "##.#", R.string.miles)
                    }
                    else -> {
                        context.localize(R.string.over_fifty_miles)
                    }
                }
            }
            else -> {
                // Any other unit, such as EMPTY, throws IllegalStateException.
                error("Distance unit should always be defined")
            }
        }
    }

    private fun isNewStore(lastVisitDate: String?): Boolean {
        return lastVisitDate.isNullOrEmpty() || lastVisitDate == ModelConsts.INVALID_STRING
    }


    @JvmStatic
    fun wasVisitedToday(lastVisitDate: String?): Boolean {
        return when {
            // Only null or empty is short-circuited; any other string goes to
            // DateUtils.parseToDate.
            lastVisitDate.isNullOrEmpty() -> false
            else -> DateUtils.isToday(DateUtils.parseToDate(lastVisitDate))
        }
    }

    @JvmStatic
    fun getCompletionIcon(availableVisitTypesCount: Int, completedVisitTypesCount: Int): Int {
        return when {
            // Returns 0 when either count is zero; e.g. 3 of 3 gives the complete icon and 1 of 3
            // the semi-complete one.
            availableVisitTypesCount == 0 || completedVisitTypesCount == 0 -> 0
            availableVisitTypesCount == completedVisitTypesCount -> R.drawable.visited_icon_complete
            else -> R.drawable.semi_complete_visitype_copy
        }
    }

    @JvmStatic
    fun getIconByDistance(distanceToStore: Float, storeVisited: Boolean): Int {
        // The buckets are up to 100, up to 500, up to 2000 and beyond, with grey for visited
        // stores and purple otherwise; e.g. 250 gives the second radius icon.
        return when {
            (distanceToStore <= 100)                           -> if (storeVisited) R.drawable.store_radius_1_grey else R.drawable.store_radius_1_purple
            (100f < distanceToStore && distanceToStore <= 500) -> if (storeVisited) R.drawable.store_radius_2_grey else R.drawable.store_radius_2_purple
            (500f < distanceToStore && distanceToStore <= 2000) -> if (storeVisited) R.drawable.store_radius_3_grey else R.drawable.store_radius_3_purple
            else                                               -> if (storeVisited) R.drawable.store_radius_4_grey else R.drawable.store_radius_4_purple
        }
    }

    /**
     * Report icons defers from purple to grey depending on if the user has seen the vsr
     */
    @JvmStatic
    fun getReportIcon(wasReportRead: Boolean): Int {
        return if (wasReportRead) R.drawable.visit_summary_small_icon_grey else R.drawable.visit_summary_small_icon_purple
    }
}
