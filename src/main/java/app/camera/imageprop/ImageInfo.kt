/*
 * Collects the metadata for one captured image; Gson writes it to JSON under the annotated names,
 * and Android carries it between components as a Parcelable. Construction copies the sensor and
 * analysis values out of cameraImageProperties, so those fields start from that object rather than
 * from the matching constructor arguments. writeToParcel and ImageInfoCreator.createFromParcel
 * share one fixed layout, with fields in constructor order. Nullable objects and numbers sit
 * behind a 1/0 presence int, and maps are written as a count followed by key and value strings, so
 * any added or reordered field must change both sides together.
 */
package app.camera.imageprop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * cameraImageProperties has no SerializedName, so Gson keys it by its field name. It is parceled
 * without a presence flag, so it must be non-null.
 */
data class ImageInfo(
        // Metadata
        @field:SerializedName("position") val position: Int,
        @field:SerializedName("compression") val compression: String?,
        val cameraImageProperties: CameraImageProp,
        @field:SerializedName("resolution") val resolution: Int?,
        @field:SerializedName("timestamp") var timestamp: Long,
        @field:SerializedName("35mm_focal_length") var focalLength: String,
        @field:SerializedName("uid") var uid: String,
        @field:SerializedName("processingInfo") var processingInfo: ProcessingInfo?,
        @field:SerializedName("uploadUid") var uploadUid: String? = null,
        @field:SerializedName("ignored") var ignored: Boolean = false,
        @field:SerializedName("visitStartTimestamp") var visitStartTimestamp: Long = 0,
        @field:SerializedName("location") var location: SerializedLocation? = null,
        @field:SerializedName("size") var size: Int? = null,
        @field:SerializedName("quaternion") var quaternion: HashMap<String, String> = hashMapOf(),
        @field:SerializedName("angles") var angles: HashMap<String, String> = hashMapOf(),
        @field:SerializedName("orientation") var orientation: String? = null,
        @field:SerializedName("accelerometer") var accelerometer: HashMap<String, String> = hashMapOf(),
        @field:SerializedName("gravity") var gravity: HashMap<String, String> = hashMapOf(),
        @field:SerializedName("acceleration") var acceleration: HashMap<String, String> = hashMapOf(),
        @field:SerializedName("crop_level") var cropLevel: Float = 0f,
        @field:SerializedName("alfi_blur") var blurryInfo: BlurryInfo? = null,
        @field:SerializedName("horizontal_leveler") var badAngleInfo: BadAngleInfo? = null,
        @field:SerializedName("puzzle_mode") var puzzleModeInfo: PuzzleMode? = null,
        @field:SerializedName("ar_data") var arDataInfo: ScanFrame? = null
) : Parcelable {

    // This block runs after the parameters are assigned, so whatever was passed for quaternion
    // through puzzleModeInfo, including values just read from a parcel, is replaced by the camera
    // properties' values; arDataInfo is not copied and keeps its argument.
    init {
        quaternion = cameraImageProperties.quaternion
        angles = cameraImageProperties.angles
        orientation = cameraImageProperties.orientation
        accelerometer = cameraImageProperties.accelerometer
        gravity = cameraImageProperties.gravity
        acceleration = cameraImageProperties.acceleration
        cropLevel = cameraImageProperties.cropLevel
        blurryInfo = cameraImageProperties.blurryInfo
        badAngleInfo = cameraImageProperties.badAngleInfo
        puzzleModeInfo = cameraImageProperties.puzzleModeInfo
    }

    /** Records the blur analysis of the image. */
    fun add(info: BlurryInfo) {
        // Overwrites the value init took from cameraImageProperties; that object itself is not
        // touched here.
        blurryInfo = info
    }

    /** Records the angle analysis of the image. */
    fun add(info: BadAngleInfo) {
        badAngleInfo = info
    }

    // Creates an ImageMetadata2 and hands this instance to its populateFrom before returning it.
    fun toBuilder(): ImageMetadata2 {
        val builder = ImageMetadata2()
        builder.populateFrom(this)
        return builder
    }

    class ImageInfoCreator : Parcelable.Creator<ImageInfo> {
        override fun createFromParcel(parcel: Parcel): ImageInfo {
            // Arguments are positional and consumed in the exact order writeToParcel wrote them;
            // for example, a null resolution was written as a single 0, so the flag read yields
            // null and the next read is the timestamp. focalLength and uid use !!, so a null
            // string at either position throws.
            return ImageInfo(
                    parcel.readInt(),
                    parcel.readString(),
                    CameraImageProp.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) ProcessingInfo.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    if (parcel.readInt() != 0) SerializedLocation.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt().let { count ->
                        HashMap<String, String>(count).apply {
                            repeat(count) {
                                // Each entry is a key string then a value string; a null in either
                                // position throws NullPointerException from !!.
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                        }
                    },
                    parcel.readInt().let { count ->
                        HashMap<String, String>(count).apply {
                            repeat(count) {
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                        }
                    },
                    parcel.readString(),
                    parcel.readInt().let { count ->
                        HashMap<String, String>(count).apply {
                            repeat(count) {
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                        }
                    },
                    parcel.readInt().let { count ->
                        HashMap<String, String>(count).apply {
                            repeat(count) {
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                        }
                    },
                    parcel.readInt().let { count ->
                        HashMap<String, String>(count).apply {
                            repeat(count) {
                                put(parcel.readString()!!, parcel.readString()!!)
                            }
                        }
                    },
                    parcel.readFloat(),
                    if (parcel.readInt() != 0) BlurryInfo.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) BadAngleInfo.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) PuzzleMode.CREATOR.createFromParcel(parcel) else null,
                    if (parcel.readInt() != 0) ScanFrame.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns an array of nulls for the platform to fill with createFromParcel results.
         */
        override fun newArray(size: Int): Array<ImageInfo?> {
            return arrayOfNulls(size)
        }
    }

    // 0 means the parcel carries no file descriptors.
    override fun describeContents() = 0

    // The write order here is the contract the creator reads back, and the sub-objects write
    // themselves inline, so their own field order becomes part of this layout.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeString(compression)
        // Written with no presence flag, matching the creator's unconditional CameraImageProp
        // read.
        cameraImageProperties.writeToParcel(parcel, 0)
        // A resolution of 1080 is written as 1 then 1080; null is written as only 0.
        resolution?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeLong(timestamp)
        parcel.writeString(focalLength)
        parcel.writeString(uid)
        processingInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(uploadUid)
        // The boolean becomes 1 or 0 and is read back as readInt() != 0.
        parcel.writeInt(if (ignored) 1 else 0)
        parcel.writeLong(visitStartTimestamp)
        location?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        size?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        // A map of w=1 and x=0 writes 2, then w, 1, x, 0; HashMap iteration order decides the pair
        // order, which changes the bytes but not the rebuilt map.
        parcel.writeInt(quaternion.size)
        quaternion.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeInt(angles.size)
        angles.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        // writeString carries null itself, so no flag precedes orientation.
        parcel.writeString(orientation)
        parcel.writeInt(accelerometer.size)
        accelerometer.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeInt(gravity.size)
        gravity.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        parcel.writeInt(acceleration.size)
        acceleration.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
        // cropLevel is non-null, so it is written bare, and the creator reads it with readFloat
        // before the blurry flag.
        parcel.writeFloat(cropLevel)
        blurryInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        badAngleInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        puzzleModeInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
        // arDataInfo is last on both sides, so a new field appended here must also go at the end
        // of the creator's argument list.
        arDataInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageInfo> = ImageInfoCreator()
    }
}
