package app.ar.camera.state

/**
 * Steps of a still capture with auto focus: the preview runs until a capture asks for a focus
 * lock, then waits for exposure metering before the picture is taken.
 */
enum class AutoFocusState {
    PREVIEW,
    WAITING_LOCK,
    WAITING_PRECAPTURE,
    WAITING_NON_PRECAPTURE,
    PICTURE_TAKEN
}
