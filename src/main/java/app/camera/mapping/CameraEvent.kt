/*
 * The five camera event kinds, from capture and cancel to thumbnail.
 */
package app.camera.mapping

enum class CameraEvent {
    CAPTURE, CANCEL, REQUEST_TO_FINISH, DONE, THUMBNAIL
}
