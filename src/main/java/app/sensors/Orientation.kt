/*
 * Plain two-value enum; each Rotation entry carries one as its orientation.
 */
package app.sensors

enum class Orientation { PORTRAIT, LANDSCAPE }
