package app.camera.result

/**
 * Represents a failure that occurred during image processing.
 * 
 * @property imageProcessingError The processing error that occurred.
 * @property imageUid Unique identifier of the image that failed processing.
 * @property timestamp Timestamp of the failure.
 * 
 * @see ImageProcessingError For the types of errors that can occur
 */
class ImageProcessingFailure(val imageProcessingError: ImageProcessingError, val imageUid: String, val timestamp: Long)
