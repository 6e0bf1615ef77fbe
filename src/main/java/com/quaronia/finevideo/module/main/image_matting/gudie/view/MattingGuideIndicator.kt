package com.quaronia.finevideo.module.main.image_matting.gudie.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import com.zhpan.indicator.base.BaseIndicatorView
import unnamed.dpToPx
import unnamed.StringDecoder

class MattingGuideIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : BaseIndicatorView(context, attributeSet, defStyle) {

    private var indicatorWidth = 0
    private var indicatorHeight = 0
    private var drawX = 0 //开始画图点的X坐标

    private val selectedColor = Color.parseColor(StringDecoder.decode("", ""))
    private val normalColor = Color.parseColor(StringDecoder.decode("", ""))

    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = normalColor
        style = Paint.Style.FILL
    }

    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = selectedColor
        style = Paint.Style.FILL
    }

    private val spacing = 8F.dpToPx(context)
    private val dotRadius = 3F.dpToPx(context)
    private val pillHalfWidth = 8F.dpToPx(context)

    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawX = 0
        val pageSize = getPageSize()
        for (i in 0 until  pageSize) {
            // 选中状态
            if (i == getCurrentPosition()) {
                rect.top = 0f
                rect.bottom = indicatorHeight.toFloat()
                rect.left = drawX.toFloat()
                rect.right = rect.left + pillHalfWidth * 2
                canvas.drawRoundRect(rect, dotRadius.toFloat(), dotRadius.toFloat(), selectedPaint)
                drawX += pillHalfWidth * 2
            } else {
                // 未选中状态
                canvas.drawCircle(
                    drawX.toFloat() + dotRadius,
                    getDrawCenterY().toFloat(),
                    dotRadius.toFloat(),
                    normalPaint
                )
                drawX += dotRadius * 2
            }
            drawX += spacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val pageSize = getPageSize()
        val width = pillHalfWidth * 2 + dotRadius * 2 * (pageSize - 1) + spacing * pageSize - 1
        val height = dotRadius * 2
        indicatorWidth = width
        indicatorHeight = height
        val exactlyMeasureWidth: Int =
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec))
        val exactlyMeasureHeight: Int =
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(heightMeasureSpec))
        setMeasuredDimension(exactlyMeasureWidth, exactlyMeasureHeight)
    }

    private fun getDrawCenterY(): Int {
        return indicatorHeight / 2
    }
}
