/*
 * Picks one capture size and one preview size with the same aspect ratio for a CameraView, then
 * shares the pair. PreviewSizeSelector feeds the camera's size lists into calculateSizes. That
 * method stores the pair, posts the preview size, logs it, saves it to preferences and restarts
 * the camera. The payloads subject carries the file events from FileCreatedCallback and
 * FileSavedCallback.
 */
package app.camera.engine

import android.content.Context
import android.content.SharedPreferences
import android.util.Size
import androidx.lifecycle.MutableLiveData
import app.log.api.LogSink
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.FileCallback
import com.otaliastudios.cameraview.size.Size as CameraSize
import com.melrario.event_service.application.App
import com.melrario.event_service.feature.logger.loggly.LogglyLogger
import io.reactivex.subjects.PublishSubject

/** wrapper on camera view with all required settings */
class CameraEngine : CameraEngineListener {

    var cameraCallback: CameraListener? = null

    val payloads: PublishSubject<CameraEnginePayload> = PublishSubject.create<CameraEnginePayload>()

    /**
     * Must be assigned before any picture is taken, because FileCreatedCallback passes it to the
     * file writer; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var fileCallback: FileCallback

    var previewSizeLiveData: MutableLiveData<CameraSize> =
        MutableLiveData(CameraSize(0, 0))
    var selectedPreviewSize = CameraSize(0, 0)
    var selectedCaptureSize = CameraSize(0, 0)
    var sizesCalculated = false
    /**
     * Never posted here; PreviewSizeSelector sets it to true when it returns the chosen capture
     * size.
     */
    var sizesReady: MutableLiveData<Boolean> = MutableLiveData(false)

    val preferences: SharedPreferences =
        App.appComponent.context().getSharedPreferences(
            "camera_engine_shared_prefs",
            Context.MODE_PRIVATE
        )

    val logger : LogSink = LogglyLogger

    fun getAspectRatio(size: CameraSize): Float {
        with(size) {
            // The ratio is height over width, so 1920x1080 gives 0.5625; a zero side yields 0f
            // rather than Infinity or NaN.
            return if (width == 0 || height == 0) 0f else height / width.toFloat()
        }
    }

    fun getArea(size: CameraSize) = size.width * size.height


    /*** (1) among capture sizes with area above capturePiMP pick the one whose aspect-ratio is closest
     * to the view's, ties go to the area closest to capturePiMP; fall back to the largest capture size
     * (2) among preview sizes with exactly that aspect-ratio pick the largest one
     * (3) if there is none, drop the capture size and start again*/
    fun calculateSizes(
        previewSizes: MutableList<CameraSize>,
        captureSizes: MutableList<CameraSize>,
        viewSize: Size,
        capturePiMP: Int,
        calculator: CameraView?
    ) {
        if (sizesCalculated) return

        var tempSize = CameraSize(0, 0)
        // The threshold is strict: with capturePiMP 2000000, a 1600x1250 size, exactly 2000000, is
        // dropped.
        val suitableCaptureSizes = captureSizes.filter { getArea(it) > capturePiMP }
        // tempSize starts as 0x0 with ratio 0, so the first candidate nearly always wins. Example:
        // a 1080x1920 view (ratio about 1.78) prefers 3024x4032 (1.33) over 4032x3024 (0.75).
        suitableCaptureSizes.forEach {
            val left = Math.abs(getSizeAspectRatio(viewSize) - getAspectRatio(it))
            val right = Math.abs(getSizeAspectRatio(viewSize) - getAspectRatio(tempSize))
            if (left < right) {
                tempSize = it
            } else if (left == right && Math.abs(capturePiMP - getArea(it)) < Math.abs(
                    capturePiMP - getArea(
                        tempSize
                    )
                )
            ) tempSize = it
        }
        // Area 0 means no size passed the threshold, so the largest capture size is used; an empty
        // list leaves 0x0.
        if (getArea(tempSize) == 0) {
            captureSizes.maxByOrNull { size -> getArea(size) }?.let {
                tempSize = it
            }
        }
        selectedCaptureSize = tempSize

        // Ratios are compared as exact floats, so 1920x1080 and 4000x2250 match (both 0.5625) but
        // merely close ratios do not.
        val filtered =
            previewSizes.filter {
                val candidate = getAspectRatio(it)
                candidate == getAspectRatio(selectedCaptureSize)
            }

        if (filtered.isEmpty()) {
            // Removal shrinks the caller's list, so each retry has one option fewer and the
            // recursion ends; if removal fails, the method stops with sizesCalculated still false.
            if (!captureSizes.remove(selectedCaptureSize)) return
            calculateSizes(previewSizes, captureSizes, viewSize, capturePiMP, calculator)
        } else {
            // get max available area of preview size to its capture size
            filtered.filter { getAspectRatio(it) == getAspectRatio(selectedCaptureSize) }.maxByOrNull { size ->
                getArea(
                    size
                )
            }?.let {
                selectedPreviewSize = it
            }

            previewSizeLiveData.postValue(selectedPreviewSize)
            sizesCalculated = true
            val previewSize = "${selectedPreviewSize.width}:${selectedPreviewSize.height}"
            val captureSize = "${selectedCaptureSize.width}:${selectedCaptureSize.height}"
            logger.i(
                "capture_and_preview_calculated",
                mapOf("preview_size" to previewSize, "capture_size" to captureSize)
            )
            val editor = preferences.edit()
            editor.putInt("calculated_preview_size_width", selectedPreviewSize.width)
            editor.putInt("calculated_preview_size_height", selectedPreviewSize.height)
            editor.putInt("calculated_capture_size_width", selectedCaptureSize.width)
            editor.putInt("calculated_capture_size_height", selectedCaptureSize.height)
            editor.apply()

            calculator?.let {
                with(it) {
                    // close the camera; the listener removes itself and calls open() once the camera is opened
                    addCameraListener(ReopenCallback(this))
                    close()

                }
            }
        }
    }

    /**
     * One-shot listener: it unregisters itself on the first close before calling open, so later
     * closes do not reopen the camera.
     */
    private class ReopenCallback(private val view: CameraView) : CameraListener() {
        override fun onCameraClosed() {
            super.onCameraClosed()
            view.removeCameraListener(this)
            view.open()
        }
    }

    private fun getSizeAspectRatio(size: Size) =
        if (size.width == 0 || size.height == 0) 0f else size.height / size.width.toFloat()

}
