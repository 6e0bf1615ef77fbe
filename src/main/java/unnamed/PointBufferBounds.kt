/*
 * Computes the bounding rectangle of two-component points in the inherited float buffer, then
 * rewinds the buffer so it can be read again.
 */
package unnamed

import android.graphics.RectF
import java.nio.Buffer

internal abstract class PointBufferBounds: BaseBuffer() {
    final override fun getComponentCount(): Int = 2

    fun computeBounds(rect: RectF) {
        var maxX = -Float.MAX_VALUE
        var maxY = -Float.MAX_VALUE
        var minX = Float.MAX_VALUE
        var minY = Float.MAX_VALUE

        // Values alternate between x and y coordinates
        var i = 0
        // Reads from the current position up to the limit.
        while (buffer.hasRemaining()) {
            val value = buffer.get()
            if (i % 2 == 0) {
                minX = minOf(minX, value)
                maxX = maxOf(maxX, value)
            } else {
                maxY = maxOf(maxY, value)
                minY = minOf(minY, value)
            }
            i++
        }
        (buffer as Buffer).rewind()

        // Top gets maxY and bottom gets minY: the points (0,1) and (2,5) give left 0, top 5, right
        // 2, bottom 1. An empty buffer leaves left at Float.MAX_VALUE.
        rect.set(minX, maxY, maxX, minY)
    }
}
