/*
 * Scales a bitmap with filtering, optionally recycling the source, and reads a drawable's size by
 * decoding bounds only, without allocating pixels.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import com.blankj.utilcode.util.Utils

/** Bitmap size helpers: scaling to an output size and reading a drawable's pixel size. */
object BitmapScaler {

    fun scale(bitmap: Bitmap, width: Int, height: Int, recycleSource: Boolean): Bitmap {
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        // createScaledBitmap may return the source itself when the size already matches, so the
        // source is recycled only when a different bitmap came back.
        if (recycleSource && scaled != bitmap) bitmap.recycle()
        return scaled
    }

    /** Returns [width, height] of the decoded drawable resource. */
    fun getBitmapSize(@DrawableRes resId: Int): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeResource(Utils.getApp().resources, resId, options)
        // Both values are -1 when the resource cannot be decoded.
        return intArrayOf(options.outWidth, options.outHeight)
    }
}
