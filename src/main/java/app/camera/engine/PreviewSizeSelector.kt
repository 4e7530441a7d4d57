/*
 * Connects CameraEngine's size choice to CameraView. The capture-size selector installs a
 * preview-size selector that runs calculateSizes with both size lists. Each selector narrows its
 * list to the engine's pick once one exists.
 */
package app.camera.engine

import android.util.Size
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.size.Size as CameraSize
import com.otaliastudios.cameraview.size.SizeSelector

class PreviewSizeSelector(
    private val cameraView: CameraView,
    private val engine: CameraEngine,
    private val size: Size,
    private val maxArea: Int
) : SizeSelector {

    override fun select(availableCaptureSizes: MutableList<CameraSize>):
                List<CameraSize> {
        cameraView.setPreviewStreamSize(object : SizeSelector {
            override fun select(availablePreviewSizes: MutableList<CameraSize>):
                        List<CameraSize> {
                engine.calculateSizes(
                    availablePreviewSizes,
                    availableCaptureSizes,
                    size, maxArea, cameraView
                )
                // Until a pair is found, or if the pick is missing from this list, every size
                // passes through and the camera chooses.
                return if (engine.sizesCalculated && availablePreviewSizes.contains(engine.selectedPreviewSize)) {
                    listOf(engine.selectedPreviewSize)
                } else {
                    availablePreviewSizes
                }
            }
        })
        // This checks the list that calculateSizes may have shortened; a successfully chosen
        // capture size is never removed from it.
        return if (engine.sizesCalculated && availableCaptureSizes.contains(engine.selectedCaptureSize)) {
            engine.sizesReady.postValue(true)
            listOf(engine.selectedCaptureSize)
        } else {
            availableCaptureSizes
        }
    }
}
