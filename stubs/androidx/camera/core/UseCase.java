// Stand-in for the CameraX 1.0.0-alpha camera-core API (androidx.camera.core), which no registry serves.
package androidx.camera.core;

/** A use case bound to a lifecycle by CameraX: a preview or a still capture. */
public abstract class UseCase {
    /** Called by CameraX.bindToLifecycle once the use case is attached to the camera. */
    void onBind() {
    }
}
