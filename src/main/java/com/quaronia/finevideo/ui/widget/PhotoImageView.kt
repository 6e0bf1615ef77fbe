/*
 * Keeps the whole picture transform in the image matrix. fitImage resets it to cover the view,
 * centred, whenever the file or the view size changes. Gestures post moves and scales onto a copy,
 * which is then set back. currentMatrix and cropRect return copies, so a caller can map bitmap to
 * view without changing what is shown.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows the photo at [filePath] fitted into the view; the user moves and pinch-scales it. The
 * current image matrix and the crop rect (the view's bounds) say what part is kept on save.
 */
class PhotoImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var filePath: String? = null
        set(value) {
            field = value
            // A null or empty path clears the picture. fitImage then returns early, as there is no
            // drawable.
            setImageBitmap(if (value.isNullOrEmpty()) null else BitmapFactory.decodeFile(value))
            fitImage()
        }

    /**
     * A new Matrix each call; editing it does not move the picture.
     */
    val currentMatrix: Matrix get() = Matrix(imageMatrix)

    val cropRect: Rect get() = Rect(0, 0, width, height)

    private var lastX = 0f
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scales about the fingers' focus point, on top of the current transform, so steps
            // compound: two steps of 1.1 give 1.21.
            val m = Matrix(imageMatrix)
            m.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageMatrix = m
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitImage()
    }

    private fun fitImage() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // maxOf makes the image cover the view. A 1000x500 photo in a 500x500 view gets scale 1
        // and a shift of -250 in x, overflowing 250 px on each side.
        val scale = maxOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        val m = Matrix()
        m.postScale(scale, scale)
        m.postTranslate((width - d.intrinsicWidth * scale) / 2f, (height - d.intrinsicHeight * scale) / 2f)
        imageMatrix = m
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger that stays becomes the anchor, so the next move does not jump:
                // lifting pointer 0 keeps pointer 1.
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
            }
            // Pans only with one finger and no pinch in progress, following pointer 0.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                val m = Matrix(imageMatrix)
                m.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = m
                lastX = event.x
                lastY = event.y
            }
        }
        // Always consumes the touch, so the view receives the rest of the gesture.
        return true
    }
}
