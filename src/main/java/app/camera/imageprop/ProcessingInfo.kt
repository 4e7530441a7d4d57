/*
 * Bundles EXIF comparison, platform and orientation details for one processed image, serialized by
 * Gson and passed through Parcels. writeToParcel writes the three scalars and then calls each
 * nested object's writeToParcel in turn. ProcessingInfoCreator reads back in that same order
 * through each nested type's CREATOR, so the two sequences must change together.
 */
package app.camera.imageprop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProcessingInfo(
	private var formatVersion: Int,
	private var revision: Int,
	private var versionName: String,

	@field:SerializedName("exif-info")
	var exifInfo: ExifComparison,

	@field:SerializedName("device-info")
	var deviceInfo: PlatformInfo = PlatformInfo(versionName),

	@field:SerializedName("orientation-info")
	var orientationInfo: OrientationInfo = OrientationInfo(formatVersion, revision, false, 0, null, 0, null, 0, null)
) : Parcelable {

	override fun toString(): String {
		// Leaves out orientationInfo and the three private scalars; the result is exifInfo's text
		// directly followed by deviceInfo's, with no separator.
		return StringBuffer().append(exifInfo.toString()).append(deviceInfo.toString()).toString()
	}


	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(formatVersion)
		dest.writeInt(revision)
		dest.writeString(versionName)
		exifInfo.writeToParcel(dest, 0) //flags
		deviceInfo.writeToParcel(dest, 0)
		orientationInfo.writeToParcel(dest, 0)
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<ProcessingInfo> = ProcessingInfoCreator()
	}

	class ProcessingInfoCreator : Parcelable.Creator<ProcessingInfo> {
		override fun createFromParcel(`in`: Parcel): ProcessingInfo {
			return ProcessingInfo(`in`.readInt(), `in`.readInt(), `in`.readString()!!,
					ExifComparison.CREATOR.createFromParcel(`in`),
					PlatformInfo.CREATOR.createFromParcel(`in`),
					OrientationInfo.CREATOR.createFromParcel(`in`))
		}

		override fun newArray(size: Int): Array<ProcessingInfo?> {
			return arrayOfNulls(size)
		}
	}

}
