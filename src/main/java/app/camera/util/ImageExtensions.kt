package app.camera.util

import android.graphics.Bitmap
import android.graphics.Matrix
import android.hardware.SensorManager
import androidx.exifinterface.media.ExifInterface
import app.camera.imageprop.CameraImageProp
import app.sensors.Rotation
import app.sensors.StabilityMonitor
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** A missing, recycled or empty bitmap cannot be processed. */
@OptIn(ExperimentalContracts::class)
fun Bitmap?.isInvalid(): Boolean {
    contract { returns(false) implies (this@isInvalid != null) }
    return this == null || isRecycled || width <= 0 || height <= 0
}

/** Turns the sensor image upright for the screen rotation it was taken in. */
fun Bitmap.rotate(rotation: Rotation): Bitmap {
    if (rotation.rotationDegrees % 360 == 0) return this
    val matrix = Matrix().apply { postRotate(rotation.rotationDegrees.toFloat()) }
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

/**
 * Leaves the pixels as they are and records the turn for the screen rotation in the EXIF
 * orientation instead, with the image's length and width tags.
 */
fun ExifInterface.applyRotation(rotation: Rotation, imageLength: String?, imageWidth: String?) {
    val orientation = when (rotation.rotationDegrees % 360) {
        90 -> ExifInterface.ORIENTATION_ROTATE_90
        180 -> ExifInterface.ORIENTATION_ROTATE_180
        270 -> ExifInterface.ORIENTATION_ROTATE_270
        else -> ExifInterface.ORIENTATION_NORMAL
    }
    setAttribute(ExifInterface.TAG_ORIENTATION, orientation.toString())
    imageLength?.let { setAttribute(ExifInterface.TAG_IMAGE_LENGTH, it) }
    imageWidth?.let { setAttribute(ExifInterface.TAG_IMAGE_WIDTH, it) }
}

/** The tags whose values are compared after processing. */
fun ExifInterface.readTags(): List<String> = listOf(ExifInterface.TAG_ORIENTATION)

/** Tag name to value for the given tags; tags the file lacks are left out. */
fun ExifInterface.readStringAttributes(tags: List<String>): HashMap<String, String> {
    val result = HashMap<String, String>()
    tags.forEach { tag -> getAttribute(tag)?.let { result[tag] = it } }
    return result
}

/** The reference values of the EXIF orientation constants, by name. */
fun readIntegerAttributes(): HashMap<String, Int> = hashMapOf(
    "ORIENTATION_UNDEFINED" to ExifInterface.ORIENTATION_UNDEFINED,
    "ORIENTATION_NORMAL" to ExifInterface.ORIENTATION_NORMAL,
    "ORIENTATION_FLIP_HORIZONTAL" to ExifInterface.ORIENTATION_FLIP_HORIZONTAL,
    "ORIENTATION_ROTATE_180" to ExifInterface.ORIENTATION_ROTATE_180,
    "ORIENTATION_FLIP_VERTICAL" to ExifInterface.ORIENTATION_FLIP_VERTICAL,
    "ORIENTATION_TRANSPOSE" to ExifInterface.ORIENTATION_TRANSPOSE,
    "ORIENTATION_ROTATE_90" to ExifInterface.ORIENTATION_ROTATE_90,
    "ORIENTATION_TRANSVERSE" to ExifInterface.ORIENTATION_TRANSVERSE,
    "ORIENTATION_ROTATE_270" to ExifInterface.ORIENTATION_ROTATE_270
)

/** The original file's descriptive tags, by tag name. */
fun ExifInterface.readRationalAttributes(): HashMap<String, String> = readStringAttributes(
    listOf(
        ExifInterface.TAG_ORIENTATION, ExifInterface.TAG_DATETIME, ExifInterface.TAG_MAKE,
        ExifInterface.TAG_MODEL, ExifInterface.TAG_FLASH, ExifInterface.TAG_IMAGE_WIDTH,
        ExifInterface.TAG_IMAGE_LENGTH
    )
)

/** The device's pose at capture time, from the monitor's latest sensor readings. */
fun StabilityMonitor.toDeviceInfo(): CameraImageProp {
    val quaternion = HashMap<String, String>()
    val angles = HashMap<String, String>()
    getRotationVectorValues()?.let { vector ->
        listOf("x", "y", "z", "w").forEachIndexed { i, key ->
            if (i < vector.size) quaternion[key] = vector[i].toString()
        }
        val matrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(matrix, vector)
        val orientation = FloatArray(3)
        SensorManager.getOrientation(matrix, orientation)
        listOf("azimuth", "pitch", "roll").forEachIndexed { i, key ->
            angles[key] = Math.toDegrees(orientation[i].toDouble()).toString()
        }
    }
    val accelerometer = HashMap<String, String>()
    getSensorValues().value?.let { values ->
        listOf("x", "y", "z").forEachIndexed { i, key ->
            if (i < values.size) accelerometer[key] = values[i].toString()
        }
    }
    return CameraImageProp(quaternion, angles, accelerometer)
}
