/*
 * Takes a fixed copy of a Location's altitude, accuracies, time, speed and bearing at
 * construction, under the snake_case names Gson uses for JSON.
 */
package app.camera.imageprop

import android.location.Location
import android.os.Build
import com.google.gson.annotations.SerializedName

class LocationSnapshot(location: Location) {
    @field:SerializedName("altitude") val altitude: Double = location.altitude
    @field:SerializedName("horizontal_accuracy") val horizontalAccuracy: Float = location.accuracy
    /**
     * verticalAccuracyMeters exists only from API 26 (O), so older devices store null here.
     */
    @field:SerializedName("vertical_accuracy") val verticalAccuracy: Float? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) location.verticalAccuracyMeters
                else null
    @field:SerializedName("timestamp") val timestamp: Long = location.time
    @field:SerializedName("speed") val speed: Float = location.speed
    @field:SerializedName("direction") val direction: Float = location.bearing
}
