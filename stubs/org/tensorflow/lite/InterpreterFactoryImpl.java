// Stand-in for TensorFlow Lite's runtime (the tensorflow-lite AAR's InterpreterFactoryImpl, whose
// native libtensorflowlite_jni.so is built for Android only), found by InterpreterApi.create. It runs
// the one model the app ships, tensorflow/blur_net.tflite: input 0 is a {1, 224, 224, 3} FLOAT32
// image (0..255), output 0 is {1, 2} FLOAT32, the probabilities of labels.txt's "Blurry" and
// "Not blurry". In place of the network it measures sharpness: the variance of the grey image's
// Laplacian, where 100 is the usual line between blurry and sharp.
package org.tensorflow.lite;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Map;

import org.tensorflow.lite.nnapi.NnApiDelegate;

public final class InterpreterFactoryImpl implements InterpreterFactoryApi {
    @Override
    public InterpreterApi create(File modelFile, InterpreterApi.Options options) {
        // Both create methods ignore the given model and options and return a new BlurNet, whereas
        // TensorFlow Lite loads and runs the model it is given.
        return new BlurNet();
    }

    @Override
    public InterpreterApi create(ByteBuffer byteBuffer, InterpreterApi.Options options) {
        return new BlurNet();
    }

    @Override
    public String runtimeVersion() {
        return "2.14.0";
    }

    @Override
    public String schemaVersion() {
        return "3";
    }

    @Override
    public NnApiDelegate.PrivateInterface createNnApiDelegateImpl(NnApiDelegate.Options options) {
        throw new UnsupportedOperationException("no NNAPI here");
    }

    private static final class BlurNet implements InterpreterApi {
        private static final int SIZE = 224;
        private final FloatTensor input = new FloatTensor(0, "image", new int[] {1, SIZE, SIZE, 3});
        private final FloatTensor output = new FloatTensor(0, "blur", new int[] {1, 2});

        @Override
        public void run(Object input, Object output) {
            runForMultipleInputsOutputs(new Object[] {input}, Map.of(0, output));
        }

        @Override
        public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
            FloatBuffer pixels = ((ByteBuffer) inputs[0]).duplicate().order(ByteOrder.nativeOrder()).rewind().asFloatBuffer();
            float[] grey = new float[SIZE * SIZE];
            for (int i = 0; i < grey.length; i++) {
                grey[i] = (pixels.get(3 * i) + pixels.get(3 * i + 1) + pixels.get(3 * i + 2)) / 3;
            }
            double sum = 0, squares = 0;
            int n = 0;
            for (int y = 1; y < SIZE - 1; y++) {
                for (int x = 1; x < SIZE - 1; x++) {
                    int i = y * SIZE + x;
                    double laplacian = grey[i - 1] + grey[i + 1] + grey[i - SIZE] + grey[i + SIZE] - 4 * grey[i];
                    sum += laplacian;
                    squares += laplacian * laplacian;
                    n++;
                }
            }
            double variance = squares / n - (sum / n) * (sum / n);
            // Variance 100 maps to the midpoint. It gives sharp 0.5, written as {0.5, 0.5};
            // variance 300 gives 0.75, written as {0.25, 0.75}.
            float sharp = (float) (variance / (variance + 100));
            ByteBuffer out = ((ByteBuffer) outputs.get(0)).order(ByteOrder.nativeOrder());
            out.rewind();
            out.putFloat(1 - sharp).putFloat(sharp);
        }

        @Override
        public void allocateTensors() {
        }

        @Override
        public void resizeInput(int idx, int[] dims) {
            throw new IllegalArgumentException("blur_net takes a fixed input shape");
        }

        @Override
        public void resizeInput(int idx, int[] dims, boolean strict) {
            resizeInput(idx, dims);
        }

        @Override
        public int getInputTensorCount() {
            return 1;
        }

        @Override
        public int getInputIndex(String opName) {
            // Any name gives 0 here, whereas TensorFlow Lite throws IllegalArgumentException for a
            // name that matches no input.
            return 0;
        }

        @Override
        public Tensor getInputTensor(int inputIndex) {
            return input;
        }

        @Override
        public int getOutputTensorCount() {
            return 1;
        }

        @Override
        public int getOutputIndex(String opName) {
            return 0;
        }

        @Override
        public Tensor getOutputTensor(int outputIndex) {
            return output;
        }

        @Override
        public Long getLastNativeInferenceDurationNanoseconds() {
            return null;
        }

        @Override
        public void close() {
        }
    }

    private static final class FloatTensor implements Tensor {
        private final int index;
        private final String name;
        private final int[] shape;

        FloatTensor(int index, String name, int[] shape) {
            this.index = index;
            this.name = name;
            this.shape = shape;
        }

        @Override
        public DataType dataType() {
            return DataType.FLOAT32;
        }

        @Override
        public int numDimensions() {
            return shape.length;
        }

        @Override
        public int numBytes() {
            return 4 * numElements();
        }

        @Override
        public int numElements() {
            int n = 1;
            for (int d : shape) n *= d;
            return n;
        }

        @Override
        public int[] shape() {
            return shape.clone();
        }

        @Override
        public int[] shapeSignature() {
            return shape.clone();
        }

        @Override
        public int index() {
            return index;
        }

        @Override
        public String name() {
            return name;
        }

        @Override
        public QuantizationParams quantizationParams() {
            return new QuantizationParams(0, 0);
        }

        @Override
        public ByteBuffer asReadOnlyBuffer() {
            // This gives a new zero-filled buffer of the tensor's size, not the data from the last
            // run as TensorFlow Lite does.
            return ByteBuffer.allocate(numBytes()).asReadOnlyBuffer();
        }
    }
}
