// Stand-in for the GL filter base the app's OesFilter copy extends (a GPUImage/CameraView-style
// filter library): compiles the program from the two asset shader files on first use and feeds a
// full-screen quad (triangle strip) to the position and texture-coordinate attributes.
package unnamed

import android.opengl.GLES20
import com.blankj.utilcode.util.Utils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

abstract class BaseFilter(private val vertexPath: String, private val fragmentPath: String) {
    private var program = 0
    private var positions: FloatBuffer? = null
    private var texCoords: FloatBuffer? = null

    abstract fun draw(textureId: Int)

    abstract fun initLocations(programId: Int)

    fun programId(): Int {
        if (program == 0) {
            program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, vertexPath))
            GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, fragmentPath))
            GLES20.glLinkProgram(program)
            initLocations(program)
        }
        return program
    }

    fun bindAttributes() {
        positions = floats(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        texCoords = floats(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)
    }

    fun enableAttributes(positionLocation: Int, texCoordLocation: Int) {
        GLES20.glEnableVertexAttribArray(positionLocation)
        GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 8, positions)
        GLES20.glEnableVertexAttribArray(texCoordLocation)
        GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, texCoords)
    }

    private fun shader(type: Int, path: String): Int {
        val source = Utils.getApp().assets.open(path).bufferedReader().use { it.readText() }
        val shader = GLES20.glCreateShader(type)
        GLES20.glShaderSource(shader, source)
        GLES20.glCompileShader(shader)
        return shader
    }

    private fun floats(vararg values: Float): FloatBuffer =
        ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
            put(values)
            position(0)
        }
}
