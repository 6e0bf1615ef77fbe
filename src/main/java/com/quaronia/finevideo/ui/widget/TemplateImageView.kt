/*
 * Works in slot coordinates. baseMatrix fits the image to cover a bitmapWidth x bitmapHeight slot,
 * extraMatrix holds the user's drags, and only then is the result scaled by view width over slot
 * width to show on screen. Both matrices stay in slot units whatever the view's size. applyMatrix
 * must run again after either one changes.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * A template's picture slot: the image at [filePath] is drawn with [baseMatrix] (fit into a
 * bitmapWidth x bitmapHeight slot) followed by [extraMatrix] (the user's moves).
 */
class TemplateImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Slot size. Set it before filePath, since the fit is computed only there.
     */
    var bitmapWidth: Int = 544
    var bitmapHeight: Int = 960
    val baseMatrix = Matrix()
    val extraMatrix = Matrix()

    var filePath: String? = null
        set(value) {
            field = value
            val bitmap = if (value.isNullOrEmpty()) null else BitmapFactory.decodeFile(value)
            setImageBitmap(bitmap)
            // A new file drops the old fit and all drags.
            baseMatrix.reset()
            extraMatrix.reset()
            if (bitmap != null) {
                // Example: a 1080x1080 image in a 544x960 slot gets scale max(0.504, 0.889) =
                // 0.889. It becomes 960x960 and is shifted -208 in x.
                val scale = maxOf(bitmapWidth.toFloat() / bitmap.width, bitmapHeight.toFloat() / bitmap.height)
                baseMatrix.postScale(scale, scale)
                baseMatrix.postTranslate((bitmapWidth - bitmap.width * scale) / 2f, (bitmapHeight - bitmap.height * scale) / 2f)
            }
            applyMatrix()
        }

    private var lastX = 0f
    private var lastY = 0f

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    /** Shows the slot scaled to the view's width. */
    private fun applyMatrix() {
        val m = Matrix(baseMatrix)
        m.postConcat(extraMatrix)
        if (width > 0) {
            // Example: a view 272 px wide shows the 544-wide slot at half size.
            val viewScale = width.toFloat() / bitmapWidth
            m.postScale(viewScale, viewScale)
        }
        imageMatrix = m
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                // Screen moves are converted back to slot units: with the view at half the slot
                // width, a 10 px drag moves the image 20 slot px.
                val viewScale = if (width > 0) bitmapWidth.toFloat() / width else 1f
                extraMatrix.postTranslate((event.x - lastX) * viewScale, (event.y - lastY) * viewScale)
                lastX = event.x
                lastY = event.y
                applyMatrix()
            }
        }
        return true
    }
}
