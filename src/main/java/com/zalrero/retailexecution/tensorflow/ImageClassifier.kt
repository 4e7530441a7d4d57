package com.zalrero.retailexecution.tensorflow

import android.content.Context
import android.graphics.Bitmap
import org.tensorflow.lite.Interpreter
import org.tensorflow.lite.gpu.GpuDelegate
import org.tensorflow.lite.support.common.FileUtil
import org.tensorflow.lite.support.common.TensorProcessor
import org.tensorflow.lite.support.image.ImageProcessor
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.support.image.ops.ResizeOp
import org.tensorflow.lite.support.label.TensorLabel
import org.tensorflow.lite.support.tensorbuffer.TensorBuffer
import java.nio.MappedByteBuffer
import java.util.ArrayList
import java.util.HashMap
import java.util.PriorityQueue

/**
 * Loads a TensorFlow Lite model and its label file once, then classifies bitmaps into at most
 * three labels. Call close() when done; afterwards recognizeImage throws because the interpreter
 * is null.
 */
class ImageClassifier(
        context: Context, modelPath: String, labelsPath: String, deviceType: DeviceType,
        numOfThreads: Int) {

    /** An instance of the driver class to run model inference with Tensorflow Lite.  */
    private var tflite: Interpreter? = null

    /** Options for configuring the Interpreter.  */
    private val tfliteOptions = Interpreter.Options()
    private var tfliteModel: MappedByteBuffer?

    /** Holds all the possible labels for model inference.  */
    private val labels: MutableList<String>

    /** GPU delegate, set when running on the GPU.  */
    private var gpuDelegate: GpuDelegate? = null

    /** Input image size.  */
    private val imageSizeX: Int
    private val imageSizeY: Int

    /** TensorImage to hold input image  */
    private var inputImageBuffer: TensorImage

    /** Output probability TensorBuffer.  */
    private val outputProbabilityBuffer: TensorBuffer

    /** Processor to apply post processing of the output probability.  */
    private val probabilityProcessor: TensorProcessor
    /**
     * Throws IllegalArgumentException once close() has cleared the model.
     */
    private val requireModel: MappedByteBuffer
        get() = requireNotNull(tfliteModel)

    /** Gets the top-k results.  */
    private fun getTopKProbability(labelProb: Map<String, Float>): List<Recognition> {
        // Find the best classifications.
        val pq = PriorityQueue<Recognition>(3
        ) { lhs, rhs -> java.lang.Float.compare(rhs.confidence, lhs.confidence) }
        for ((key, value) in labelProb) {
            pq.add(Recognition("$key", key, value, null))
        }
        val recognitions = ArrayList<Recognition>()
        val recognitionsSize = Math.min(pq.size, 3)
        for (i in 0 until recognitionsSize) {
            recognitions.add(pq.poll())
        }
        // Highest three confidences first; with fewer than three labels, all of them come back.
        return labelProb.map { (key, value) -> Recognition("$key", key, value, null) }
                .sortedByDescending { it.confidence }
                .take(3)
    }

    private fun loadImage(bitmap: Bitmap, sensorOrientation: Int): TensorImage {
        // Loads bitmap into a TensorImage.
        inputImageBuffer.load(bitmap)

        // Creates processor for the TensorImage.
        val imageProcessor = ImageProcessor.Builder()
                .add(ResizeOp(imageSizeX, imageSizeY,
                        ResizeOp.ResizeMethod.BILINEAR))
                .build()
        // Input size comes from the model, and aspect ratio is not kept: a 640x480 bitmap is
        // stretched to, e.g., 224x224.
        return imageProcessor.process(inputImageBuffer)
    }

    /** Closes tflite to release resources.  */
    fun close() {
        // The interpreter is closed before the delegate it was built with. Nulling each field
        // makes a second close() a no-op.
        tflite?.close()
        tflite = null
        gpuDelegate?.close()
        gpuDelegate = null
        tfliteModel = null
    }

    /** Runs inference and returns the classification results.  */
    fun recognizeImage(bitmap: Bitmap, sensorOrientation: Int): List<Recognition> {
        // The processed image replaces the field, so the next call loads its bitmap into it.
        inputImageBuffer = loadImage(bitmap, sensorOrientation)
        val inputs = arrayOf<Any>(inputImageBuffer.buffer)
        val outputMap = HashMap<Int, Any>()
        // Rewound so the interpreter writes from position 0 on every call.
        outputMap[0] = outputProbabilityBuffer.buffer.rewind()
        // Key 0 and the single input match tensor index 0 read in init.
        tflite!!.runForMultipleInputsOutputs(inputs, outputMap)
        val tensorBuffer = probabilityProcessor.process(outputProbabilityBuffer)
        // Without an axis larger than one there is nothing to label.
        if (tensorBuffer.shape.all { it <= 1 }) {
            return emptyList()
        }
        // Labels are paired with the output values in order, so the label file needs one line per
        // class.
        val labeledProbability: Map<String, Float> =
                TensorLabel(labels, tensorBuffer).mapWithFloatValue
        return getTopKProbability(labeledProbability)
    }

    companion object {
        var TFLITE_MODEL_VERSION = "V1"
    }

    init {
        // The delegate must be added to the options before the Interpreter is built, since the
        // options are read at construction.
        tfliteModel = FileUtil.loadMappedFile(context, modelPath)
        when (deviceType) {
            DeviceType.GPU -> {
                gpuDelegate = GpuDelegate()
                tfliteOptions.addDelegate(gpuDelegate)
            }
            DeviceType.CPU -> {
            }
        }
        tfliteOptions.setNumThreads(numOfThreads)
        tflite = Interpreter(requireModel, tfliteOptions)
        labels = FileUtil.loadLabels(context, labelsPath)
        // Reads type and shape of input and output tensors, respectively.
        val imageTensorIndex = 0
        val imageShape = tflite!!.getInputTensor(imageTensorIndex).shape() // {1, height, width, 3}
        // With the {1, height, width, 3} layout, Y takes height and X takes width.
        imageSizeY = imageShape[1]
        imageSizeX = imageShape[2]
        val imageDataType = tflite!!.getInputTensor(imageTensorIndex).dataType()
        val probabilityTensorIndex = 0
        val probabilityShape =
                tflite!!.getOutputTensor(probabilityTensorIndex).shape() // {1, NUM_CLASSES}
        val probabilityDataType = tflite!!.getOutputTensor(probabilityTensorIndex).dataType()

        // Creates the input tensor.
        inputImageBuffer = TensorImage(imageDataType)

        // Creates the output tensor and its processor.
        outputProbabilityBuffer = TensorBuffer.createFixedSize(probabilityShape, probabilityDataType)

        // Creates the post processor for the output probability.
        probabilityProcessor = TensorProcessor.Builder().build()
    }
}
