package app.ar.camera.rendering

import android.content.Context
import android.graphics.BitmapFactory
import android.opengl.GLES20
import android.opengl.GLUtils
import com.google.ar.core.Plane
import com.google.ar.core.Pose

/**
 * Loads the grid texture ARCore's planes are shown with. update() is handed each frame's planes,
 * camera pose and projection; nothing here draws them.
 */
class PlaneRenderer {
    private var gridTexture = 0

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
    }
}
