/*
 * load builds the GL program, update copies the latest ARCore point cloud into a direct buffer,
 * and draw renders it with the projection times view matrix; draw does nothing until load has run
 * and update has supplied points.
 */
package app.ar.camera.rendering

import android.content.Context
import android.opengl.GLES20
import android.opengl.Matrix
import com.google.ar.core.PointCloud
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/** Draws ARCore's feature points as small dots. */
class PointCloudRenderer {
    private var program = 0
    private var points: FloatBuffer = ByteBuffer.allocateDirect(0).asFloatBuffer()
    private var pointCount = 0

    fun load(context: Context) {
        program = createProgram(VERTEX, FRAGMENT)
    }

    /** Copies the cloud's (x, y, z, confidence) points for the next draw. */
    fun update(pointCloud: PointCloud) {
        // Duplicating and rewinding reads the whole cloud from its start without moving the
        // position of ARCore's own buffer.
        val source = pointCloud.points.duplicate()
        source.rewind()
        points = ByteBuffer.allocateDirect(source.remaining() * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
        points.put(source)
        points.position(0)
        // Four floats per point, so a 12-float cloud gives 3 points.
        pointCount = points.capacity() / 4
    }

    fun draw(viewMatrix: FloatArray, projectionMatrix: FloatArray) {
        // Skips drawing before load or when the last cloud had no points.
        if (program == 0 || pointCount == 0) return
        val viewProjection = FloatArray(16)
        Matrix.multiplyMM(viewProjection, 0, projectionMatrix, 0, viewMatrix, 0)
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "a_Position")
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "u_ModelViewProjection"), 1, false, viewProjection, 0)
        // Each point is read as one vec4 with a 16-byte stride; the shader keeps only xyz and
        // drops the confidence.
        GLES20.glVertexAttribPointer(position, 4, GLES20.GL_FLOAT, false, 16, points)
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glDrawArrays(GLES20.GL_POINTS, 0, pointCount)
        GLES20.glDisableVertexAttribArray(position)
    }

    private companion object {
        const val VERTEX = "uniform mat4 u_ModelViewProjection; attribute vec4 a_Position;" +
            " void main() { gl_Position = u_ModelViewProjection * vec4(a_Position.xyz, 1.0); gl_PointSize = 5.0; }"
        const val FRAGMENT = "precision mediump float; void main() { gl_FragColor = vec4(0.12, 0.74, 0.82, 1.0); }"
    }
}
