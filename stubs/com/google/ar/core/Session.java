// Stand-in for ARCore (com.google.ar:core), which no registry serves and which needs a device with
// Google Play services for AR. This host has no AR device: ArCoreApk reports it unsupported and a
// Session cannot be created, so the app takes its non-AR camera path.
package com.google.ar.core;

import android.content.Context;

import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException;
import com.google.ar.core.exceptions.UnavailableException;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class Session {
    public enum Feature {
        SHARED_CAMERA
    }

    private Config config = new Config();

    public Session(Context context, Set<Feature> features) throws UnavailableException {
        throw new UnavailableDeviceNotCompatibleException();
    }

    public Config getConfig() {
        return config;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public SharedCamera getSharedCamera() {
        return new SharedCamera();
    }

    public Frame update() throws CameraNotAvailableException {
        throw new CameraNotAvailableException();
    }

    public void resume() throws CameraNotAvailableException {
        throw new CameraNotAvailableException();
    }

    public void pause() {
    }

    public void close() {
    }

    public void setCameraTextureName(int textureId) {
    }

    public void setDisplayGeometry(int displayRotation, int widthPx, int heightPx) {
    }

    public <T extends Trackable> Collection<T> getAllTrackables(Class<T> filterClass) {
        return Collections.emptyList();
    }
}
