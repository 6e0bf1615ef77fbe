/*
 * Shows an image decoded from a content Uri, fitted into the view. It zooms by scaling the whole
 * view, from 10% to 400%. Picking an image is up to the host: addImage calls onRequestImage, and
 * setImage shows whatever Uri it is given. toBitmap draws the view into a bitmap of its own size,
 * applying the same zoom about the centre.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The picture of the image editor: shows the picked image at a zoom the user sets; asks its
 * host for an image through [onRequestImage].
 */
class ImageEditView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    var imageUri: Uri? = null
        private set
    private var zoom = 100

    /** Called when the view wants an image picked for it. */
    var onRequestImage: ((ImageEditView) -> Unit)? = null

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setImage(uri: Uri?) {
        imageUri = uri
        // The stream is closed after decoding. A null Uri, or a null stream from the resolver,
        // clears the picture.
        setImageBitmap(uri?.let { context.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) })
    }

    /** Asks for an image when there is none yet, or always when [replace]. */
    fun addImage(replace: Boolean) {
        if (replace || imageUri == null) {
            onRequestImage?.invoke(this)
        }
    }

    fun replaceImage() = addImage(true)

    fun removeImage() = setImage(null)

    /** Removes the image and its zoom. */
    fun clearImage() {
        setImage(null)
        zoom = 100
        applyZoom()
    }

    /** Changes the zoom by [diff] percent. */
    fun applyProgress(diff: Int, fromUser: Boolean) {
        // Example: zoom 380 with diff 50 becomes 400, and zoom 20 with diff -15 becomes 10.
        zoom = (zoom + diff).coerceIn(10, 400)
        applyZoom()
    }

    private fun applyZoom() {
        // The zoom is set as the view's own scale about its pivot, so the view's drawn area grows
        // with it, not just the bitmap.
        scaleX = zoom / 100f
        scaleY = zoom / 100f
    }

    /** The picture as shown, at the view's size and zoom. */
    fun toBitmap(): Bitmap {
        // At least 1x1, because createBitmap rejects a zero size on a view not yet laid out.
        val bitmap = Bitmap.createBitmap(width.coerceAtLeast(1), height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // View.draw does not apply the view's own scaleX and scaleY, so the canvas scales about
        // the centre to match what is on screen.
        canvas.scale(scaleX, scaleY, width / 2f, height / 2f)
        draw(canvas)
        return bitmap
    }
}
