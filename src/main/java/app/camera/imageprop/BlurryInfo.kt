/*
 * Holds blur analysis results (confidence, threshold, version) for Gson JSON and Android parcels.
 * The creator must read in exactly the order writeToParcel writes: flagged confidence, then
 * flagged threshold, then the version string.
 */
package app.camera.imageprop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BlurryInfo(
        @field:SerializedName("confidence") var confidence: Float? = null,
        @field:SerializedName("threshold") var threshold: Float? = null,
        @field:SerializedName("version") var version: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        confidence?.let {
            writeInt(1)
            writeFloat(it)
        } ?: writeInt(0)
        threshold?.let {
            writeInt(1)
            writeFloat(it)
        } ?: writeInt(0)
        // No presence flag is needed here because Parcel.writeString accepts null and readString
        // returns it.
        writeString(version)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlurryInfo> = BlurryInfoCreator()
    }

    class BlurryInfoCreator : Parcelable.Creator<BlurryInfo> {
        /**
         * Argument order matches constructor order, so swapping the two float reads would swap
         * confidence and threshold.
         */
        override fun createFromParcel(parcel: Parcel): BlurryInfo {
            return BlurryInfo(
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BlurryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
