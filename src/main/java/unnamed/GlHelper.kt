/*
 * Wraps Android's GLES20 calls, plus one GLES30 call, as top-level functions, and keeps GL enum
 * values as named constants with getter functions that return each one. Most constants are UInt,
 * but the wrapper parameters are Int, so callers convert with toInt() before passing them in.
 * Object creation and deletion from arrays go through UIntArray.useInts. It copies the unsigned
 * names into a temporary IntArray for the GLES call, then copies the requested range back. Every
 * array overload passes offset 0 to the platform call.
 */
@file:OptIn(ExperimentalUnsignedTypes::class)

package unnamed

import android.opengl.GLES20
import android.opengl.GLES30
import android.os.Build
import androidx.annotation.RequiresApi
import java.nio.Buffer
import java.nio.FloatBuffer

/**
 * ONE and ZERO are plain Int, unlike most constants here, so they go into the Int parameters
 * without conversion.
 */
public const val  ONE:Int =                              1
public const val  ZERO:Int =                             0


@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public const val  SHADER_STORAGE_BUFFER:UInt =           37074u

/**
 * VIEWPORT is Int so it can be passed straight to glGetIntegerv.
 */
public const val  VIEWPORT:Int =                         2978


/* DataType */
public const val  UNSIGNED_BYTE:UInt =                   5121u
public const val  FLOAT:UInt =                           5126u

/* DrawMode */
public const val  TRIANGLES:UInt =                       0x0004u
public const val  TRIANGLE_FAN:UInt =                    6u
public const val  TRIANGLE_STRIP:UInt =                  5u

/* Texture */
public const val  TEXTURE0:UInt =                        0x84C0u
public const val  TEXTURE_EXTERNAL_OES:UInt =            36197u
public const val  TEXTURE_MIN_FILTER:UInt =              10241u
public const val  TEXTURE_MAG_FILTER:UInt =              10240u
public const val  TEXTURE_WRAP_S:UInt =                  0x2802u
public const val  TEXTURE_WRAP_T:UInt =                  0x2803u

/**
 * CLAMP_TO_EDGE is Int, matching the value parameter of glTexParameteri.
 */
public const val  CLAMP_TO_EDGE:Int =                    33071

/* TextureParam */
public const val  NEAREST:Float =                        9728.0f
/**
 * NEAREST and LINEAR are Float so they can be the value argument of glTexParameterf without
 * conversion.
 */
public const val  LINEAR:Float =                         9729.0f

/* FrameBuffer */
public const val  FRAMEBUFFER:UInt =                     0x8D40u
/**
 * Compare the UInt result of glCheckFramebufferStatus with this value to test whether a
 * framebuffer is complete.
 */
public const val  FRAMEBUFFER_COMPLETE:UInt =            36053u


/* PixelFormat */
public const val  RGBA:UInt =                            6408u

public const val  COLOR_ATTACHMENT0:UInt =               36064u

/* ShaderObject */
public const val  COMPILE_STATUS:UInt =                  35713u

public const val  LINK_STATUS:UInt =                     35714u

/* ShadersType */
public const val  VERTEX_SHADER:UInt =                   35633u
public const val  FRAGMENT_SHADER:UInt =                 35632u



/**
 * Passes a signed copy of this array to [block], then writes the entries in [pos, pos + count) back.
 */
public inline fun <T> UIntArray.useInts(pos: Int = 0, count:Int = size, block: (b: IntArray) -> T): T {
    // Each UInt is reinterpreted bit for bit, so no name is lost. For example, 4294967295u becomes
    // -1 here, and toUInt restores 4294967295u on the way back.
    val array = IntArray(size) { this[it].toInt() }
    val t = block(array)
    // Only indices pos until pos + count are copied back, so pos + count must not exceed size or
    // this throws. Changes the block makes outside that window are dropped. With size 4, pos 1 and
    // count 2, only indices 1 and 2 are updated.
    for (idx in pos until pos + count) {
        this[idx] = array[idx].toUInt()
    }
    // The block's result is returned only after the write-back has finished.
    return t
}

/**
 * count must not exceed array.size, because the write-back loop in useInts indexes up to count -
 * 1.
 */
public fun glDeleteTextures(count: Int, array: UIntArray): Unit {
    array.useInts(0, count) { GLES20.glDeleteTextures(count, it, 0) }
}




public fun glDeleteBuffers(count: Int, array: UIntArray): Unit {
    array.useInts(0, count) { GLES20.glDeleteBuffers(count, it, 0) }
}


/**
 * GL writes the new names into the temporary IntArray, and useInts copies the first count of them
 * back into array.
 */
public fun glGenFramebuffers(count: Int, array: UIntArray): Unit {
    array.useInts(0, count) { GLES20.glGenFramebuffers(count, it, 0) }
}

/**
 * Follows the same pattern as glGenFramebuffers. The expression body returns the Unit result of
 * the useInts block.
 */
public fun glGenTextures(count: Int, array: UIntArray): Unit =
    array.useInts(0, count) { GLES20.glGenTextures(count, it, 0) }


public fun glDeleteFramebuffers(count: Int, array: UIntArray): Unit {
    array.useInts(0, count) { GLES20.glDeleteFramebuffers(count, it, 0) }
}


public fun glGenBuffers(count: Int, array: UIntArray): Unit {
    array.useInts(0, count) { GLES20.glGenBuffers(count, it, 0) }
}


public fun glGetProgramInfoLog(program: Int):String = GLES20.glGetProgramInfoLog(program)

public fun glDrawArrays(mode: Int, first: Int, count: Int): Unit = GLES20.glDrawArrays(mode, first, count)

/**
 * Each get function returns its constant unchanged, giving callers a function form of the value.
 */
public fun getTexture_WRAP_T() : UInt = TEXTURE_WRAP_T

public fun getSHADER_STORAGE_BUFFER() : UInt = SHADER_STORAGE_BUFFER

public fun glAttachShader(program: Int, shader: Int): Unit = GLES20.glAttachShader(program, shader)

public fun glLinkProgram(program: Int): Unit = GLES20.glLinkProgram(program)

public fun glDisableVertexAttribArray(array: Int): Unit = GLES20.glDisableVertexAttribArray(array)

public fun glGetUniformLocation(program: Int, name: String):Int = GLES20.glGetUniformLocation(program, name)

public fun getONE() : Int = ONE

public fun getCOMPILE_STATUS():UInt = COMPILE_STATUS

public fun getTEXTURE_MAG_FILTER() : UInt =  TEXTURE_MAG_FILTER

/**
 * The signed handle is reinterpreted as UInt, so a result of 0, which GL returns on failure, stays
 * 0u.
 */
public fun glCreateProgram() : UInt = GLES20.glCreateProgram().toUInt()

public fun glCreateShader(type: Int) : UInt = GLES20.glCreateShader(type).toUInt()

public fun getRGBA() : UInt = RGBA

public fun glTexParameteri(target: Int, parameter: Int, value: Int): Unit =
    GLES20.glTexParameteri(target, parameter, value)


/**
 * pixels may be null, in which case GL allocates the texture storage without uploading any data.
 */
public fun glTexImage2D(
    target: Int,
    level: Int,
    internalFormat: Int,
    width: Int,
    height: Int,
    border: Int,
    format: Int,
    type: Int,
    pixels: Buffer?
): Unit {
    GLES20.glTexImage2D(target, level, internalFormat, width, height, border,  format, type, pixels)
}

public fun getLINEAR() : Float = LINEAR
public fun getFRAMEBUFFER() : UInt = FRAMEBUFFER
/**
 * Results are written from index 0. A VIEWPORT query fills four entries, so array needs at least
 * four.
 */
public fun glGetIntegerv(parameter: Int, array: IntArray): Unit = GLES20.glGetIntegerv(parameter, array, 0)

public fun getVIEWPORT() : Int = VIEWPORT

public fun getTRIANGLES() : UInt = TRIANGLES

public fun getCOLOR_ATTACHMENT0() : UInt = COLOR_ATTACHMENT0

public fun glDeleteShader(shader: Int): Unit = GLES20.glDeleteShader(shader)

public fun glTexParameterf(target: Int, parameter: Int, value: Float): Unit =
    GLES20.glTexParameterf(target, parameter, value)

public fun getLINK_STATUS():UInt = LINK_STATUS

public fun glDrawElements(mode: Int, count: Int, type: Int, indices: Buffer): Unit =
    GLES20.glDrawElements(mode, count, type, indices)

public fun glActiveTexture(unit: Int): Unit = GLES20.glActiveTexture(unit)

public fun glBindBuffer(target: Int, id: Int): Unit = GLES20.glBindBuffer(target, id)

public fun getCLAMP_TO_EDGE() : Int =CLAMP_TO_EDGE

public fun getTRIANGLE_FAN() : UInt = TRIANGLE_FAN

public fun glDeleteProgram(program: Int): Unit = GLES20.glDeleteProgram(program)

/**
 * Converted to UInt so it can be compared directly with FRAMEBUFFER_COMPLETE.
 */
public fun glCheckFramebufferStatus(target: Int):UInt = GLES20.glCheckFramebufferStatus(target).toUInt()


/**
 * Calls GLES30, so unlike the GLES20 wrappers around it, this needs an OpenGL ES 3.0 context.
 */
public fun glBindBufferBase(
    target: Int,
    index: Int,
    id: Int
): Unit = GLES30.glBindBufferBase(target, index, id)


/**
 * A result of 0u means no error is pending.
 */
public fun glGetError() : UInt = GLES20.glGetError().toUInt()

public fun glUniformMatrix4fv(
    location: Int,
    count: Int,
    transpose: Boolean,
    value: FloatBuffer
): Unit = GLES20.glUniformMatrix4fv(location, count, transpose, value)

public fun getTEXTURE_MIN_FILTER() : UInt = TEXTURE_MIN_FILTER

public fun glBindTexture(
    target: Int,
    texture: Int
): Unit = GLES20.glBindTexture(target, texture)

public fun glEnableVertexAttribArray(array: Int): Unit = GLES20.glEnableVertexAttribArray(array)

public fun glUniform4fv(
    location: Int, count: Int,
    value: FloatBuffer
): Unit = GLES20.glUniform4fv(location, count, value)

public fun glCompileShader(shader: Int): Unit = GLES20.glCompileShader(shader)

public fun getTRIANGLE_STRIP() = TRIANGLE_STRIP

public fun glFramebufferTexture2D(
    target: Int,
    attachment: Int,
    textureTarget: Int,
    texture:Int,
    level: Int
): Unit = GLES20.glFramebufferTexture2D(target, attachment, textureTarget,  texture, level)



/**
 * Writes one value into result[0] for single-value queries such as COMPILE_STATUS.
 */
public fun glGetShaderiv(shader: Int, parameter: Int, result: IntArray): Unit = GLES20.glGetShaderiv(shader, parameter, result, 0)

public fun getNEAREST() : Float = NEAREST

public fun glGetAttribLocation(program: Int, name: String):Int = GLES20.glGetAttribLocation(program, name)

public fun glGetShaderInfoLog(shader: Int): String = GLES20.glGetShaderInfoLog(shader)

public fun getUNSIGNED_BYTE() : UInt = UNSIGNED_BYTE

public fun getFRAGMENT_SHADER() = FRAGMENT_SHADER


/**
 * Reads from index 0 of value. Each matrix takes 16 floats, so count 2 needs at least 32.
 */
public fun glUniformMatrix4fv(
    location: Int,
    count: Int,
    transpose: Boolean,
    value: FloatArray
): Unit =
    GLES20.glUniformMatrix4fv(location, count, transpose, value, 0)

public fun getVERTEX_SHADER() : UInt = VERTEX_SHADER

public fun getFRAMEBUFFER_COMPLETE() : UInt = FRAMEBUFFER_COMPLETE

/**
 * Writes one value into result[0] for single-value queries such as LINK_STATUS.
 */
public fun glGetProgramiv(program: Int, parameter: Int, result: IntArray): Unit = GLES20.glGetProgramiv(program, parameter, result, 0)

public fun getTEXTURE_EXTERNAL_OES() : UInt =  TEXTURE_EXTERNAL_OES

public fun glBindFramebuffer(target: Int, framebuffer: Int): Unit = GLES20.glBindFramebuffer(target, framebuffer)

/**
 * Passes null data, so GL allocates size bytes whose contents stay undefined until they are
 * written.
 */
public fun glBufferData(target: Int, size: Int, usage: Int): Unit =
    GLES20.glBufferData(target, size, null, usage)

/**
 * Reads from index 0 of value. Each vec4 takes 4 floats, so count 3 needs at least 12.
 */
public fun glUniform4fv(
    location: Int, count: Int,
    value: FloatArray
): Unit = GLES20.glUniform4fv(location, count, value, 0)


public fun glVertexAttribPointer(
    index: Int,
    size: Int,
    type: Int,
    normalized: Boolean,
    stride: Int,
    pointer: Buffer
): Unit = GLES20.glVertexAttribPointer(index, size, type, normalized, stride, pointer)

public fun getFLOAT() : UInt = FLOAT


public fun getTEXTURE_WRAP_S() : UInt = TEXTURE_WRAP_S

public fun glUseProgram(program: Int): Unit = GLES20.glUseProgram(program)

public fun getTEXTURE0() : UInt = TEXTURE0

public fun glShaderSource(shader: Int, source: String): Unit = GLES20.glShaderSource(shader, source)


public fun getZERO() : Int =  ZERO
