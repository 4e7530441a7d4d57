package app.camera.imageprop

import android.location.Location
import android.os.Build
import d.i.f.w.c_2

/**
 * The values are copied at construction; later changes to the Location are not reflected.
 */
class LocationSnapshot(location: Location) {
    @field:c_2("altitude") val altitude: Double = location.altitude
    @field:c_2("horizontal_accuracy") val horizontalAccuracy: Float = location.accuracy
    /**
     * verticalAccuracyMeters exists only from API 26 (O); older devices record null.
     */
    @field:c_2("vertical_accuracy") val verticalAccuracy: Float? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) location.verticalAccuracyMeters
                else null
    @field:c_2("timestamp") val timestamp: Long = location.time
    @field:c_2("speed") val speed: Float = location.speed
    @field:c_2("direction") val direction: Float = location.bearing
}
