// Stand-in for the CameraX 1.0.0-alpha camera-core API (androidx.camera.core), which no registry serves.
// There is no camera device here: binding attaches the use cases to a plain stand-in camera that
// streams no frames; ImageCapture writes the image file the run provides.
package androidx.camera.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CameraX {
    public enum LensFacing {
        FRONT,
        BACK
    }

    private static final List<UseCase> bound = new ArrayList<>();

    private CameraX() {
    }

    /** Binds the use cases until the owner is destroyed. */
    public static void bindToLifecycle(LifecycleOwner owner, UseCase... useCases) {
        final List<UseCase> added = Arrays.asList(useCases);
        synchronized (bound) {
            bound.addAll(added);
        }
        for (UseCase useCase : added) {
            useCase.onBind();
        }
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                synchronized (bound) {
                    bound.removeAll(added);
                }
            }
        });
    }

    public static boolean isBound(UseCase useCase) {
        synchronized (bound) {
            return bound.contains(useCase);
        }
    }

    public static void unbindAll() {
        synchronized (bound) {
            bound.clear();
        }
    }
}
