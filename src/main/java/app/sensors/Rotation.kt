/*
 * Maps a device angle in degrees to one of four quarter-turn entries, each carrying its angles,
 * orientation and quadrant index. The matches ranges together cover 0 to 359 with no overlap.
 */
package app.sensors

enum class Rotation(
    val baseAngle: Float,
    val orientation: Orientation,
    val quadrant: Int,
    private val flippedAngle: Float,
    val rotationDegrees: Int
) {

    ROTATION_0(0F, Orientation.PORTRAIT, 0, 90F, 90) {
        override fun matches(degrees: Int): Boolean = degrees in 315..359 || degrees in 0..44
    },

    ROTATION_90(-90F, Orientation.LANDSCAPE, 1, -180F, 180) {
        override fun matches(degrees: Int): Boolean = degrees in 45..134
    },

    ROTATION_180(180F, Orientation.PORTRAIT, 2, -90F, 270) {
        override fun matches(degrees: Int): Boolean = degrees in 135..224
    },

    ROTATION_270(90F, Orientation.LANDSCAPE, 3, 0F, 0) {
        override fun matches(degrees: Int): Boolean = degrees in 225..314
    };

    abstract fun matches(degrees: Int): Boolean

    companion object RotationLookup {
        /**
         * Returns the first matching entry; for example, 300 gives ROTATION_270. Values outside
         * 0..359 match nothing, and first then throws NoSuchElementException.
         */
        fun fromDegrees(degrees: Int) = values().first { it.matches(degrees) }
    }
}
