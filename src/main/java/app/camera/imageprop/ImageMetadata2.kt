/*
 * Collects a captured image's metadata in one Gson-serialized object: populateFrom copies sensor
 * maps, orientation, processing, blur, leveling, puzzle-mode and AR details from an ImageInfo, and
 * toJson turns the object into a JSON string. The Android Location is kept transient, so toJson
 * has to run after populateFrom for the position to reach the output. Just before serializing,
 * toJson copies the location into latitude, longitude and locationDetails.
 */
package app.camera.imageprop

import android.location.Location
import android.os.Build
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.LinkedHashMap

class ImageMetadata2 {

	@field:SerializedName("compression")
	var compression: String? = null
	@field:SerializedName("orientation")
	var orientation: String? = null
	@Transient // exclude from serialization
	var location: Location? = null
	
	@field:SerializedName("location_details")
	var locationDetails: LocationSnapshot? = null
	@field:SerializedName("processing_info")
	var processingInfo: ProcessingInfo? = null
	@field:SerializedName("35mm_focal_length")
	var focalLength35mm: String? = null
	
	@field:SerializedName("crop_level")
	var cropLevel: Float = 0.toFloat()
	
	@field:SerializedName("alfi_blur")
	var alfiBlur: BlurryInfo? = null
	
	@field:SerializedName("horizontal_leveler")
	var horizontalLeveler: BadAngleInfo? = null
	@field:SerializedName("puzzle_mode")
	var puzzleMode: PuzzleMode? = null

	@field:SerializedName("latitude")
	var latitude: Double? = null
	@field:SerializedName("longitude")
	var longitude: Double? = null
	
	@field:SerializedName("ar_data")
	var arData: ScanFrame? = null
	

	@field:SerializedName("model")
	var model: String = Build.MODEL

	@field:SerializedName("quaternion")
	var quaternion: MutableMap<String, String> = LinkedHashMap()
	@field:SerializedName("angles")
	var angles: MutableMap<String, String> = LinkedHashMap()
	
	@field:SerializedName("accelerometer")
	var accelerometer: MutableMap<String, String> = LinkedHashMap()
	
	@field:SerializedName("gravity")
	var gravity: MutableMap<String, String> = LinkedHashMap()
	
	@field:SerializedName("acceleration")
	var acceleration: MutableMap<String, String> = LinkedHashMap()


	// copy the transient location into its serialized fields, then convert to JSON
	fun toJson(): String {

		// When location is null, the latitude, longitude and locationDetails set earlier are kept
		// as they are, not cleared.
		if (location != null) {
			latitude = location!!.latitude
			longitude = location!!.longitude
			locationDetails = LocationSnapshot(location!!)
		}
		val gson = Gson()
		return gson.toJson(this)
	}


	// populate image metadata from an ImageInfo object
	fun populateFrom(imageInfo: ImageInfo) {

		quaternion = imageInfo.quaternion
		angles = imageInfo.angles
		// A null compression or orientation becomes an empty string, so these two fields are
		// non-null after this call, while focalLength35mm copies a null straight through.
		compression = imageInfo.compression ?: ""
		orientation = imageInfo.orientation ?: ""

		location = imageInfo.location?.location

		processingInfo = imageInfo.processingInfo

		// accelerometer, gravity and acceleration
		accelerometer = imageInfo.accelerometer
		gravity = imageInfo.gravity
		acceleration = imageInfo.acceleration

		focalLength35mm = imageInfo.focalLength

		cropLevel = imageInfo.cropLevel

		alfiBlur = imageInfo.blurryInfo

		horizontalLeveler = imageInfo.badAngleInfo
		
		puzzleMode = imageInfo.puzzleModeInfo

		arData = imageInfo.arDataInfo
	}
}
