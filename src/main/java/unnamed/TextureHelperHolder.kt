package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLUtils
import android.util.Log
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.IntBuffer
import javax.microedition.khronos.opengles.GL10

internal class TextureHelperHolder {
    companion object TextureHelper {
        @JvmField
        val TAG = StringDecoder.decode("", "")
        private val INVALID_ID = -1
        fun getInvalidId(): Int {
            return INVALID_ID
        }

        @JvmOverloads
        fun loadTexture(img: Bitmap, usedTexId: Int, recycle: Boolean = true): Int {
            val textures = IntArray(1)
            if (usedTexId == INVALID_ID) {
                GLES20.glGenTextures(1, textures, 0)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0])
                GLES20.glTexParameterf(
                    GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_MAG_FILTER,
                    GLES20.GL_LINEAR.toFloat()
                )
                GLES20.glTexParameterf(
                    GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_MIN_FILTER,
                    GLES20.GL_LINEAR.toFloat()
                )
                GLES20.glTexParameterf(
                    GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_WRAP_S,
                    GLES20.GL_CLAMP_TO_EDGE.toFloat()
                )
                GLES20.glTexParameterf(
                    GLES20.GL_TEXTURE_2D,
                    GLES20.GL_TEXTURE_WRAP_T,
                    GLES20.GL_CLAMP_TO_EDGE.toFloat()
                )
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, img, 0)
            } else {
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, usedTexId)
                GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, img)
                textures[0] = usedTexId
            }
            if (recycle) {
                img.recycle()
            }
            return textures[0]
        }

        fun loadTextureFromResource(resources: Resources, resourceId: Int, mipmap: Boolean): Int {
            val texIds = IntArray(1)
            GLES20.glGenTextures(1, texIds, 0)
            if (texIds[0] == 0) {
                return 0
            }
            val opts = BitmapFactory.Options()
            opts.inScaled = false
            val bitmap = BitmapFactory.decodeResource(
                resources,
                resourceId,
                opts
            )
            if (bitmap == null) {
                GLES20.glDeleteTextures(1, texIds, 0)
                return 0
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texIds[0])
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR_MIPMAP_LINEAR
            )
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR
            )
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            bitmap.recycle()
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            return texIds[0]
        }

        fun loadMipmapTexture(resources: Resources, resourceId: Int): Int {
            val texIds = IntArray(1)
            GLES20.glGenTextures(1, texIds, 0)
            if (texIds[0] == 0) {
                return 0
            }
            val opts = BitmapFactory.Options()
            opts.inScaled = false
            val bitmap = BitmapFactory.decodeResource(
                resources,
                resourceId,
                opts
            )
            if (bitmap == null) {
                GLES20.glDeleteTextures(1, texIds, 0)
                return 0
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texIds[0])
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR_MIPMAP_LINEAR
            )
            GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR
            )
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0)
            bitmap.recycle()
            GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
            return texIds[0]
        }

        fun createTexture(): Int {
            val output = IntArray(1)
            GLES20.glGenTextures(1, output, 0)
            if (output[0] == 0) {
                return 0
            }
            //绑定纹理为扩展纹理
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, output[0])
            //设置纹理过滤为线性插值
            GLES20.glTexParameteri(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MIN_FILTER,
                GLES20.GL_LINEAR
            )
            //设置纹理过滤为线性插值
            GLES20.glTexParameteri(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MAG_FILTER,
                GLES20.GL_LINEAR
            )
            return output[0]
        }

        fun readShaderAsset(mRes: Resources, path: String): String? {
            val stringBuilder = StringBuilder()
            try {
                val open = mRes.assets.open(path)
                val b = ByteArray(1024)
                var size = 0
                while ((open.read(b).also { size = it }) != -1) stringBuilder.append(
                    String(
                        b,
                        0,
                        size
                    )
                )
            } catch (exception: Exception) {
                return null
            }
            val pattern = StringDecoder.decode("", "")
            val reg = pattern.toRegex()
            return reg.replace(stringBuilder.toString(), "\n")
        }

        fun compileShader(shaderType: Int, source: String): Int {
            var shader = GLES20.glCreateShader(shaderType)
            if (shader != 0) {
                GLES20.glShaderSource(shader, source)
                GLES20.glCompileShader(shader)
                val compileStatus = IntArray(1)
                GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0)
                if (compileStatus[0] == 0) {
                    logError(
                        1,
                        StringDecoder.decode("", "") + shaderType
                    )
                    logError(
                        1,
                        StringDecoder.decode("", "") + GLES20.glGetShaderInfoLog(
                            shader
                        )
                    )
                    GLES20.glDeleteShader(shader)
                    shader = 0
                }
            }
            return shader
        }

        fun createProgram(vertexSource: String, fragmentSource: String, resources: Resources): Int {
            var program = GLES20.glCreateProgram()
            // A missing shader asset returns the program unlinked
            val vertSource =
                TextureHelper.readShaderAsset(resources, vertexSource) ?: return program
            val fragSource = TextureHelper.readShaderAsset(resources, fragmentSource) ?: return program
            val vert = TextureHelper.compileShader(GLES20.GL_VERTEX_SHADER, vertSource)
            if (vert == 0) {
                return 0
            }
            val frag = TextureHelper.compileShader(GLES20.GL_FRAGMENT_SHADER, fragSource)
            if (frag == 0) {
                return 0
            }
            if (program != 0) {
                GLES20.glAttachShader(program, vert)
                GLES20.glAttachShader(program, frag)
                GLES20.glLinkProgram(program)
                val linkStatus = IntArray(1)
                GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0)
                if (linkStatus[0] != GLES20.GL_TRUE) {
                    logError(
                        1,
                        StringDecoder.decode("", "") + GLES20.glGetProgramInfoLog(
                            program
                        )
                    )
                    GLES20.glDeleteProgram(program)
                    program = 0
                }
            }
            return program
        }

        // 根据渲染好的opengl创建一张bitmap位图
        fun captureBitmap(x: Int, y: Int, w: Int, h: Int, gl: GL10): Bitmap {
            val bitmapBuffer = IntArray(w * (y + h))
            val bitmapSource = IntArray(w * h)
            val intBuffer: IntBuffer = IntBuffer.wrap(bitmapBuffer)
            intBuffer.position(0)
            gl.glReadPixels(x, 0, w, y + h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, intBuffer)
            for (i in 0 until h) {
                for (j in 0 until w) {
                    val pix = bitmapBuffer[i * w + j]
                    val pb = pix shr 16 and 0xff
                    val pr = pix shl 16 and 0xff0000
                    val pix1 = pix and -0xff0100 or pr or pb
                    bitmapSource[(h - i - 1) * w + j] = pix1
                }
            }
            val bitmap = Bitmap.createBitmap(bitmapSource, w, h, Bitmap.Config.ARGB_8888)
            return bitmap
        }

        fun createBitmapFromGl(
            mWidth: Int, mHeight: Int,
            eglContext: GL10
        ): Bitmap {
            val pixelsBuffer = IntArray(mWidth * mHeight)
            val buffer: IntBuffer = IntBuffer.allocate(mWidth * mHeight)
            eglContext.glReadPixels(0, 0, mWidth, mHeight, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buffer)
            val array: IntArray = buffer.array()
            for (i in 0 until mHeight) {
                System.arraycopy(
                    array,
                    i * mWidth,
                    pixelsBuffer,
                    (mHeight - i - 1) * mWidth,
                    mWidth
                )
            }
            val bitmap = BitmapPool.obtain(mWidth, mHeight, Bitmap.Config.ARGB_8888)
            val iBuffer: IntBuffer = IntBuffer.wrap(pixelsBuffer)
            bitmap.copyPixelsFromBuffer(iBuffer)
            return bitmap
        }

        fun createFloatBuffer(pos: FloatArray): FloatBuffer {
            val bb = ByteBuffer.allocateDirect(pos.size * 4)
            bb.order(ByteOrder.nativeOrder())
            val buffer: FloatBuffer = bb.asFloatBuffer()
            buffer.put(pos)
            buffer.position(0)
            return buffer
        }

        fun createIntBuffer(pos: IntArray): IntBuffer {
            val byteBuffer: ByteBuffer = ByteBuffer.allocateDirect(pos.size * 4)
            byteBuffer.order(ByteOrder.nativeOrder())
            val intBuffer: IntBuffer = byteBuffer.asIntBuffer()
            intBuffer.put(pos)
            intBuffer.position(0)
            return intBuffer
        }

        private fun logError(priority: Int, message: Any) {
            if (!ChannelConfig.isShowTestMode() || priority == 0) return
            Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + priority + StringDecoder.decode(
                        "",
                        ""
                    ) + message)
        }
    }
}
