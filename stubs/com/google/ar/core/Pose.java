// Stand-in for ARCore (com.google.ar:core), which no registry serves and which needs a device with
// Google Play services for AR. This host has no AR device: ArCoreApk reports it unsupported and a
// Session cannot be created, so the app takes its non-AR camera path.
package com.google.ar.core;

/** A translation (x, y, z); the stand-in keeps no rotation. */
public class Pose {
    private final float x;
    private final float y;
    private final float z;

    public Pose(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float tx() {
        return x;
    }

    public float ty() {
        return y;
    }

    public float tz() {
        return z;
    }

    /** Writes the column-major 4x4 transform. */
    public void toMatrix(float[] dest, int offset) {
        android.opengl.Matrix.setIdentityM(dest, offset);
        dest[offset + 12] = x;
        dest[offset + 13] = y;
        dest[offset + 14] = z;
    }
}
