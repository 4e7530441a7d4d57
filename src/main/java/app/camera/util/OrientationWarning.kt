/*
 * Three levels of orientation alert: none, warning, and wrong angle.
 */
package app.camera.util

enum class OrientationWarning {
    NONE,
    WARNING,
    WRONG_ANGLE
}
