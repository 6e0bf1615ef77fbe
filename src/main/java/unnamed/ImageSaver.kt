/*
 * save() creates parent folders and writes at quality 100, returning compress's result or false on
 * any exception. resize() returns null for a recycled bitmap or a non-positive size.
 */
package unnamed

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Writes bitmaps to files (PNG or JPEG) and scales them to an output size. */
object ImageSaver {

    @JvmOverloads
    fun save(bitmap: Bitmap, path: String, isPng: Boolean = true): Boolean {
        return try {
            File(path).parentFile?.mkdirs()
            FileOutputStream(path).use {
                // Quality 100 matters only for JPEG; PNG is lossless and ignores it.
                bitmap.compress(if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, 100, it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun resize(bitmap: Bitmap, width: Int, height: Int): Bitmap? {
        if (bitmap.isRecycled || width <= 0 || height <= 0) return null
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }
}
