/*
 * Creates one mutable camera session state from the given configuration and returns that same
 * instance from every provide() call. All callers therefore share its image count, last image and
 * orientation and angle locks.
 */
package com.zalrero.retailexecution.camerax

import app.camera.config.CaptureConfiguration
import app.sensors.Rotation
import app.camera.result.CameraSessionState

class SnapshotDataSourceProvider constructor(val configuration: CaptureConfiguration) {

    private val snapshotDataSource = SnapshotDataSourceImpl(configuration)

    fun provide(): SnapshotDataSourceImpl = snapshotDataSource

    class SnapshotDataSourceImpl(override val configuration: CaptureConfiguration) : CameraSessionState {
        override var numberOfImages: Int = 0
        /**
         * Starts as an empty string rather than null, although the type allows null.
         */
        override var lastImageCaptured: String? = ""
        override var lockImageOrientation: Rotation? = null
        override var levelerAngleAnchor: Float? = null
    }
}
