// Stand-in for ARCore (com.google.ar:core), which no registry serves and which needs a device with
// Google Play services for AR. This host has no AR device: ArCoreApk reports it unsupported and a
// Session cannot be created, so the app takes its non-AR camera path.
package com.google.ar.core;

public class LightEstimate {
    /** Neutral colour correction: all channels and the intensity are 1. */
    public void getColorCorrection(float[] outColorCorrection, int offset) {
        for (int i = 0; i < 4; i++) {
            outColorCorrection[offset + i] = 1f;
        }
    }
}
