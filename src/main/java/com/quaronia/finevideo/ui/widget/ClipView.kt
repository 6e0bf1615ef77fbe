/*
 * Shows its picture centre-cropped. cropBitmap shows the given bitmap only when no drawable is set
 * yet; otherwise the current drawable is what gets saved. It then draws the whole view into a
 * canvas scaled by target size over view size, writes the result to a time-named PNG in the cache
 * folder, frees the bitmap and passes the file path to the callback on the same thread.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.quaronia.finevideo.utils.FileUtils
import java.io.File
import java.io.FileOutputStream

/** Shows the picture to cut; cropBitmap saves what the view shows, scaled to the asked size, as a PNG file. */
class ClipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun cropBitmap(bitmap: Bitmap, dstWidth: Int, dstHeight: Int, onCropped: (String) -> Unit) {
        if (drawable == null) setImageBitmap(bitmap)
        val out = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        // Before layout the view is 0x0, and scaling by target over zero would be infinite, so the
        // draw is left unscaled.
        if (width > 0 && height > 0) {
            canvas.scale(dstWidth.toFloat() / width, dstHeight.toFloat() / height)
        }
        draw(canvas)
        val file = File(FileUtils.getCacheDir(), "clip_" + System.currentTimeMillis() + ".png")
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { out.compress(Bitmap.CompressFormat.PNG, 100, it) }
        out.recycle()
        onCropped(file.absolutePath)
    }
}
