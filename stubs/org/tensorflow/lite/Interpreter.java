// Stand-in for org.tensorflow.lite.Interpreter from the tensorflow-lite AAR, whose native runtime
// (libtensorflowlite_jni.so, built for Android's bionic) cannot load on this JVM. It hands every
// call to the interpreter that the served Java API (tensorflow-lite-api) finds through
// InterpreterApi.create, which throws IllegalStateException when no runtime is on the class path.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.util.Map;

public final class Interpreter implements InterpreterApi {
    public static class Options extends InterpreterApi.Options {
        public Options() {
        }
    }

    private final InterpreterApi delegate;

    public Interpreter(ByteBuffer byteBuffer, Options options) {
        delegate = InterpreterApi.create(byteBuffer, options);
    }

    @Override
    public void run(Object input, Object output) {
        delegate.run(input, output);
    }

    @Override
    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        delegate.runForMultipleInputsOutputs(inputs, outputs);
    }

    @Override
    public void allocateTensors() {
        delegate.allocateTensors();
    }

    @Override
    public void resizeInput(int idx, int[] dims) {
        delegate.resizeInput(idx, dims);
    }

    @Override
    public void resizeInput(int idx, int[] dims, boolean strict) {
        delegate.resizeInput(idx, dims, strict);
    }

    @Override
    public int getInputTensorCount() {
        return delegate.getInputTensorCount();
    }

    @Override
    public int getInputIndex(String opName) {
        return delegate.getInputIndex(opName);
    }

    @Override
    public Tensor getInputTensor(int inputIndex) {
        return delegate.getInputTensor(inputIndex);
    }

    @Override
    public int getOutputTensorCount() {
        return delegate.getOutputTensorCount();
    }

    @Override
    public int getOutputIndex(String opName) {
        return delegate.getOutputIndex(opName);
    }

    @Override
    public Tensor getOutputTensor(int outputIndex) {
        return delegate.getOutputTensor(outputIndex);
    }

    @Override
    public Long getLastNativeInferenceDurationNanoseconds() {
        return delegate.getLastNativeInferenceDurationNanoseconds();
    }

    @Override
    public void close() {
        delegate.close();
    }
}
