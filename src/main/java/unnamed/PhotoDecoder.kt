/*
 * Reads a photo file into a bitmap, optionally shrunk by a power-of-two sample size, then turns it
 * by its EXIF rotation.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface

/** Decodes a photo file upright (EXIF orientation applied), optionally down-sampled to fit 1920px. */
object PhotoDecoder {

    private const val MAX_SIDE = 1920

    fun decodeFile(path: String?, sampled: Boolean): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val options = BitmapFactory.Options()
        // The first pass reads only the bounds, and the sample doubles until both sides fit, so
        // 4000x3000 gives 4 and a bitmap near 1000x750.
        if (sampled) {
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, options)
            var sample = 1
            while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) sample *= 2
            options.inSampleSize = sample
            options.inJustDecodeBounds = false
        }
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return null
        // A failed EXIF read counts as no rotation.
        val degrees = try {
            ExifInterface(path).rotationDegrees
        } catch (e: Exception) {
            0
        }
        if (degrees == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        // createBitmap may hand back the same bitmap, so the original is recycled only when a new
        // copy was made.
        if (rotated != bitmap) bitmap.recycle()
        return rotated
    }
}
