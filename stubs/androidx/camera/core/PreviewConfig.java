// Stand-in for the CameraX 1.0.0-alpha camera-core API (androidx.camera.core), which no registry serves.
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

public final class PreviewConfig {
    /**
     * Preview here reads only the target resolution and rotation. Lens facing and aspect ratio are
     * stored and ignored.
     */
    final CameraX.LensFacing lensFacing;
    final Size targetResolution;
    final Rational targetAspectRatio;
    final int targetRotation;

    PreviewConfig(Builder b) {
        lensFacing = b.lensFacing;
        targetResolution = b.targetResolution;
        targetAspectRatio = b.targetAspectRatio;
        targetRotation = b.targetRotation;
    }

    public static final class Builder {
        CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        Size targetResolution = new Size(640, 480);
        Rational targetAspectRatio;
        int targetRotation;

        public Builder setLensFacing(CameraX.LensFacing lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public Builder setTargetAspectRatio(Rational aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            this.targetRotation = rotation;
            return this;
        }

        public PreviewConfig build() {
            return new PreviewConfig(this);
        }
    }
}
