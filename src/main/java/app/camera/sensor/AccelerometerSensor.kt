/*
 * Accelerometer-backed orientation sensor that reports device tilt from raw acceleration and
 * checks for an accelerometer through SensorManager; it reports itself as not gyroscope based.
 */
package app.camera.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.sqrt

/*
* This class is responsible for handling accelerometer sensor
* This class takes acceleration data from the accelerometer sensor.
*
* */

internal class AccelerometerSensor : OrientationSensor {
    override val sensorType: SensorType
        get() = SensorType.ACCELEROMETER

    override fun verticalDegrees(sensor: OrientationSensor, sensorEventValues: List<Float>): Float {
        val x = sensorEventValues[0]
        val y = sensorEventValues[1]
        val z = sensorEventValues[2]
        val magnitudeXY = sqrt(x * x + y * y)
        // Gives the z axis's angle above the x-y plane, from -90 to 90 degrees. For example, x 0,
        // y 9.81, z 0 gives 0; x 0, y 0, z 9.81 gives 90; x 0, y 5, z 5 gives 45; a negative z
        // gives a negative angle.
        val angle = atan2(z.toDouble(), magnitudeXY.toDouble())
        return (180 * angle / PI).toFloat()
    }

    override fun isSensorAvailable(context: Context?): Boolean {
        // A null context, a missing SensorManager or a missing sensor all yield false rather than
        // throwing.
        val sensorManager =
            context?.let { ContextCompat.getSystemService(it, SensorManager::class.java) }
        val accelerometerSensor =
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        return accelerometerSensor != null
    }

    override val isGyroscopeBased: Boolean
        get() = false
}
