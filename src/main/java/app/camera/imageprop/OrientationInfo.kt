/*
 * Captures camera and screen orientation facts as a value that both Gson and Parcels can carry.
 * The init block overrides several constructor arguments: rotation lock and screen orientation get
 * fixed values, displayOrientation is copied from displayOrientationDegrees, cameraInfoOrientation
 * is read from the legacy Camera API for cameraId, and both lookup dictionaries are rebuilt.
 * writeToParcel and OrientationInfoCreator must keep exactly the same field order, with a 1/0
 * presence flag before each dictionary. The creator reads fields back by position and then calls
 * the constructor, which runs init again.
 */
package app.camera.imageprop

import android.hardware.Camera
import android.os.Parcel
import android.os.Parcelable
import android.view.Surface
import com.google.gson.annotations.SerializedName
import com.melrario.event_service.feature.logger.loggly.LogglyLogger
import java.util.HashMap
import java.util.LinkedHashMap

data class OrientationInfo(
	private var cameraId: Int,
	var displayOrientationDegrees: Int,

	@field:SerializedName("is-rotation-locked")
	var isRotationLocked: Boolean,

	@field:SerializedName("screen-orientation")
	var screenOrientation: Int,

	@field:SerializedName("screen-orientation-dictionary")
	var screenOrientationDictionary: Map<String, Int>?,

	@field:SerializedName("display-orientation")
	var displayOrientation: Int,

	@field:SerializedName("display-orientation-dictionary")
	var displayOrientationDictionary: Map<String, Int>?,

	@field:SerializedName("camera-info-orientation")
	var cameraInfoOrientation: Int,

	@field:SerializedName("camera-characteristic-orientation")
	var cameraCharacteristicOrientation: FloatArray?
) : Parcelable {

	/**
	 * Because init runs after the parameters are stored, a parcel round trip restores cameraId and
	 * displayOrientationDegrees but not a differing isRotationLocked, screenOrientation or
	 * dictionary. For example, displayOrientationDegrees 90 always yields displayOrientation 90.
	 */
	init {
		// these values are always reset, whatever was passed in
		isRotationLocked = true
		screenOrientation = 1
		displayOrientation = displayOrientationDegrees

		// If the camera id is invalid or the camera service fails, the exception is only logged
		// and cameraInfoOrientation keeps the value passed to the constructor.
		try {
			val cameraInfo = Camera.CameraInfo()
			Camera.getCameraInfo(cameraId, cameraInfo)
			cameraInfoOrientation = cameraInfo.orientation
		} catch (ex: Exception) {
			//camera id error
			val errorIdDict = HashMap<String, String>()
			errorIdDict["camera_id_error"] = cameraId.toString()
			LogglyLogger.d("log_Exif", errorIdDict)
		}

		// These label-to-code tables are written into the JSON next to the numeric values and
		// replace any dictionary passed in; HashMap gives no set key order in the JSON or the
		// parcel.
		val screenOrientationDict = HashMap<String, Int>()
		screenOrientationDict["ORIENTATION_UNDEFINED"] = 0
		screenOrientationDict["ORIENTATION_PORTRAIT"] = 1
		screenOrientationDict["ORIENTATION_LANDSCAPE"] = 2
		screenOrientationDict["ORIENTATION_SQUARE"] = 3
		screenOrientationDictionary = screenOrientationDict

		val displayOrientationDict = HashMap<String, Int>()
		displayOrientationDict["ROTATION_0"] = Surface.ROTATION_0
		displayOrientationDict["ROTATION_90"] = Surface.ROTATION_90
		displayOrientationDict["ROTATION_180"] = Surface.ROTATION_180
		displayOrientationDict["ROTATION_270"] = Surface.ROTATION_270
		displayOrientationDictionary = displayOrientationDict
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(cameraId)
		dest.writeInt(displayOrientationDegrees)
		dest.writeInt(if (isRotationLocked) 1 else 0)
		dest.writeInt(screenOrientation)

		if (screenOrientationDictionary != null) {
			dest.writeInt(1) //true
			dest.writeInt(screenOrientationDictionary!!.size)
			for (entry in screenOrientationDictionary!!.entries) {
				dest.writeString(entry.key)
				dest.writeInt(entry.value)
			}
		} else {
			dest.writeInt(0) //false
		}

		dest.writeInt(displayOrientation)

		if (displayOrientationDictionary != null) {
			dest.writeInt(1)   //true
			dest.writeInt(displayOrientationDictionary!!.size)
			for (entry in displayOrientationDictionary!!.entries) {
				dest.writeString(entry.key)
				dest.writeInt(entry.value)
			}
		} else {
			dest.writeInt(0)
		}

		dest.writeInt(cameraInfoOrientation)
		// writeFloatArray accepts null and createFloatArray reads it back as null, so a missing
		// characteristic orientation survives the round trip.
		dest.writeFloatArray(cameraCharacteristicOrientation)
	}

	class OrientationInfoCreator : Parcelable.Creator<OrientationInfo> {
		override fun createFromParcel(`in`: Parcel): OrientationInfo {
			val cameraId = `in`.readInt()
			val displayOrientationDegrees = `in`.readInt()
			val isRotationLocked = `in`.readInt() != 0
			val screenOrientation = `in`.readInt()

			var screenOrientationDictionary: Map<String, Int>? = null
			if (`in`.readInt() != 0) { // ==0 if false
				val dictLen = `in`.readInt()
				// Restored dictionaries are LinkedHashMaps in parcel order, but init replaces them
				// with fresh HashMaps once the constructor runs.
				val dict = LinkedHashMap<String, Int>(dictLen)
				for (i in 0 until dictLen) {
					val key = `in`.readString()!!
					val `val` = `in`.readInt()
					dict[key] = `val`
				}
				screenOrientationDictionary = dict
			}

			val displayOrientation = `in`.readInt()

			var displayOrientationDictionary: Map<String, Int>? = null
			if (`in`.readInt() != 0) { // ==0 if false
				val dictLen = `in`.readInt()
				val dict = LinkedHashMap<String, Int>(dictLen)
				for (i in 0 until dictLen) {
					val key = `in`.readString()!!
					val `val` = `in`.readInt()
					dict[key] = `val`
				}
				displayOrientationDictionary = dict
			}

			val cameraInfoOrientation = `in`.readInt()
			val cameraCharacteristicOrientation = `in`.createFloatArray()

			return OrientationInfo(cameraId, displayOrientationDegrees, isRotationLocked, screenOrientation,
					screenOrientationDictionary, displayOrientation, displayOrientationDictionary,
					cameraInfoOrientation, cameraCharacteristicOrientation)
		}

		override fun newArray(size: Int): Array<OrientationInfo?> {
			return arrayOfNulls(size)
		}
	}

	companion object {

		@JvmField
		val CREATOR: Parcelable.Creator<OrientationInfo> = OrientationInfoCreator()
	}
}
