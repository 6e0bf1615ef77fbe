/*
 * Center-crop resize of a bitmap to an exact output size.
 */
package unnamed

import android.graphics.Bitmap

object BitmapUtils {

    /** Scales [bitmap] to cover width x height, keeping its aspect, and crops the middle. */
    fun scaleAndCrop(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        // The larger ratio makes both sides cover the target. A 200x100 bitmap fitted to 100x100
        // gives scale 1.0, stays 200x100, and is cropped starting at x 50.
        val scale = maxOf(width.toFloat() / bitmap.width, height.toFloat() / bitmap.height)
        // maxOf keeps rounding from leaving a side one pixel short of the target.
        val scaledW = maxOf(width, Math.round(bitmap.width * scale))
        val scaledH = maxOf(height, Math.round(bitmap.height * scale))
        val scaled = Bitmap.createScaledBitmap(bitmap, scaledW, scaledH, true)
        return Bitmap.createBitmap(scaled, (scaledW - width) / 2, (scaledH - height) / 2, width, height)
    }
}
