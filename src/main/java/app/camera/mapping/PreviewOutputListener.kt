/*
 * Handles each new CameraX preview output. It re-attaches the view finder, binds the new surface
 * texture and stores the output's rotation on the controller. It then has the controller transform
 * the view for the display rotation and texture size.
 */
package app.camera.mapping

import android.view.TextureView
import android.view.ViewGroup
import androidx.camera.core.Preview
import java.lang.ref.WeakReference

internal class PreviewOutputListener(private val owner: CameraPreviewController, private val viewFinderRef: WeakReference<TextureView>) :
    Preview.OnPreviewOutputUpdateListener {
    override fun onUpdated(output: Preview.PreviewOutput) {
        // The view finder is held weakly; once it has been collected, the update is dropped.
        val viewFinder = viewFinderRef.get() ?: return
        // Re-add the view finder so that it picks up the new surface texture
        (viewFinder.parent as ViewGroup).apply {
            removeView(viewFinder)
            // Index 0 puts the view finder back beneath its siblings.
            addView(viewFinder, 0)
        }
        viewFinder.setSurfaceTexture(output.surfaceTexture)
        owner.rotation = output.rotationDegrees
        owner.applyTransform(viewFinder, CameraPreviewController.getDisplayRotation(viewFinder.display), output.textureSize, owner.configuration)
    }
}
