package app.camera.file

/**
 * The store of the camera's image files; the observer implements it.
 */
interface CameraFileListener {
    /** Looks through the image folder again for captures that still need processing. */
    fun refreshFiles()
}
