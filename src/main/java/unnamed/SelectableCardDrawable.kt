package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable

import com.quaronia.finevideo.AppContext

class SelectableCardDrawable(
    /** 是否选中 */
    private val selected: Boolean
) : GradientDrawable() {
    private var strokeInset: Float = 0f
    private val borderPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val borderPath: Path = Path()
    private var borderRect: RectF = RectF()
    private var footerRect: RectF = RectF()
    private var footerPath: Path = Path()

    init {
        // 设置圆角半径
        setCornerRadius(10.intDpToPxFloat(AppContext.getContext()))
        // 选中时设置背景色
        if (selected) {
            setColor(Color.parseColor("#FDF8FE"))
        }

        // 配置边框画笔（描边）
        borderPaint.apply {
            strokeWidth = SelectableCardDrawable.strokeWidth
            style = Paint.Style.STROKE
            isDither = true
        }
    }

    /** 底部填充画笔 */
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL_AND_STROKE
        isDither = true
    }

    override fun draw(canvas: Canvas) {
        // 绘制默认背景（如纯色）

        super.draw(canvas)

        if (!selected){
            fillPaint.color =Color.parseColor("#F5F5F5")

                borderPaint.apply {
                    color =Color.parseColor("#DCDCDC")
                    strokeWidth = 1.intDpToPxFloat(AppContext.getContext())
                }
        }

        // 绘制圆角边框
        canvas.drawPath(borderPath, borderPaint)
        // 绘制底部填充区域（如卡片脚部）
        canvas.drawPath(footerPath, fillPaint)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        if (selected) {
            // 设置渐变着色器
            borderPaint.shader = LinearGradient(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.top.toFloat(),
                Color.parseColor("#3453FF"),
                Color.parseColor("#E675FF"),
                Shader.TileMode.CLAMP
            )
            // 底部填充区域渐变
            fillPaint.shader = LinearGradient(
                bounds.left.toFloat(),
                bounds.top.toFloat(),
                bounds.right.toFloat(),
                bounds.top.toFloat(),
                Color.parseColor("#3453FF"),
                Color.parseColor("#E675FF"),
                Shader.TileMode.CLAMP
            )
        }else{
            fillPaint.color =Color.parseColor("#F5F5F5")
                borderPaint.apply {
                    color =Color.parseColor("#DCDCDC")
                    strokeWidth = 1.intDpToPxFloat(AppContext.getContext())
                }
        }


        // 计算边框内缩值（确保边框完全显示）
        strokeInset = borderPaint.strokeWidth * 0.5f

        // 更新边框矩形区域
        borderRect.set(
            bounds.left + strokeInset,
            bounds.top + strokeInset,
            bounds.right - strokeInset,
            bounds.bottom - strokeInset,
        )


        // 创建路径：矩形 + 圆角
        borderPath.reset()
        borderPath.addRoundRect(borderRect, SelectableCardDrawable.cornerRadius, SelectableCardDrawable.cornerRadius, Path.Direction.CW)
        // 创建底部区域路径（带底部圆角）
        footerRect.set(
            bounds.left.toFloat(),
            bounds.bottom - 25.intDpToPxFloat(AppContext.getContext()),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
        )
        footerPath.reset()
        footerPath.addRoundRect(footerRect, SelectableCardDrawable.cornerRadii, Path.Direction.CW)
    }

    companion object {
        /** 固定参数定义 */
        val strokeWidth = 2.intDpToPxFloat(AppContext.getContext()) // 边框宽度
        val cornerRadius = 10.intDpToPxFloat(AppContext.getContext()) // 卡片圆角半径
        val cornerRadii = floatArrayOf(
            0f, 0f, 0f, 0f, // 顶部圆角为0（不绘制）
            cornerRadius, cornerRadius, cornerRadius, cornerRadius // 底部圆角
        )
    }

}
