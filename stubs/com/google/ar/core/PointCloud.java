// Stand-in for ARCore (com.google.ar:core), which no registry serves and which needs a device with
// Google Play services for AR. This host has no AR device: ArCoreApk reports it unsupported and a
// Session cannot be created, so the app takes its non-AR camera path.
package com.google.ar.core;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

/** Feature points as (x, y, z, confidence) quadruples with one id each. */
public class PointCloud implements AutoCloseable {
    private final FloatBuffer points;
    private final IntBuffer ids;

    PointCloud(FloatBuffer points, IntBuffer ids) {
        this.points = points;
        this.ids = ids;
    }

    public FloatBuffer getPoints() {
        return points;
    }

    public IntBuffer getIds() {
        return ids;
    }

    public void release() {
    }

    @Override
    public void close() {
        release();
    }
}
