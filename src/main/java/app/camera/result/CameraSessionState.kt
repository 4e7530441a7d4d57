package app.camera.result

import app.camera.config.CaptureConfiguration
import app.sensors.Rotation

/**
 * State properties of a camera capture session: configuration, orientation lock
 * and information on captured images.
 */
interface CameraSessionState {
  /**
   * Configuration of the camera session.
   */
  val configuration: CaptureConfiguration

  /**
   * Locked image orientation.
   */
  var lockImageOrientation: Rotation?

  /**
   * Leveler angle anchor, may be null.
   */
  val levelerAngleAnchor: Float?

  /**
   * Count of images captured.
   */
  var numberOfImages: Int

  /**
   * The most recently captured image.
   */
  var lastImageCaptured: String?
}
