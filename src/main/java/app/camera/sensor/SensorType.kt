/*
 * Names the two orientation sensor kinds, gyroscope and accelerometer.
 */
package app.camera.sensor

enum class SensorType {
    GYROSCOPE, ACCELEROMETER
}
