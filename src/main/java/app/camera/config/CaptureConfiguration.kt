package app.camera.config

import android.os.Parcel
import android.os.Parcelable

/**
 * Configuration for image capture operations.
 *
 * Implements [Parcelable] so it can be passed between components.
 *
 * @property tolerance Tolerance value used during capture.
 * @property imageCompression Compression level to use for processed images.
 * @property sampleSize Downsampling factor for image processing.
 * @property showGrid Whether to display a grid overlay on the camera preview.
 * @property enableHaptics Whether to provide haptic feedback.
 * @property enableFlash Whether to enable the flash functionality.
 * @property lockEnabled Whether orientation locking is enabled.
 * @property showLevelerGuide Whether to display the leveler guide.
 * @property autoSave Whether to automatically save processed images.
 * @property enableEffects Whether to enable visual effects.
 * @property versionName Version string.
 * @property overlayText Optional overlay text.
 * @property lowAngleThreshold Low angle threshold.
 * @property mediumAngleThreshold Medium angle threshold.
 * @property highAngleThreshold High angle threshold.
 * @property enableDebug Whether to show debug information.
 *
 * @see CompressionLevel For available compression setting options
 */
class CaptureConfiguration : Parcelable {

  /**
   * Tolerance value used during capture.
   */
  val tolerance: Float

  /**
   * Image compression settings for processed output images.
   */
  val imageCompression: CompressionLevel

  /**
   * Downsampling factor for image processing.
   */
  val sampleSize: Int

  /**
   * Whether to display grid overlay on camera preview.
   */
  val showGrid: Boolean

  /**
   * Whether to enable haptic feedback.
   */
  val enableHaptics: Boolean

  /**
   * Whether to enable flash control.
   */
  val enableFlash: Boolean

  /**
   * Whether orientation locking functionality is enabled.
   */
  var lockEnabled: Boolean

  /**
   * Whether to display the leveler guide.
   */
  val showLevelerGuide: Boolean

  /**
   * Whether processed images should be automatically saved.
   */
  val autoSave: Boolean

  /**
   * Whether visual effects are enabled.
   */
  val enableEffects: Boolean

  /**
   * Version identifier string.
   */
  val versionName: String

  /**
   * Optional overlay text.
   */
  val overlayText: String?

  /**
   * Low angle threshold.
   */
  val lowAngleThreshold: Float

  /**
   * Medium angle threshold.
   */
  val mediumAngleThreshold: Float

  /**
   * High angle threshold.
   */
  val highAngleThreshold: Float

  /**
   * Whether to show debug information.
   */
  val enableDebug: Boolean

  /**
   * Whether blurred (unsteady) captures are prevented.
   */
  val blurPreventionEnabled: Boolean

  /**
   * Whether the device has to be held steady before a capture.
   */
  val stabilizerEnabled: Boolean

  /**
   * Whether the hold-steady indicator is shown.
   */
  val stabilizeIndicatorEnabled: Boolean

  /**
   * Whether the camera focuses by itself.
   */
  val autoFocusEnabled: Boolean

  /**
   * Whether a tap shows the focus marker.
   */
  val showFocusMarker: Boolean

  /**
   * Images required before the session can be finished.
   */
  val mandatoryImagesCount: Int

  /**
   * Whether the session is a placeholder that uploads nothing.
   */
  val isDummy: Boolean

  /**
   * Whether taken images may be retaken.
   */
  val isRetakeImagesEnabled: Boolean

  /**
   * Whether the exposure follows a tap.
   */
  val isExposureAdjustmentEnabled: Boolean

  /**
   * Creates a CaptureConfiguration with the given parameters.
   *
   * @param tolerance Default: 0.05f
   * @param imageCompression Default: HIGH
   * @param sampleSize Default: 8
   * @param showGrid Default: false
   * @param enableHaptics Default: false
   * @param enableFlash Default: false
   * @param lockEnabled Default: false
   * @param showLevelerGuide Default: true
   * @param autoSave Default: true
   * @param enableEffects Default: false
   * @param versionName Default: "1.0"
   * @param overlayText Default: null
   * @param lowAngleThreshold Default: 15f
   * @param mediumAngleThreshold Default: 30f
   * @param highAngleThreshold Default: 70f
   * @param enableDebug Default: false
   */
  constructor(
    tolerance: Float = 0.05f,
    imageCompression: CompressionLevel = CompressionLevel.HIGH,
    sampleSize: Int = 8,
    showGrid: Boolean = false,
    enableHaptics: Boolean = false,
    enableFlash: Boolean = false,
    lockEnabled: Boolean = false,
    showLevelerGuide: Boolean = true,
    autoSave: Boolean = true,
    enableEffects: Boolean = false,
    versionName: String = "1.0",
    overlayText: String? = null,
    lowAngleThreshold: Float = 15f,
    mediumAngleThreshold: Float = 30f,
    highAngleThreshold: Float = 70f,
    enableDebug: Boolean = false,
    blurPreventionEnabled: Boolean = false,
    stabilizerEnabled: Boolean = false,
    stabilizeIndicatorEnabled: Boolean = false,
    autoFocusEnabled: Boolean = false,
    showFocusMarker: Boolean = true,
    mandatoryImagesCount: Int = 0,
    isDummy: Boolean = false,
    isRetakeImagesEnabled: Boolean = false,
    isExposureAdjustmentEnabled: Boolean = false,
  ) {
    this.tolerance = tolerance
    this.imageCompression = imageCompression
    this.sampleSize = sampleSize
    this.showGrid = showGrid
    this.enableHaptics = enableHaptics
    this.enableFlash = enableFlash
    // lockEnabled is the only mutable property, so the value written to a parcel is whatever it
    // holds at write time, not necessarily the constructor argument.
    this.lockEnabled = lockEnabled
    this.showLevelerGuide = showLevelerGuide
    this.autoSave = autoSave
    this.enableEffects = enableEffects
    this.versionName = versionName
    this.overlayText = overlayText
    this.lowAngleThreshold = lowAngleThreshold
    this.mediumAngleThreshold = mediumAngleThreshold
    this.highAngleThreshold = highAngleThreshold
    this.enableDebug = enableDebug
    this.blurPreventionEnabled = blurPreventionEnabled
    this.stabilizerEnabled = stabilizerEnabled
    this.stabilizeIndicatorEnabled = stabilizeIndicatorEnabled
    this.autoFocusEnabled = autoFocusEnabled
    this.showFocusMarker = showFocusMarker
    this.mandatoryImagesCount = mandatoryImagesCount
    this.isDummy = isDummy
    this.isRetakeImagesEnabled = isRetakeImagesEnabled
    this.isExposureAdjustmentEnabled = isExposureAdjustmentEnabled
  }

  /**
   * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
   *
   * @return always 0, as no special objects are contained.
   */
  override fun describeContents(): Int {
    // No file descriptors are written, so there are no special contents to report.
    return 0
  }

  /**
   * Flatten this object in to a Parcel.
   *
   * Boolean values are written as integers; enums are stored by their name.
   *
   * @param parcel The Parcel in which the object should be written.
   * @param flags Additional flags about how the object should be written.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Parcel carries no field names, so this write order is the format: createFromParcel reads
    // values back positionally in exactly this sequence. Inserting, removing or reordering a write
    // shifts every later read, so any change must be made at the same position on both sides.
    parcel.writeFloat(tolerance)
    // The enum travels by name, not ordinal, so reordering CompressionLevel constants is harmless,
    // but renaming one makes valueOf throw IllegalArgumentException when reading.
    parcel.writeString(imageCompression.name)
    parcel.writeInt(sampleSize)
    // Booleans are written as 1 or 0; the reader treats any non-zero Int as true.
    parcel.writeInt(if (showGrid) 1 else 0)
    parcel.writeInt(if (enableHaptics) 1 else 0)
    parcel.writeInt(if (enableFlash) 1 else 0)
    parcel.writeInt(if (lockEnabled) 1 else 0)
    parcel.writeInt(if (showLevelerGuide) 1 else 0)
    parcel.writeInt(if (autoSave) 1 else 0)
    parcel.writeInt(if (enableEffects) 1 else 0)
    // versionName is non-null, and the reader asserts this with !!.
    parcel.writeString(versionName)
    // writeString accepts null and readString returns it, so the nullable overlayText needs no
    // separate presence flag.
    parcel.writeString(overlayText)
    parcel.writeFloat(lowAngleThreshold)
    parcel.writeFloat(mediumAngleThreshold)
    parcel.writeFloat(highAngleThreshold)
    parcel.writeInt(if (enableDebug) 1 else 0)
    parcel.writeInt(if (blurPreventionEnabled) 1 else 0)
    parcel.writeInt(if (stabilizerEnabled) 1 else 0)
    parcel.writeInt(if (stabilizeIndicatorEnabled) 1 else 0)
    parcel.writeInt(if (autoFocusEnabled) 1 else 0)
    parcel.writeInt(if (showFocusMarker) 1 else 0)
    parcel.writeInt(mandatoryImagesCount)
    parcel.writeInt(if (isDummy) 1 else 0)
    parcel.writeInt(if (isRetakeImagesEnabled) 1 else 0)
    parcel.writeInt(if (isExposureAdjustmentEnabled) 1 else 0)
  }

  companion object {
    /**
     * Creator for the Parcelable implementation.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CaptureConfiguration> = ConfigurationCreator()
  }

  /**
   * Parcelable.Creator implementation.
   *
   * Reads the values in the same order as [writeToParcel] writes them.
   */
  private class ConfigurationCreator : Parcelable.Creator<CaptureConfiguration> {
    /**
     * Create a new CaptureConfiguration instance from a Parcel.
     *
     * @param parcel The Parcel in which the object is stored.
     *
     * @return A new instance of the CaptureConfiguration class.
     */
    override fun createFromParcel(parcel: Parcel): CaptureConfiguration {
      // Arguments are positional and follow the write order above. Both readString()!! and valueOf
      // throw on a null or unknown name instead of falling back to a default.
      return CaptureConfiguration(
        parcel.readFloat(),
        CompressionLevel.valueOf(parcel.readString()!!),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString(), // [overlayText] is nullable
        parcel.readFloat(), // [lowAngleThreshold]
        parcel.readFloat(), // [mediumAngleThreshold]
        parcel.readFloat(), // [highAngleThreshold]
        parcel.readInt() != 0, // [enableDebug]
        parcel.readInt() != 0, // [blurPreventionEnabled]
        parcel.readInt() != 0, // [stabilizerEnabled]
        parcel.readInt() != 0, // [stabilizeIndicatorEnabled]
        parcel.readInt() != 0, // [autoFocusEnabled]
        parcel.readInt() != 0, // [showFocusMarker]
        parcel.readInt(), // [mandatoryImagesCount]
        parcel.readInt() != 0, // [isDummy]
        parcel.readInt() != 0, // [isRetakeImagesEnabled]
        parcel.readInt() != 0, // [isExposureAdjustmentEnabled]
      )
    }

    /**
     * Create a new array of CaptureConfiguration instances.
     *
     * @param size The size of the array to create.
     *
     * @return An array of the specified size.
     */
    override fun newArray(size: Int): Array<CaptureConfiguration?> {
      // The array holds only nulls; the caller fills it.
      return arrayOfNulls(size)
    }
  }
}
