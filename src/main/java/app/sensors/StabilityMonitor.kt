/*
 * Listens to motion sensors and publishes whether the device is held still. Accelerometer and
 * gyroscope readings are scaled by 2.5 over each sensor's maximum range and squared into
 * magnitudes. These feed evaluateStability, which writes stableLiveData. Gravity values go to
 * getSensorValues and scaled accelerometer values to accelerometerFlow, each only for the sensor
 * picked as active. startListening must run before any event arrives, since it both chooses the
 * active sensor and registers the listener.
 */
package app.sensors

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.camera.sensor.AccelerometerSensor
import app.camera.sensor.GyroscopeSensor
import app.camera.sensor.OrientationSensor
import app.camera.sensor.SensorType
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.ref.WeakReference
import kotlin.math.sqrt

class StabilityMonitor(application: Application) : SensorEventListener {
    private val thresholdG = 2.5f
    /**
     * The !! throws at construction when no SensorManager is available.
     */
    internal val sensorManagerRef = WeakReference(ContextCompat.getSystemService(application, SensorManager::class.java)!!)

    private val accelerometer: Sensor? = sensorManagerRef.get()?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val rotationVector: Sensor? = sensorManagerRef.get()?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
    private val gravity: Sensor? = sensorManagerRef.get()?.getDefaultSensor(Sensor.TYPE_GRAVITY)
    private val linearAcceleration: Sensor? = sensorManagerRef.get()?.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION)

    /**
     * Scales raw readings so the sensor's full range maps to 2.5; a maximum range of 20 gives
     * 0.125. With no accelerometer it stays 1.
     */
    private var accelerometerScale = if (accelerometer != null) thresholdG / accelerometer.maximumRange else 1.0f

    private val gyroscope: Sensor? =
        sensorManagerRef.get()?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
            ?: sensorManagerRef.get()?.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED)

    /**
     * Zero without a gyroscope, which makes the gyroscope bounds in evaluateStability zero too.
     */
    private var gyroscopeScale = if (gyroscope != null) thresholdG / gyroscope.maximumRange else 0f

    /**
     * Set by startListening to the first of GyroscopeSensor and AccelerometerSensor that reports
     * itself available; null if neither does.
     */
    internal var activeSensor: OrientationSensor? = null
    private var isGyroscopeActive: Boolean = true
    private var isAccelerometerActive: Boolean = false

    /**
     * -1 means no reading yet. evaluateStability waits until the accelerometer, and the gyroscope
     * when the device has one, have reported.
     */
    private var gyroMagnitudeSq: Float = -1.0F
    private var accelMagnitudeSq: Float = -1.0F
    private var gyroMagnitude: Float = -1.0F

    private var gyroThreshold: Float = 0.2f
    private var accelThreshold: Float = 0.2f

    private var gyroBaseX = 0.0f
    private var accelBaseY = 0.0f
    private var accelBaseZ = 0.2f
    private var gyroBaseZ = 0.0f

    /**
     * Starts false, and within this class only evaluateStability writes it.
     */
    val stableLiveData = MutableLiveData<Boolean>(false)

    private val sensorValuesLive = MutableLiveData<List<Float>>(null)

    private val accelerometerChangedFlow: MutableStateFlow<List<Float>> =
        MutableStateFlow(listOf(0f, 0f, 0f))

    /**
     * Exposes the same MutableStateFlow, not a read-only view, so holders can also set it.
     */
    val accelerometerFlow = accelerometerChangedFlow

    private var rotationVectorValues: FloatArray? = null
    private var accelerometerValues: List<Float>? = null
    private var linearAccelerationValues: FloatArray? = null

    private val smoothedAcceleration = arrayListOf(0f, 0f, 0f)

    companion object SensorSupport {
        // Checks the same candidates as startListening does.
        fun isSupported(context: Context) = listOf<OrientationSensor>(GyroscopeSensor(), AccelerometerSensor()).any {
            it.isSensorAvailable(context)
        }
    }

    init {
        // the looked-up sensor is not used
        if (sensorManagerRef.get()
                ?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null &&
            sensorManagerRef.get()
                ?.getDefaultSensor(Sensor.TYPE_GYROSCOPE) == null
        ) {
            sensorManagerRef.get()?.getDefaultSensor(Sensor.TYPE_GYROSCOPE_UNCALIBRATED)
        }
    }

    fun startListening(context: Context) {

        // Gyroscope wins when both are available, so at most one of the two flags below is true;
        // both are false when neither is found.
        activeSensor = listOf<OrientationSensor>(GyroscopeSensor(), AccelerometerSensor()).find { it.isSensorAvailable(context) }
        isGyroscopeActive = activeSensor?.sensorType == SensorType.GYROSCOPE
        isAccelerometerActive = activeSensor?.sensorType == SensorType.ACCELEROMETER

        accelerometer?.let {
            sensorManagerRef.get()?.registerListener(
                this, it, SensorManager.SENSOR_DELAY_NORMAL
            )
        }

        gyroscope?.let {
            sensorManagerRef.get()
                ?.registerListener(this, it, SensorManager.SENSOR_DELAY_NORMAL)
        }

        sensorManagerRef.get()
            ?.registerListener(this, rotationVector, SensorManager.SENSOR_DELAY_NORMAL)

        sensorManagerRef.get()?.registerListener(this, gravity, SensorManager.SENSOR_DELAY_NORMAL)

        sensorManagerRef.get()
            ?.registerListener(
                this,
                linearAcceleration,
                SensorManager.SENSOR_DELAY_NORMAL
            )
    }

    fun getRotationVectorValues(): FloatArray? = rotationVectorValues

    fun getSensorValues(): LiveData<List<Float>> = sensorValuesLive

    override fun onSensorChanged(event: SensorEvent?) {

        event?.let { it ->

            when (it.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {

                    accelerometerValues = it.values.asList()

                    val ax = it.values[0] * accelerometerScale
                    val ay = it.values[1] * accelerometerScale
                    val az = it.values[2] * accelerometerScale
                    accelMagnitudeSq = ax * ax + ay * ay + az * az

                    // Stability is re-evaluated on every accelerometer event as well as on every
                    // gyroscope event.
                    evaluateStability()

                    if (isAccelerometerActive) {
                        accelerometerChangedFlow.value = listOf(ax, ay, az)
                    }

                    // Low-pass filter with weight 0.8 on the old value, applied to raw, unscaled
                    // readings. Starting from 0 with a raw 9.8, one step gives 1.96.
                    smoothedAcceleration[0] = smoothedAcceleration[0] * 0.8f + it.values[0] * (1 - 0.8f)
                    smoothedAcceleration[1] = smoothedAcceleration[1] * 0.8f + it.values[1] * (1 - 0.8f)
                    smoothedAcceleration[2] = smoothedAcceleration[2] * 0.8f + it.values[2] * (1 - 0.8f)
                }

                Sensor.TYPE_GRAVITY -> {
                    if (isGyroscopeActive) {
                        // postValue may be called from any thread, while evaluateStability sets
                        // stableLiveData with value, which LiveData allows only on the main
                        // thread.
                        sensorValuesLive.postValue(it.values.asList())
                    }
                }

                Sensor.TYPE_ROTATION_VECTOR -> {
                    // Stores the event's array itself, not a copy; getRotationVectorValues returns
                    // that same array.
                    rotationVectorValues = it.values
                }

                Sensor.TYPE_LINEAR_ACCELERATION -> {
                    linearAccelerationValues = it.values
                }

                // Both gyroscope types share one path, matching the gyroscope field's fallback to
                // the uncalibrated sensor.
                Sensor.TYPE_GYROSCOPE, Sensor.TYPE_GYROSCOPE_UNCALIBRATED -> {

                    val gx = it.values[0] * gyroscopeScale
                    val gy = it.values[1] * gyroscopeScale
                    val gz = it.values[2] * gyroscopeScale

                    gyroMagnitudeSq = gx * gx + gy * gy + gz * gz
                    gyroMagnitude = sqrt(gyroMagnitudeSq)

                    evaluateStability()
                }
            }
        }
    }

    /**
     * With the defaults, accelXLimit, accelYLimitSq and gyroZLimitF are 0, so the accelerometer
     * term compares against a negative bound and is never true. The result is stable only when
     * neither gyroMagnitude nor its square exceeds 0.2 * gyroscopeScale. For example, a scale of 0.0716
     * gives a limit of about 0.0143. Without a gyroscope its scale is 0 and its values stay -1, so
     * no term is true and the result is stable.
     */
    fun evaluateStability() {

        // Until the needed readings exist, nothing is written, so stableLiveData keeps its initial
        // false.
        if ((gyroscope == null || gyroMagnitudeSq != -1F && gyroMagnitude != -1F) && accelMagnitudeSq != -1F) {
            val gyroLimitSq = gyroThreshold * gyroscopeScale
            val accelXLimit = gyroBaseX * gyroscopeScale

            val accelLimit = 1 / accelerometerScale * accelThreshold
            val accelYLimitSq = 1 / accelerometerScale * accelBaseY
            val gyroZLimitF = gyroBaseZ * gyroscopeScale
            val accelZLimitF = accelBaseZ * gyroscopeScale

            // The scaled magnitude is compared with 0.2 times the scale, so the last term trips
            // once the raw angular speed passes 0.2, whatever the scale. The squared term needs
            // the raw speed squared above 0.2 over the scale, about 2.79 when the scale is 0.0716.
            // With such scales, the last term decides first.
            val isUnStable = gyroMagnitudeSq > gyroLimitSq - accelXLimit ||
                    accelMagnitudeSq < accelYLimitSq - accelLimit ||
                    gyroMagnitude > accelZLimitF - gyroZLimitF

            stableLiveData.value = !isUnStable
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
