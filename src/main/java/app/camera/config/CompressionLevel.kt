package app.camera.config

/**
 * Compression levels with corresponding quality values.
 * 
 * Lower quality values mean stronger compression.
 * 
 * @property quality The quality value corresponding to this compression level
 */
enum class CompressionLevel(val quality: Float) {
  /**
   * Minimal compression.
   */
  LOW(0.9F),
  /**
   * Moderate compression.
   */
  MEDIUM(0.8F),
  /**
   * Strong compression.
   */
  HIGH(0.7F),
  /**
   * Maximum compression.
   */
  EXTREME(0.5F)
}
