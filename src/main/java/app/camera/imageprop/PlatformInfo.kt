package app.camera.imageprop

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Holds information about the current platform.
 *
 * @property versionName The version name reported as the platform version.
 * @constructor Create an instance of the PlatformInfo class with the current version.
 */
class PlatformInfo(
        val versionName: String
) : Parcelable {

    /**
     * Field PlatformInfo.
     * model Extracts the device model.
     * manufacturer Extracts information about the manufacturer of the device.
     * platform Always "android".
     * version The given version name.
     * release Extracts information about Android.
     * is-tango Never set, stays false.
     * base-os Extracts the base OS build the product is based on.
     * sdk-name Extracts the development name of the SDK specified in the build.
     * sdk-number Extracts the user-visible SDK version of the framework.
     */
    @field:SerializedName("model")
    var model: String = android.os.Build.MODEL
    @field:SerializedName("manufacturer")
    var manufacturer: String = android.os.Build.MANUFACTURER
    @field:SerializedName("platform")
    var platform: String = "android"
    /**
     * This is copied from versionName once at construction. Only versionName is parcelled, so a
     * later change to this property is lost in a parcelled copy.
     */
    @field:SerializedName("version")
    var version = versionName
    @field:SerializedName("release")
    var release = android.os.Build.VERSION.RELEASE
    @field:SerializedName("is-tango")
    var isTango = false
    @field:SerializedName("base-os")
    var baseOs = android.os.Build.VERSION.BASE_OS
    @field:SerializedName("sdk-name")
    var sdkName = android.os.Build.VERSION.SDK
    @field:SerializedName("sdk-number")
    var sdkNumber = android.os.Build.VERSION.SDK_INT

    /**
     * isTango is not included in this text.
     */
    override fun toString(): String {
        val string = StringBuffer()
        string.append("Platform: ").append(platform).append("---")
                .append("version: ").append(version).append("---")
                .append("release: ").append(release).append("---")
                .append("model: ").append(model).append("---")
                .append("manufacturer: ").append(manufacturer).append("---")
                .append("baseOs: ").append(baseOs).append("---")
                .append("sdkName: ").append(sdkName).append("---")
                .append("sdkNumber: ").append(sdkNumber).append("---")
        return string.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only versionName goes into the Parcel. Every other property is filled again from
     * android.os.Build wherever the object is recreated, and changes made through the setters do
     * not survive.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(versionName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PlatformInfo> {
            override fun createFromParcel(source: Parcel): PlatformInfo {
                // The rebuilt instance reads model, release, SDK and the other values from the
                // Build of the process that unparcels it.
                return PlatformInfo(source.readString()!!)
            }

            override fun newArray(size: Int): Array<PlatformInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
