// Stand-in for the CameraX 1.0.0-alpha camera-core API (androidx.camera.core), which no registry serves.
package androidx.camera.core;

import android.util.Rational;
import android.util.Size;

public final class ImageCaptureConfig {
    /**
     * Only the resolution, aspect ratio, rotation and flash mode are read by this stub's
     * ImageCapture. Lens facing and capture mode are kept but never used, unlike CameraX, which
     * picks the camera and capture pipeline from them.
     */
    final CameraX.LensFacing lensFacing;
    final Size targetResolution;
    final Rational targetAspectRatio;
    final int targetRotation;
    final FlashMode flashMode;
    final ImageCapture.CaptureMode captureMode;

    ImageCaptureConfig(Builder b) {
        lensFacing = b.lensFacing;
        targetResolution = b.targetResolution;
        targetAspectRatio = b.targetAspectRatio;
        targetRotation = b.targetRotation;
        flashMode = b.flashMode;
        captureMode = b.captureMode;
    }

    public static final class Builder {
        CameraX.LensFacing lensFacing = CameraX.LensFacing.BACK;
        Size targetResolution = new Size(640, 480);
        Rational targetAspectRatio;
        int targetRotation;
        FlashMode flashMode = FlashMode.OFF;
        ImageCapture.CaptureMode captureMode = ImageCapture.CaptureMode.MIN_LATENCY;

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

        public Builder setFlashMode(FlashMode flashMode) {
            this.flashMode = flashMode;
            return this;
        }

        public Builder setCaptureMode(ImageCapture.CaptureMode captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public ImageCaptureConfig build() {
            return new ImageCaptureConfig(this);
        }
    }
}
