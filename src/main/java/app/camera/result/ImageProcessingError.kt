package app.camera.result

/**
 * Represents the various error conditions that can occur during image processing.
 */
enum class ImageProcessingError {
  /**
   * The image proxy was empty.
   */
  EMPTY_IMAGE_PROXY,
  /**
   * Error with the original image.
   */
  ORIGINAL,
  /**
   * Failure during image rotation.
   */
  ROTATE,
  /**
   * Failure during image compression.
   */
  COMPRESS,
  /**
   * Failure during image cropping.
   */
  CROP,
  /**
   * Failure with the thumbnail image.
   */
  THUMBNAIL,
  /**
   * Error when saving the image file.
   */
  FILE_SAVING,
}
