package app.camera.result

/**
 * Defines the sources an image can come from.
 * 
 * @see ImageResult For storing the image source type
 */
enum class ImageType {
  /**
   * Image from a native file.
   */
  NATIVE_FILE,
  /**
   * Image from the camera SDK.
   */
  CAMERA_SDK,
}
