// Stand-in for the CameraX 1.0.0-alpha camera-core API (androidx.camera.core), which no registry serves.
// takePicture writes the image the run provides: the file named by the system property
// "camera.image" (copied), else a JPEG of the target resolution drawn as a plain grey frame.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Rational;
import android.util.Size;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public class ImageCapture extends UseCase {
    public enum CaptureMode {
        MAX_QUALITY,
        MIN_LATENCY
    }

    public enum ImageCaptureError {
        UNKNOWN_ERROR,
        FILE_IO_ERROR
    }

    public interface OnImageSavedListener {
        void onImageSaved(File file);

        void onError(ImageCaptureError imageCaptureError, String message, Throwable cause);
    }

    /** Names the image file that takePicture copies into place. */
    public static final String IMAGE_PROPERTY = "camera.image";

    private final Size resolution;
    private FlashMode flashMode;
    private int targetRotation;
    private Rational targetAspectRatio;

    public ImageCapture(ImageCaptureConfig config) {
        resolution = config.targetResolution;
        flashMode = config.flashMode;
        targetRotation = config.targetRotation;
        targetAspectRatio = config.targetAspectRatio;
    }

    public FlashMode getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(FlashMode flashMode) {
        this.flashMode = flashMode;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    public void setTargetAspectRatio(Rational aspectRatio) {
        this.targetAspectRatio = aspectRatio;
    }

    /**
     * Flash mode and target aspect ratio are stored but never affect the written file, whereas
     * CameraX applies them to the capture.
     */
    public void takePicture(File file, Executor executor, OnImageSavedListener listener) {
        try {
            String source = System.getProperty(IMAGE_PROPERTY);
            if (source != null && !source.isEmpty()) {
                copy(new File(source), file);
            } else {
                writeFrame(file);
            }
            executor.execute(() -> listener.onImageSaved(file));
        } catch (IOException | RuntimeException e) {
            executor.execute(() -> listener.onError(ImageCaptureError.FILE_IO_ERROR,
                    "Failed to write " + file.getPath(), e));
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    private void writeFrame(File file) throws IOException {
        // Sensor frames are landscape; a quarter turn of the target swaps the sides.
        boolean swap = targetRotation % 2 == 1;
        int width = swap ? resolution.getHeight() : resolution.getWidth();
        int height = swap ? resolution.getWidth() : resolution.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("JPEG encoding failed");
            }
        } finally {
            bitmap.recycle();
        }
    }
}
