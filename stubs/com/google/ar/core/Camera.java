// Stand-in for ARCore (com.google.ar:core), which no registry serves and which needs a device with
// Google Play services for AR. This host has no AR device: ArCoreApk reports it unsupported and a
// Session cannot be created, so the app takes its non-AR camera path.
package com.google.ar.core;

public class Camera {
    private final Pose pose;
    private final CameraIntrinsics textureIntrinsics;
    private final TrackingState trackingState;

    Camera(Pose pose, CameraIntrinsics textureIntrinsics, TrackingState trackingState) {
        this.pose = pose;
        this.textureIntrinsics = textureIntrinsics;
        this.trackingState = trackingState;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    public Pose getPose() {
        return pose;
    }

    public Pose getDisplayOrientedPose() {
        return pose;
    }

    public CameraIntrinsics getTextureIntrinsics() {
        return textureIntrinsics;
    }

    public void getProjectionMatrix(float[] dest, int offset, float near, float far) {
        float[] f = textureIntrinsics.getFocalLength();
        int[] size = textureIntrinsics.getImageDimensions();
        android.opengl.Matrix.frustumM(dest, offset, -size[0] * near / (2 * f[0]), size[0] * near / (2 * f[0]),
                -size[1] * near / (2 * f[1]), size[1] * near / (2 * f[1]), near, far);
    }

    public void getViewMatrix(float[] dest, int offset) {
        float[] m = new float[16];
        pose.toMatrix(m, 0);
        android.opengl.Matrix.invertM(dest, offset, m, 0);
    }
}
