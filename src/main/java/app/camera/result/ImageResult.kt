package app.camera.result

import android.os.Parcel
import android.os.Parcelable
import app.camera.imageprop.ImageInfo
import app.camera.util.OrientationWarning
import app.sensors.Rotation

/**
 * Contains the data and metadata for a processed image.
 * 
 * Holds paths to the original, cropped and thumbnail image files as well as
 * metadata about the capture. It implements [Parcelable] to enable passing this
 * data between components.
 * 
 * @property originalImagePath File path to the original image.
 * @property croppedImagePath File path to the cropped image.
 * @property thumbnailImagePath File path to the thumbnail image.
 * @property imageInfo Metadata about the image.
 * @property timestamp Timestamp of the image.
 * @property levelerAngleAnchor Optional leveler angle anchor.
 * @property orientation Orientation at the time of capture.
 * @property levelerAngle Optional leveler angle.
 * @property levelerAlertType Leveler alert type.
 * @property imageType Source type of the image.
 * @property note Optional text note associated with the image.
 * 
 * @see ImageInfo For details about the image metadata
 * @see OrientationWarning For the leveler alert types
 */
class ImageResult : Parcelable {
  /**
   * File path to the original image.
   */
  val originalImagePath: String

  /**
   * File path to the cropped image.
   */
  val croppedImagePath: String

  /**
   * File path to the thumbnail image.
   */
  val thumbnailImagePath: String

  /**
   * Metadata about the image.
   */
  val imageInfo: ImageInfo

  /**
   * Timestamp of the image.
   */
  var timestamp: Long

  /**
   * Leveler angle anchor, may be null.
   */
  val levelerAngleAnchor: Float?

  /**
   * Orientation at the time of image capture.
   */
  val orientation: Rotation

  /**
   * Leveler angle, may be null.
   */
  val levelerAngle: Float?

  /**
   * Leveler alert type.
   */
  val levelerAlertType: OrientationWarning

  /**
   * Source type of the image.
   */
  val imageType: ImageType

  /**
   * Optional text note associated with this image.
   */
  var note: String?

  /**
   * Constructor for creating an ImageResult with the specified parameters.
   * 
   * @param originalImagePath File path to the original image.
   * @param croppedImagePath File path to the cropped image.
   * @param thumbnailImagePath File path to the thumbnail image.
   * @param imageInfo Metadata about the image.
   * @param timestamp Timestamp of the image.
   * @param levelerAngleAnchor Optional leveler angle anchor. Default: null
   * @param orientation Orientation at the time of capture.
   * @param levelerAngle Optional leveler angle.
   * @param levelerAlertType Leveler alert type.
   * @param imageType Source type of the image.
   * @param note Optional text note associated with the image. Default: null
   */
  constructor(
    originalImagePath: String,
    croppedImagePath: String,
    thumbnailImagePath: String,
    imageInfo: ImageInfo,
    timestamp: Long,
    levelerAngleAnchor: Float? = null,
    orientation: Rotation,
    levelerAngle: Float?,
    levelerAlertType: OrientationWarning,
    imageType: ImageType,
    note: String? = null,
  ) {
    this.originalImagePath = originalImagePath
    this.croppedImagePath = croppedImagePath
    this.thumbnailImagePath = thumbnailImagePath
    this.imageInfo = imageInfo
    this.timestamp = timestamp
    this.levelerAngleAnchor = levelerAngleAnchor
    this.orientation = orientation
    this.levelerAngle = levelerAngle
    this.levelerAlertType = levelerAlertType
    this.imageType = imageType
    this.note = note
  }

  /**
   * Describe the kinds of special objects contained in this Parcelable instance's marshaled representation.
   * 
   * @return a bitmask indicating the set of special object types marshaled by the Parcelable.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Flatten this ImageResult into a Parcel.
   * 
   * @param parcel The Parcel in which the object should be written.
   * @param flags Additional flags about how the object should be written.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Write order is the parcel format here too; createFromParcel must read in the same sequence.
    parcel.writeString(originalImagePath)
    parcel.writeString(croppedImagePath)
    parcel.writeString(thumbnailImagePath)
    // ImageInfo is written inline with no class-name header, unlike writeParcelable. The reader
    // therefore calls ImageInfo.CREATOR directly, and both sides must keep this inline form.
    imageInfo.writeToParcel(parcel, 0)
    parcel.writeLong(timestamp)
    // A nullable Float uses a presence flag: 1 followed by the value, or just 0. A null anchor
    // therefore costs one Int, and the reader reads the Float only after seeing a non-zero flag.
    if (levelerAngleAnchor != null) {
      parcel.writeInt(1)
      parcel.writeFloat(levelerAngleAnchor)
    } else {
      parcel.writeInt(0)
    }
    // Rotation, OrientationWarning and ImageType are stored by name; renaming a constant breaks
    // valueOf on read.
    parcel.writeString(orientation.name)
    if (levelerAngle != null) {
      parcel.writeInt(1)
      parcel.writeFloat(levelerAngle)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(levelerAlertType.name)
    parcel.writeString(imageType.name)
    // note may be null; writeString handles null directly.
    parcel.writeString(note)
  }

  companion object {
    /**
     * Creator implementation for the Parcelable interface.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageResult> = ImageResultCreator()
  }

  /**
   * Parcelable.Creator implementation that reads an ImageResult from a Parcel.
   */
  private class ImageResultCreator : Parcelable.Creator<ImageResult> {
    /**
     * Create a new ImageResult instance from a Parcel.
     * 
     * @param parcel The Parcel to read the object's data from.
     * @return A new ImageResult instance created from the parcel data.
     */
    override fun createFromParcel(parcel: Parcel): ImageResult {
      // Every argument is passed positionally in write order, including levelerAngleAnchor, so its
      // default of null does not apply here.
      return ImageResult(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ImageInfo.CREATOR.createFromParcel(parcel),
        parcel.readLong(),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        Rotation.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) parcel.readFloat() else null,
        OrientationWarning.valueOf(parcel.readString()!!),
        ImageType.valueOf(parcel.readString()!!),
        parcel.readString(),
      )
    }

    /**
     * Create a new array of ImageResult instances.
     * 
     * @param size The size of the array to create.
     * @return An array of the specified size, initialized with null elements.
     */
    override fun newArray(size: Int): Array<ImageResult?> {
      return arrayOfNulls(size)
    }
  }
}
