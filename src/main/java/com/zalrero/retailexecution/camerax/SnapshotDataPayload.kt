/*
 * Immutable record of capture progress; each field defaults to zero, empty or null.
 */
package com.zalrero.retailexecution.camerax

import app.sensors.Rotation

data class SnapshotDataPayload(
    val numberOfImages: Int = 0,
    val lastImageCaptured: String = "",
    val lockImageOrientation: Rotation? = null,
    val levelerAngleAnchor: Float? = null
)
