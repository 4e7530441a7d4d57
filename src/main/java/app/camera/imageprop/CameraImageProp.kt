package app.camera.imageprop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Holds the camera image properties and makes them parcelable.
 *
 * @property quaternion Collection to hold camera data.
 * @property angles Collection to hold camera data.
 * @property accelerometer Collection to hold camera data.
 * @property gravity Collection to hold camera data.
 * @property acceleration Collection to hold camera data.
 * @property orientation Name of the camera orientation.
 * @see android.os.Parcelable.Creator
 */
class CameraImageProp(
		var quaternion: HashMap<String, String> = HashMap(),
		var angles: HashMap<String, String> = HashMap(),
		var accelerometer: HashMap<String, String> = HashMap(),
		var gravity: HashMap<String, String> = HashMap(),
		var acceleration: HashMap<String, String> = HashMap(),
		val orientation: String = "Portrait",
		val cropLevel: Float = 0f
): Parcelable {

    /**
     * These three fields are written by writeToParcel as JSON strings and restored from them.
     */
    var blurryInfo: BlurryInfo? = null
    var badAngleInfo: BadAngleInfo? = null
    var puzzleModeInfo: PuzzleMode? = null

    override fun toString(): String {
        val sb = StringBuffer()
        // Only map values are printed, not keys. joinToString separates entries with ", ", and an
        // empty map adds nothing.
        sb.append(quaternion.values.joinToString { "cam_prop_quat: $it -----" })
        sb.append(angles.values.joinToString { "cam_prop_angles: $it -----" })
        sb.append(accelerometer.values.joinToString { "cam_prop_acc: $it -----" })
        sb.append(gravity.values.joinToString { "cam_prop_angles: $it -----" })
        sb.append(acceleration.values.joinToString { "cam_prop_acceleration: $it -----" })
        sb.append("cam_prop_crop_level: $cropLevel -----")
        // Gson serialises a null field as the text "null", so unset info still shows up in the
        // output.
        sb.append("cam_prop_blurry_info: ${Gson().toJson(blurryInfo)} -----")
        sb.append("cam_prop_bad_angle_info: ${Gson().toJson(badAngleInfo)} -----")
        sb.append("cam_prop_puzzle_mode_info: ${Gson().toJson(puzzleModeInfo)} -----")
        return sb.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the wire format, and createFromParcel must read it back in exactly this
     * order. Each map is written as its size, then alternating key and value strings. For example,
     * quaternion {"w":"1"} becomes 1, "w", "1". Orientation and cropLevel follow, then the
     * blurry, bad-angle and puzzle info as JSON strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(quaternion.size)
        quaternion.entries.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeInt(angles.size)
        angles.entries.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeInt(accelerometer.size)
        accelerometer.entries.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeInt(gravity.size)
        gravity.entries.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeInt(acceleration.size)
        acceleration.entries.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }
        dest.writeString(orientation)
        dest.writeFloat(cropLevel)
        val gson = Gson()
        dest.writeString(gson.toJson(blurryInfo))
        dest.writeString(gson.toJson(badAngleInfo))
        dest.writeString(gson.toJson(puzzleModeInfo))
    }

    companion object {
        @JvmField

        val CREATOR = object : Parcelable.Creator<CameraImageProp> {
            override fun createFromParcel(source: Parcel): CameraImageProp {
                // The reads mirror writeToParcel step for step. Reordering or skipping one shifts
                // every later field, and the size ints would then be read from string data.
                val quaternionSize = source.readInt()
                // The written size is used as the initial capacity. A size of 0 gives an empty map
                // and the loop does not run.
                val quaternion = HashMap<String, String>(quaternionSize)
                for (i in 0 until quaternionSize) {
                    // The index argument is evaluated before the assigned value, so the first
                    // string read is the key, matching the key-then-value write order.
                    quaternion[source.readString()!!] = source.readString()!!
                }
                val cameraAnglesSize = source.readInt()
                val cameraAngles = HashMap<String, String>(cameraAnglesSize)
                for (i in 0 until cameraAnglesSize) {
                    cameraAngles[source.readString()!!] = source.readString()!!
                }
                val accelerometerSize = source.readInt()
                val accelerometer = HashMap<String, String>(accelerometerSize)
                for (i in 0 until accelerometerSize) {
                    accelerometer[source.readString()!!] = source.readString()!!
                }
                val gravitySize = source.readInt()
                val gravity = HashMap<String, String>(gravitySize)
                for (i in 0 until gravitySize) {
                    gravity[source.readString()!!] = source.readString()!!
                }
                val accelerationSize = source.readInt()
                val acceleration = HashMap<String, String>(accelerationSize)
                for (i in 0 until accelerationSize) {
                    acceleration[source.readString()!!] = source.readString()!!
                }
                // Arguments are evaluated left to right, so orientation is read before cropLevel,
                // matching the write order.
                val prop = CameraImageProp(
                        quaternion, cameraAngles, accelerometer, gravity, acceleration,
                        source.readString()!!, source.readFloat())
                val gson = Gson()
                prop.blurryInfo = gson.fromJson(source.readString(), BlurryInfo::class.java)
                prop.badAngleInfo = gson.fromJson(source.readString(), BadAngleInfo::class.java)
                prop.puzzleModeInfo = gson.fromJson(source.readString(), PuzzleMode::class.java)
                return prop
            }

            override fun newArray(size: Int): Array<CameraImageProp?> = arrayOfNulls(size)
        }
    }

}
