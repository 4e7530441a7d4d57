// Stand-in for the Croppy image-cropping library (com.elvalia.croppylib), vendored by the app but
// present only as 4 model files; no registry serves it. Only the members the app calls.
package com.elvalia.croppylib.cropview

/** Aspect ratio offered on the crop screen; FREE has no fixed ratio. */
enum class AspectRatio(val widthRatio: Float, val heightRatio: Float) {
    ASPECT_FREE(0f, 0f),
    ASPECT_16_9(16f, 9f)
}
