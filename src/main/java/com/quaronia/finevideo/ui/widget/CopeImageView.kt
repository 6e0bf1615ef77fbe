/*
 * Shows the given bitmap and reveals the view registered through setAlpahView. A picture set
 * before that registration leaves the frame view as it was.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

/** The picture placed under the crop frame; the frame view (alpha view) is shown once a picture is set. */
class CopeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    private var alphaView: View? = null

    fun setAlpahView(view: View) {
        alphaView = view
    }

    fun setImageFromFilePath(bitmap: Bitmap) {
        setImageBitmap(bitmap)
        alphaView?.visibility = View.VISIBLE
    }
}
