package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import com.quaronia.finevideo.AppContext

internal class SelectionBorderDrawable(private val selected: Boolean) : ShapeDrawable() {
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPath = Path()
    private var borderRect = RectF()

    private var indicatorRect = RectF()
    private var  indicatorPath = Path()

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var halfStrokeWidth = 0f

    init {
        borderPaint.strokeWidth = strokeWidthPx
        borderPaint.style = Paint.Style.STROKE
        borderPaint.isDither = true
        halfStrokeWidth = borderPaint.strokeWidth * 0.5f
        val color = borderColor
        borderPaint.color = color
        fillPaint.color = color
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        fillPaint.isDither = true
    }


    override fun draw(canvas: Canvas) {
        if (selected){
            canvas.drawPath(borderPath, borderPaint)
        }else{
            fillPaint.color = unselectedColor
        }
        canvas.drawPath(indicatorPath, fillPaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        borderPath.reset()
        indicatorPath.reset()
        borderRect.set(
            bounds.left.toFloat() + halfStrokeWidth,
            bounds.top.toFloat() + halfStrokeWidth,
            bounds.right.toFloat() - halfStrokeWidth,
            bounds.bottom.toFloat() - halfStrokeWidth
        )
        borderPath.addRoundRect(borderRect, cornerRadius, cornerRadius, Path.Direction.CW)

        indicatorRect.set(
            bounds.left.toFloat(),
            bounds.bottom.toFloat() - 20.intDpToPxFloat(AppContext.getContext()),
            bounds.right.toFloat(),
            bounds.bottom.toFloat()
        )
        indicatorPath.addRoundRect(indicatorRect, cornerRadii, Path.Direction.CW)
    }

    companion object {
        val strokeWidthPx = 1.intDpToPxFloat(AppContext.getContext())
        val cornerRadius = 3.intDpToPxFloat(AppContext.getContext())
        val unselectedColor = Color.parseColor(StringDecoder.decode("", ""))

        val borderColor = Color.parseColor(StringDecoder.decode("", ""))

        // Only the bottom corners of the indicator are rounded
        val cornerRadii:FloatArray  = floatArrayOf(    0f, 0f,0f,0f,
            cornerRadius, cornerRadius, cornerRadius, cornerRadius)
    }
}
