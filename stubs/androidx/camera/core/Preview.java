// Stand-in for the CameraX 1.0.0-alpha camera-core API (androidx.camera.core), which no registry serves.
// Once bound, the preview hands its listener an output surface of the configured size; no frames
// are drawn into it.
package androidx.camera.core;

import android.graphics.SurfaceTexture;
import android.util.Size;

public class Preview extends UseCase {
    public interface OnPreviewOutputUpdateListener {
        void onUpdated(PreviewOutput output);
    }

    public static final class PreviewOutput {
        private final SurfaceTexture surfaceTexture;
        private final Size textureSize;
        private final int rotationDegrees;

        PreviewOutput(SurfaceTexture surfaceTexture, Size textureSize, int rotationDegrees) {
            this.surfaceTexture = surfaceTexture;
            this.textureSize = textureSize;
            this.rotationDegrees = rotationDegrees;
        }

        public SurfaceTexture getSurfaceTexture() {
            return surfaceTexture;
        }

        public Size getTextureSize() {
            return textureSize;
        }

        public int getRotationDegrees() {
            return rotationDegrees;
        }
    }

    private final PreviewConfig config;
    private OnPreviewOutputUpdateListener listener;
    private PreviewOutput output;

    public Preview(PreviewConfig config) {
        this.config = config;
    }

    public void setOnPreviewOutputUpdateListener(OnPreviewOutputUpdateListener listener) {
        this.listener = listener;
        if (listener != null && output != null) {
            listener.onUpdated(output);
        }
    }

    public OnPreviewOutputUpdateListener getOnPreviewOutputUpdateListener() {
        return listener;
    }

    @Override
    void onBind() {
        // Rotation degrees come only from the target rotation times 90, so a rotation of 1 gives
        // 90, with no sensor orientation involved.
        output = new PreviewOutput(new SurfaceTexture(0), config.targetResolution,
                config.targetRotation * 90);
        if (listener != null) {
            listener.onUpdated(output);
        }
    }
}
