package app.camera.file

/**
 * Marker interface with no members; the observer implements it.
 */
interface CameraFileListener
