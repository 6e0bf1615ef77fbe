/*
 * Draws an external OES texture through a shader program, transformed by a 4x4 matrix.
 * initLocations looks up the shader inputs once the program exists. After that, draw clears the
 * screen, binds the texture on unit 0, uploads the matrix and draws. Callers can change matrix in
 * place and restore it with resetMatrix.
 */
package unnamed

import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.Matrix

class OesFilter : BaseFilter("filter/oes_vertex_matrix20.glsl", "filter/oes_fragment_20.glsl") {
    /**
     * Column-major 4x4 identity. draw uploads it on every call, so changes made in place take
     * effect on the next draw.
     */
    val matrix = floatArrayOf(1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f)


    private var aPosLocation: Int = 0
    private var aTexCoorLocation: Int = 0
    private var vMatrixLocation: Int = 0

    var scaleX = 0f

    var scaleY = 0f


    override fun draw(textureId: Int) {
        //使用OpenGL程序id
        GLES20.glUseProgram(programId())

        // The clear colour is a near-black grey with zero alpha.
        GLES20.glClearColor(0.035f, 0.035f, 0.035f, 0.0f)
        // 清空屏幕和深度缓存
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
        enableAttributes(aPosLocation, aTexCoorLocation)
        //激活纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        //绑定纹理
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
        GLES20.glUniformMatrix4fv(vMatrixLocation, 1, false, matrix, 0)
        // Four vertices as a triangle strip make two triangles.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)

    }

    /**
     * draw uses these locations, and they stay 0 until this method runs.
     */
    override fun initLocations(programId: Int) {
        aPosLocation = GLES20.glGetAttribLocation(programId, "aPos")
        aTexCoorLocation = GLES20.glGetAttribLocation(programId, "aTexCoor")
        vMatrixLocation = GLES20.glGetUniformLocation(programId, "vMatrix")
        bindAttributes()
    }

    fun resetMatrix() {
        Matrix.setIdentityM(matrix, 0)
    }
}
