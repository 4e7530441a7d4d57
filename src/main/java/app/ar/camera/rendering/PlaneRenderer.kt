package app.ar.camera.rendering

import android.content.Context
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLUtils
import com.google.ar.core.Plane
import com.google.ar.core.Pose
import com.google.ar.core.TrackingState

/**
 * Keeps the planes ARCore tracks and the grid texture they are shown with. Only planes still
 * being tracked are kept; the camera pose and projection of the last update are kept with them.
 */
class PlaneRenderer {
    private var gridTexture = 0
    var trackedPlanes: List<Plane> = emptyList()
        private set
    private var cameraPose: Pose? = null
    private val projection = FloatArray(16)

    fun load(context: Context, gridAsset: String) {
        val bitmap = context.assets.open(gridAsset).use { BitmapFactory.decodeStream(it) } ?: return
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        gridTexture = textures[0]
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, gridTexture)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
        bitmap.recycle()
    }

    fun update(planes: Collection<Plane>, cameraPose: Pose, projectionMatrix: FloatArray) {
        trackedPlanes = planes.filter { it.trackingState == TrackingState.TRACKING }
        this.cameraPose = cameraPose
        System.arraycopy(projectionMatrix, 0, projection, 0, 16)
    }
}
