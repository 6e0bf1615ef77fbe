/*
 * Keeps recycled mutable bitmaps in a list ordered oldest first, whose total bytes in currentSize
 * stay within maxSize, an eighth of the VM's maximum heap. getBitmap() reuses an exact match
 * cleared to transparent or allocates a new bitmap. recycle() adds a bitmap, evicting the oldest
 * entries to make room. Both methods are synchronized on the pool.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color

/**
 * The app's pool of mutable bitmaps: recycled bitmaps are kept up to a byte budget and handed out
 * again for the same size and config.
 */
class BitmapPool private constructor(private val maxSize: Long) {

    private val bitmaps = ArrayList<Bitmap>()
    private var currentSize = 0L

    @Synchronized
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        val iterator = bitmaps.iterator()
        while (iterator.hasNext()) {
            val bitmap = iterator.next()
            // Only an exact width, height and config match is reused; a larger bitmap of the same
            // config is not.
            if (bitmap.width == width && bitmap.height == height && bitmap.config == config) {
                iterator.remove()
                currentSize -= bitmap.allocationByteCount
                bitmap.eraseColor(Color.TRANSPARENT)
                return bitmap
            }
        }
        return Bitmap.createBitmap(width, height, config)
    }

    @Synchronized
    fun recycle(bitmap: Bitmap?) {
        // Null, already recycled and already pooled bitmaps are skipped, so no bitmap is ever
        // counted twice.
        if (bitmap == null || bitmap.isRecycled || bitmap in bitmaps) return
        val bytes = bitmap.allocationByteCount
        if (!bitmap.isMutable || bytes > maxSize) {
            bitmap.recycle()
            return
        }
        // Evicts from the front until the new bitmap fits. For example, with maxSize 100,
        // currentSize 90 and bytes 30, eviction stops once currentSize is 70 or less.
        while (currentSize + bytes > maxSize && bitmaps.isNotEmpty()) {
            val oldest = bitmaps.removeAt(0)
            currentSize -= oldest.allocationByteCount
            oldest.recycle()
        }
        bitmaps.add(bitmap)
        currentSize += bytes
    }

    companion object {
        @JvmStatic
        val instance: BitmapPool by lazy { BitmapPool(Runtime.getRuntime().maxMemory() / 8) }

        @JvmStatic
        fun obtain(width: Int, height: Int, config: Bitmap.Config): Bitmap = instance.getBitmap(width, height, config)
    }
}
