// Stand-in for the CameraX 1.0.0-alpha camera-core API (androidx.camera.core), which no registry serves.
package androidx.camera.core;

/** The flash setting of a still capture. */
public enum FlashMode {
    AUTO,
    ON,
    OFF
}
