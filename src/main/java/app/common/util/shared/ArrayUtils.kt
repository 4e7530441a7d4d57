package app.common.util.shared

import app.camera.sensor.OrientationSensor
import app.sensors.Orientation

internal object ArrayUtils {
    /**
     * The leveler angle: how far the device leans from upright, in degrees, as the sensor reads
     * it from its latest values, less the configured offset. The tilt is measured against the
     * device plane, so it reads the same in portrait and landscape.
     */
    fun calculateRotation(sensor: OrientationSensor, sensorEventList: List<Float>, rotationState: Orientation, offset: Float?): Float =
        sensor.verticalDegrees(sensor, sensorEventList) - (offset ?: 0f)
}
