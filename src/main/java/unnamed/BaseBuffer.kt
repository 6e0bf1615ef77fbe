/*
 * Base for float buffers, holding its own copy of the identity matrix and an offset counter that
 * advance increments.
 */
package unnamed

import com.otaliastudios.opengl.core.Egloo
import com.otaliastudios.opengl.core.GlViewportAware
import java.nio.FloatBuffer

abstract class BaseBuffer : GlViewportAware() {
    val matrix =
        Egloo.IDENTITY_MATRIX.clone()

    var offset: Int = 0
        private set

    abstract val buffer: FloatBuffer

    abstract fun flush()

    abstract fun getComponentCount(): Int

    abstract fun fill(buffer: FloatBuffer)

    /**
     * Counts whole elements only, so a limit of 8 with 3 components gives 2.
     */
    open fun getCount(): Int {
        return buffer.limit() / getComponentCount()
    }

    open fun getStride(): Int {
        return 4 * getComponentCount()
    }

    open fun clearBuffer() {
        buffer.disposeBuffer()
    }

    fun advance() {
        offset++
    }
}
