/*
 * Event sent on CameraEngine.payloads; time defaults to -1 when no timestamp is given.
 */
package app.camera.engine

import app.camera.imageprop.ScanFrame
import java.io.File

data class CameraEnginePayload(
        val operation: FileOperation,
        var file: File? = null,
        val relativePath: String = "",
        val time: Long = -1L,
        var arDataInfo: ScanFrame? = null)
