/*
 * Sealed contract for the tilt sensors. Its default calculateRotation delegates to
 * ArrayUtils.calculateRotation, passing the sensor itself, the event values, the orientation state
 * and an optional offset.
 */
package app.camera.sensor

import android.content.Context
import app.sensors.Orientation
import app.common.util.shared.ArrayUtils

internal sealed interface OrientationSensor {
    val sensorType: SensorType
    fun isSensorAvailable(context: Context?): Boolean
    fun verticalDegrees(sensor: OrientationSensor, sensorEventValues: List<Float>): Float
    val isGyroscopeBased: Boolean
    fun calculateRotation(sensorEventList: List<Float>, rotationState: Orientation, offset: Float?): Float =
        ArrayUtils.calculateRotation(this, sensorEventList, rotationState, offset)
}
