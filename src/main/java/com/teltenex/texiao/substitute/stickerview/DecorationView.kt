/*
 * Draws only while bound to an element in edit mode. bind stores both values and triggers a
 * redraw.
 */
package com.teltenex.texiao.substitute.stickerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import unnamed.DecorationElement

/** The frame drawn around a decoration element, with its four corner handles while editing. */
class DecorationView(context: Context) : View(context) {
    private var element: DecorationElement? = null
    private var isEdit = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = 3f
    }

    fun bind(element: DecorationElement, isEdit: Boolean) {
        this.element = element
        this.isEdit = isEdit
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (element == null || !isEdit) return
        // The frame is inset by half the icon size so the corner circles, of radius r centred on
        // the frame's corners, stay inside the view. For example, iconSize 40 gives r 20 and a
        // frame from 20 to width minus 20.
        val r = DecorationElement.iconSize / 2f
        paint.style = Paint.Style.STROKE
        canvas.drawRect(r, r, width - r, height - r, paint)
        paint.style = Paint.Style.FILL
        for ((x, y) in listOf(r to r, width - r to r, r to height - r, width - r to height - r)) {
            canvas.drawCircle(x, y, r, paint)
        }
    }
}
