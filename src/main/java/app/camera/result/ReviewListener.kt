package app.camera.result

/**
 * Callbacks for thumbnails and button display during image capture.
 */
interface ReviewListener {
  /**
   * Called when a thumbnail image is ready.
   * 
   * @param result The image result.
   * @return A string result.
   */
  fun onThumbnailReady(result: ImageResult): String

  /**
   * Whether the Done button can be displayed.
   */
  val canDisplayDoneButton: Boolean

  /**
   * Whether the thumbnail button can be displayed.
   */
  val canDisplayThumbnailButton: Boolean
}
