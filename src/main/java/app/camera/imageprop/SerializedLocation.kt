/*
 * Wraps an Android Location so it can travel inside a Parcel, leaving all the encoding to
 * Location's own Parcelable support.
 */
package app.camera.imageprop

import android.location.Location
import android.os.Parcel
import android.os.Parcelable

data class SerializedLocation(val location: Location) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeParcelable(location, flags)
	}

	class SerializedLocationCreator : Parcelable.Creator<SerializedLocation> {
		override fun createFromParcel(`in`: Parcel): SerializedLocation {
			// Uses this class's loader to find Location's creator; a null read throws here rather
			// than producing a wrapper without a location.
			return SerializedLocation(`in`.readParcelable<Location>(SerializedLocation::class.java.classLoader)!!)
		}

		override fun newArray(size: Int): Array<SerializedLocation?> {
			return arrayOfNulls(size)
		}
	}

	companion object {

		@JvmField val CREATOR: Parcelable.Creator<SerializedLocation> = SerializedLocationCreator()
	}
}
