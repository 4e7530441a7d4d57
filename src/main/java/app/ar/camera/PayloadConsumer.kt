/*
 * Forwards each camera payload to the owner's payloadSubject. When a frame exists and the file was
 * saved, it first moves the pending frameData onto the payload.
 */
package app.ar.camera

import app.camera.engine.CameraEnginePayload
import app.camera.engine.FileOperation
import io.reactivex.functions.Consumer

class PayloadConsumer(private val owner: ArCameraEngine) :
    Consumer<Any> {
    public override fun accept(value: Any) {
        val payload = value as CameraEnginePayload

        if ((owner.frame != null) && payload.operation == FileOperation.FILE_SAVED) {
            payload.arDataInfo = owner.frameData
            // Cleared so the same AR data goes with only one saved file.
            owner.frameData = null
        }

        owner.payloadSubject.onNext(payload)
    }
}
