// Stand-in for ARCore (com.google.ar:core), which no registry serves and which needs a device with
// Google Play services for AR. This host has no AR device: ArCoreApk reports it unsupported and a
// Session cannot be created, so the app takes its non-AR camera path.
package com.google.ar.core;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import java.util.Collections;
import java.util.List;

/** Shares the camera between ARCore and the app: the wrapped callbacks are the app's own here. */
public class SharedCamera {
    SharedCamera() {
    }

    public List<Surface> getArCoreSurfaces() {
        return Collections.emptyList();
    }

    public CameraDevice.StateCallback createARDeviceStateCallback(CameraDevice.StateCallback callback, Handler handler) {
        return callback;
    }

    public CameraCaptureSession.StateCallback createARSessionStateCallback(CameraCaptureSession.StateCallback callback, Handler handler) {
        return callback;
    }

    public void setCaptureCallback(CameraCaptureSession.CaptureCallback callback, Handler handler) {
    }
}
