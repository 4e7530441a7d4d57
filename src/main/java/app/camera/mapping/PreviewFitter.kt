/*
 * Fits a camera frame inside the screen while keeping the camera's aspect ratio. fitMode picks the
 * side that fills the screen, the scaled getters derive the other side, and the offsets center the
 * frame. If any input is not positive, init sets all four to zero and the size and offset getters
 * then return 0. fitMode is computed once, after init, so later writes to the vars don't change
 * it.
 */
package app.camera.mapping

class PreviewFitter constructor(
    var screenWidth: Float,
    var screenHeight: Float,
    var cameraWidth: Float,
    var cameraHeight: Float
) {
    init {
        if (screenWidth <= 0f || screenHeight <= 0f || cameraWidth <= 0f || cameraHeight <= 0f) {
            screenWidth = 0f
            screenHeight = 0f
            cameraWidth = 0f
            cameraHeight = 0f
        }
    }

    /**
     * The larger camera-to-screen ratio picks the side that fills the screen, so the fitted frame
     * never exceeds it. Equal ratios give EQUAL.
     */
    val fitMode = when {
        cameraHeight / screenHeight > cameraWidth / screenWidth -> FitMode.HEIGHT
        cameraHeight / screenHeight < cameraWidth / screenWidth -> FitMode.WIDTH
        else -> FitMode.EQUAL
    }

    fun getOffsetY(): Float = if (isValid()) {
        (screenHeight - getScaledHeight()) / 2
    } else 0f

    fun getOffsetX(): Float = if (isValid()) {
        (screenWidth - getScaledWidth()) / 2
    } else 0f

    fun getScaledWidth(): Int = when (fitMode) {
        FitMode.WIDTH, FitMode.EQUAL -> screenWidth
        else -> if (isValid()) screenHeight * cameraWidth / cameraHeight else 0f
    }.toInt()

    /**
     * For example, a 3000x4000 camera on a 1080x1920 screen has ratios 2.08 and 2.78, which gives
     * WIDTH. The height is then 4000*1080/3000 = 1440, and getOffsetY is (1920-1440)/2 = 240.
     */
    fun getScaledHeight(): Int = when (fitMode) {
        FitMode.HEIGHT, FitMode.EQUAL -> screenHeight
        else -> if (isValid()) cameraHeight * screenWidth / cameraWidth else 0f
    }.toInt()

    /** Width of the fitted preview, used as the preview view's width. */
    fun previewWidth(): Int = getScaledWidth()

    fun previewHeight(): Int = getScaledHeight()

    /** Space left above and below the fitted preview, each side. */
    fun verticalPadding(): Float = getOffsetY()

    /** Space left beside the fitted preview, each side. */
    fun horizontalPadding(): Float = getOffsetX()

    fun isValid(): Boolean = screenWidth > 0f && screenHeight > 0f && cameraWidth > 0f && cameraHeight > 0f

    enum class FitMode {
        HEIGHT,
        WIDTH,
        EQUAL
    }

}
