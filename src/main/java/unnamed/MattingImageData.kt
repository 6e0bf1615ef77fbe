/*
 * Shows a bitmap as a decoration element; its base size is the width and height passed in, not the
 * bitmap's own.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

/** A matted picture placed on the canvas as a decoration element of the bitmap's size. */
class MattingImageData(
    private val activity: Activity,
    private val bitmap: Bitmap,
    width: Int,
    height: Int,
    private val selected: Boolean
) : DecorationElement(activity, decorationType) {

    init {
        baseWidth = width.toFloat()
        baseHeight = height.toFloat()
        isSelected = selected
    }

    override fun createView(): View = ImageView(activity).apply {
        // FIT_XY stretches the bitmap to fill the whole view, so a size that doesn't match the
        // bitmap distorts it.
        scaleType = ImageView.ScaleType.FIT_XY
        setImageBitmap(bitmap)
    }
}
