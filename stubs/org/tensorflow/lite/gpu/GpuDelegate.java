// Stand-in for org.tensorflow.lite.gpu.GpuDelegate (tensorflow-lite-gpu AAR): there is no GPU
// delegate runtime on this JVM, so creating one fails as it does on a device without GPU support.
package org.tensorflow.lite.gpu;

import org.tensorflow.lite.Delegate;

public class GpuDelegate implements Delegate {
    public GpuDelegate() {
        throw new IllegalStateException("The TensorFlow Lite GPU delegate is not available on this host");
    }

    @Override
    public long getNativeHandle() {
        return 0L;
    }
}
