// Stand-in for ARCore (com.google.ar:core), which no registry serves and which needs a device with
// Google Play services for AR. This host has no AR device: ArCoreApk reports it unsupported and a
// Session cannot be created, so the app takes its non-AR camera path.
package com.google.ar.core;

import java.util.Collections;
import java.util.List;

public class Frame {
    private final Camera camera;
    private final PointCloud pointCloud;

    Frame(Camera camera, PointCloud pointCloud) {
        this.camera = camera;
        this.pointCloud = pointCloud;
    }

    public Camera getCamera() {
        return camera;
    }

    public PointCloud acquirePointCloud() {
        return pointCloud;
    }

    public LightEstimate getLightEstimate() {
        return new LightEstimate();
    }

    /** No trackable is known to the stand-in, so nothing is hit. */
    public List<HitResult> hitTest(float xPx, float yPx) {
        return Collections.emptyList();
    }
}
