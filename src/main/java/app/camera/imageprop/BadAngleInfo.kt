/*
 * Holds an optional angle and threshold for one image; Gson maps the annotated fields to JSON, and
 * Android passes the object between components as a Parcelable. Each nullable float is written as
 * a presence int followed by the value, and the creator reads them back in the same order.
 */
package app.camera.imageprop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BadAngleInfo(
        @field:SerializedName("angle") var angle: Float? = null,
        @field:SerializedName("threshold") var threshold: Float? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null angle writes only 0, while an angle of 2.5 writes 1 and then 2.5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        angle?.let {
            writeInt(1)
            writeFloat(it)
        } ?: writeInt(0)
        threshold?.let {
            writeInt(1)
            writeFloat(it)
        } ?: writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadAngleInfo> = BadAngleInfoCreator()
    }

    class BadAngleInfoCreator : Parcelable.Creator<BadAngleInfo> {
        override fun createFromParcel(parcel: Parcel): BadAngleInfo {
            return BadAngleInfo(
                    if (parcel.readInt() != 0) parcel.readFloat() else null,
                    if (parcel.readInt() != 0) parcel.readFloat() else null
            )
        }

        override fun newArray(size: Int): Array<BadAngleInfo?> {
            return arrayOfNulls(size)
        }
    }
}
