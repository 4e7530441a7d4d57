/*
 * Lists three camera implementation choices as plain constants.
 */
package app.camera.engine

enum class CameraEngine2 {
    CAMERAX, CAMERAVIEW, AR_CAMERA
}
