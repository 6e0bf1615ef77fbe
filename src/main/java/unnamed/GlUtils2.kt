package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLES30
import android.opengl.GLUtils
import android.util.Log
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.IntBuffer
import javax.microedition.khronos.opengles.GL10

class GlUtils2
{
    companion object GlHelper
    {
        val tag = StringDecoder.decode("", "")
        private val invalidId  = -1

        fun createProgram(
            vertexSource: String,
            fragmentSource: String,
            resources:Resources): Int
        {
            var program = GLES30.glCreateProgram()
            val vertexShaderCode = readAssetText(resources,vertexSource) ?: return 0
            val fragmentShaderCode = readAssetText(resources,fragmentSource) ?: return 0
            val vertexShader =  compileShader(GLES30.GL_VERTEX_SHADER, vertexShaderCode)
            if(vertexShader==0)return 0;
            val fragmentShader=  compileShader(GLES30.GL_FRAGMENT_SHADER, fragmentShaderCode)
            if(fragmentShader==0)return 0;
            if(program!=0)
            {
                GLES30.glAttachShader(program, vertexShader)
                GLES30.glAttachShader(program, fragmentShader)
                GLES30.glLinkProgram(program)
                val linkStatus = IntArray(1)
                GLES30.glGetProgramiv(program, GLES30.GL_LINK_STATUS, linkStatus, 0)
                if (linkStatus[0] != 1)
                {
                    logError(1,StringDecoder.decode("", "")+GLES30.glGetProgramInfoLog(program))
                    GLES30.glDeleteProgram(program)
                    program=0
                }
            }
            return program
        }
        fun compileShader(shaderType: Int, source: String): Int
        {
            var shader = GLES30.glCreateShader(shaderType)
            if (shader != 0)
            {
                GLES30.glShaderSource(shader, source)
                GLES30.glCompileShader(shader)
                val compileStatus = IntArray(1)
                GLES30.glGetShaderiv(shader, GLES30.GL_COMPILE_STATUS, compileStatus, 0)
                if (compileStatus[0] == 0)
                {
                    logError(1,StringDecoder.decode("", "")+shaderType)
                    logError(1,StringDecoder.decode("", "")+GLES30.glGetShaderInfoLog(shader))
                    GLES30.glDeleteShader(shader)
                    shader=0
                }
            }
            return shader
        }
        fun readAssetText(mRes: Resources, path:String): String?
        {
            val sb = StringBuilder()
            try
            {
                val inStream: InputStream = mRes.getAssets().open(path)
                val buf = ByteArray(1024)
                var len = 0
                while (-1 != inStream.read(buf).also {len=it })
                {
                    sb.append(String(buf, 0, len, Charsets.UTF_8))
                }
            }
            catch (e: Exception)
            {
                return null
            }
            return sb.toString().replace(StringDecoder.decode("", "").toRegex(), "\n")
        }
        fun createTexture(): Int {val temp = IntArray(1);GLES30.glGenTextures(1,temp,0);
            if(temp[0]==0)return 0
            else
            {
                GLES30.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, temp[0])
                GLES30.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_LINEAR)
                GLES30.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR )
                return temp[0]
            }
        }
        fun getInvalidId() =invalidId
        fun createClampedTexture(): Int {val temp = IntArray(1);GLES20.glGenTextures(1,temp,0);GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, temp[0])
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat())
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat());
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE.toFloat());GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES,GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE.toFloat());GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);return temp[0]}
        fun captureBitmap(mWidth:Int,mHeight:Int,eglContext:GL10):Bitmap
        {
            val size: Int = mWidth * mHeight
            val pixelArray = IntArray(size)
            val byteBuffer = IntBuffer.allocate(size)
            eglContext.glReadPixels(0, 0, mWidth, mHeight, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, byteBuffer)
            val pixelIntArray = byteBuffer.array()
            for (i in 0 until mHeight) {
                System.arraycopy(pixelIntArray, i * mWidth, pixelArray, (mHeight - i - 1) * mWidth, mWidth);
            }
            return Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888).apply {this.copyPixelsFromBuffer(IntBuffer.wrap(pixelArray))}
        }
        fun loadResourceTexture(resources: Resources,resourceId:Int,textureObject:Int,textureNum:Int,textureType:Int):Int
        {
            val textureHandle = IntArray(1)
            GLES30.glGenTextures(1, textureHandle, 0)
            if (textureHandle[0] == 0) Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            GLES30.glActiveTexture(GLES30.GL_TEXTURE0 + textureNum)
            GLES30.glBindTexture(textureType, textureHandle[0])
            GLES30.glTexParameteri(textureType, GLES30.GL_TEXTURE_MIN_FILTER, GLES30.GL_NEAREST)
            GLES30.glTexParameteri(textureType, GLES30.GL_TEXTURE_MAG_FILTER, GLES30.GL_LINEAR)
            GLES30.glTexParameteri(textureType, GLES30.GL_TEXTURE_WRAP_S,    GLES30.GL_CLAMP_TO_EDGE)
            GLES30.glTexParameteri(textureType, GLES30.GL_TEXTURE_WRAP_T,    GLES30.GL_CLAMP_TO_EDGE)
            if (textureType == GLES30.GL_TEXTURE_2D)
            {
                val options = BitmapFactory.Options()
                options.inScaled = false // No pre-scaling
                val bitmap = BitmapFactory.decodeResource(resources, resourceId, options)
                if (bitmap == null)
                {
                    Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                    GLES30.glDeleteTextures(1, textureHandle, 0)
                    return 0
                } else
                {
                    GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0)
                    bitmap.recycle()
                }
            }
            GLES30.glUniform1i(textureObject, textureNum)
            return textureHandle[0]
        }
        fun captureRegion(x: Int, y: Int, w: Int, h: Int,gl:GL10): Bitmap {
            val iat = IntArray(w*(y + h))
            val intBuffer = IntBuffer.wrap(iat)
            intBuffer.position(0)
            gl.glReadPixels(x, 0, w, y + h, GLES30.GL_RGBA, GLES30.GL_UNSIGNED_BYTE, intBuffer)
            val cb = IntArray(w*h)
            // GL rows are bottom-up: flip them and swap red and blue for the bitmap
            for (i in 0 until h)
            {
                val rowStart = (h - i - 1) * w
                for (column in 0 until w)
                {
                    val pixel = iat[(i + y) * w + column]
                    cb[rowStart + column] = pixel and 0xff00ff.inv() or ((pixel shl 16) and 0x00ff0000) or (
                                                (pixel shr 16) and 0xFF)
                }
            }
            return Bitmap.createBitmap(cb, w, h, Bitmap.Config.ARGB_8888)
        }
        // the flag does not change the result: mipmaps are always generated
        fun loadMipmapTextureWithFlag(resources: Resources, resourceId: Int,mipmap:Boolean):Int
        {
            val textureHandle = IntArray(1)
            GLES30.glGenTextures(1, textureHandle, 0)
            if (textureHandle[0] == 0) {
                return 0
            }
            var options = BitmapFactory.Options()
            options.inScaled = false
            val bitmap = BitmapFactory.decodeResource(resources, resourceId, options)
            if (bitmap == null) {
                GLES30.glDeleteTextures(1, textureHandle, 0)
                return 0
            }
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureHandle[0])
            GLES30.glTexParameteri(
                GLES30.GL_TEXTURE_2D,
                GLES30.GL_TEXTURE_MIN_FILTER,
                GLES30.GL_LINEAR_MIPMAP_LINEAR
            )
            GLES30.glTexParameteri(
                GLES30.GL_TEXTURE_2D,
                GLES30.GL_TEXTURE_MAG_FILTER,
                GLES30.GL_LINEAR
            )
            GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0)
            bitmap.recycle()
            GLES30.glGenerateMipmap(GLES30.GL_TEXTURE_2D)

            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0)
            return textureHandle[0]
        }
        fun loadMipmapTexture(resources: Resources, resourceId: Int):Int
        {
            val textureHandle = IntArray(1)
            GLES30.glGenTextures(1, textureHandle, 0)
            if (textureHandle[0] == 0) {
                return 0
            }
            var options = BitmapFactory.Options()
            options.inScaled = false
            val bitmap = BitmapFactory.decodeResource(resources, resourceId, options)
            if (bitmap == null) {
                GLES30.glDeleteTextures(1, textureHandle, 0)
                return 0
            }
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, textureHandle[0])
            GLES30.glTexParameteri(
                GLES30.GL_TEXTURE_2D,
                GLES30.GL_TEXTURE_MIN_FILTER,
               GLES30.GL_LINEAR_MIPMAP_LINEAR
            )
            GLES30.glTexParameteri(
                GLES30.GL_TEXTURE_2D,
                GLES30.GL_TEXTURE_MAG_FILTER,
                GLES30.GL_LINEAR
            )
            GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, bitmap, 0)
            bitmap.recycle()
            GLES30.glGenerateMipmap(GLES30.GL_TEXTURE_2D)
            GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, 0)
            return textureHandle[0]
        }
        fun createIntBuffer(pos: IntArray):IntBuffer
        {
            return ByteBuffer.allocateDirect(pos.size * 4).run {
                order(ByteOrder.nativeOrder())
                asIntBuffer().also {buf->
                    buf.put(pos)
                    buf.apply { position(0) }
                }
            }
        }
        fun createFloatBuffer(pos: FloatArray):FloatBuffer
        {
            return ByteBuffer.allocateDirect(pos.size * 4).run {
            order(ByteOrder.nativeOrder())
                asFloatBuffer().also {buf->
                buf.put(pos)
                buf.apply { position(0) }
                }
                }
        }
        @JvmOverloads
        fun uploadBitmap(img:Bitmap,usedTexId:Int,recycle:Boolean=true):Int
        {
            val texArr = IntArray(1)

            if(usedTexId==getInvalidId())
            {
                GLES30.glGenTextures(1, texArr, 0)
                GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, texArr[0])
                GLES30.glTexParameterf(
                    GLES30.GL_TEXTURE_2D,
                    GLES30.GL_TEXTURE_MAG_FILTER,
                    GLES30.GL_LINEAR.toFloat()
                )
                GLES30.glTexParameterf(
                    GLES30.GL_TEXTURE_2D,
                    GLES30.GL_TEXTURE_MIN_FILTER,
                    GLES30.GL_LINEAR.toFloat()
                )
                GLES30.glTexParameterf(
                    GLES30.GL_TEXTURE_2D,
                    GLES30.GL_TEXTURE_WRAP_S,
                    GLES30.GL_CLAMP_TO_EDGE.toFloat()
                )
                GLES30.glTexParameterf(
                    GLES30.GL_TEXTURE_2D,
                    GLES30.GL_TEXTURE_WRAP_T,
                    GLES30.GL_CLAMP_TO_EDGE.toFloat()
                )
                GLUtils.texImage2D(GLES30.GL_TEXTURE_2D, 0, img, 0)
            }
            else
            {
                GLES30.glBindTexture(GLES30.GL_TEXTURE_2D, usedTexId)
                GLUtils.texSubImage2D(GLES30.GL_TEXTURE_2D, 0, 0, 0, img)
                texArr[0]=usedTexId
            }
            if(recycle)img.recycle()
            return  texArr[0]
        }
        fun logError(i:Int,o:Any?)
        {
            if(ChannelConfig.isShowTestMode() &&i!=0)
            {
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "")+i+StringDecoder.decode("", "")+o)
            }
        }
    }
}
