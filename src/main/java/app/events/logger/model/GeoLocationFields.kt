/*
 * Holds an optional latitude and longitude pair, which DataFields nests under geographic_location.
 */
package app.events.logger.model

import com.google.gson.annotations.SerializedName

data class GeoLocationFields(
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
)
