/*
 * Compiles both shaders, attaches them to a new program, links it and returns its handle; the
 * calls need a current GL context.
 */
package app.ar.camera.rendering

import android.opengl.GLES20

/** Compiles and links a GL program from vertex and fragment shader sources. */
internal fun createProgram(vertexSource: String, fragmentSource: String): Int {
    fun compile(type: Int, source: String): Int = GLES20.glCreateShader(type).also { shader ->
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        val status = IntArray(1)
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
        // A failed compile throws IllegalStateException with the driver's info log, so linking
        // never starts.
        check(status[0] != 0) { "Shader compile failed: ${GLES20.glGetShaderInfoLog(shader)}" }
    }
    return GLES20.glCreateProgram().also { program ->
        GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, vertexSource))
        GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, fragmentSource))
        GLES20.glLinkProgram(program)
    }
}
