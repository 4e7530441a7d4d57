package app.camera.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import kotlin.math.PI
import kotlin.math.asin

/*
* This class is responsible for handling gyroscope sensor
* It is also responsible for checking if the gyroscope sensor is available in the device.
* */

internal class GyroscopeSensor : OrientationSensor {
    override fun verticalDegrees(sensor: OrientationSensor, sensorEventValues: List<Float>): Float {
        // The z value is divided by 9.81 before asin, so z = 4.905 gives 30 degrees. When |z|
        // exceeds 9.81 the result is NaN.
        return (asin(sensorEventValues[2].toDouble() / 9.81) / PI * 180).toFloat()
    }

    override val sensorType: SensorType
        get() = SensorType.GYROSCOPE

    /**
     * A null context yields false. The uncalibrated gyroscope counts as available when there is no
     * calibrated one.
     */
    override fun isSensorAvailable(context: Context?): Boolean {
        val sensorManager =
            context?.let { ContextCompat.getSystemService(it, SensorManager::class.java) }
        val gyroscopeSensor =
            sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
                ?: sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED)
        return gyroscopeSensor != null
    }

    override val isGyroscopeBased: Boolean
        get() = true
}
