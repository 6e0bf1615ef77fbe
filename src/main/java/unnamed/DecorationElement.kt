/*
 * Extends the base sticker element with a separate DecorationView that frames the content view,
 * plus touch targets for four corner handles and a bottom bar. attachToContainer lets the base
 * class create and add the content view invisibly, then posts attachDecoration, which sizes the
 * element and adds the frame view to the same container. From then on updateLayout keeps the frame
 * centred on the content and shows the content, while activate, deactivate, show and onFocusLost
 * switch the frame's visibility. Handle and bar rectangles are derived from expandedRect.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils
import com.teltenex.texiao.substitute.stickerview.DecorationView
import com.teltenex.texiao.substitute.stickerview.ElementContainerView

/**
 * Decoration Element
 *
 */
abstract class DecorationElement(context: Context, stickerType: String) :
    StickerElement2(context, stickerType) {

    val context: Context
    val stickerType: String

    var layoutParams: ViewGroup.MarginLayoutParams
    private var decorationView: DecorationView? = null
    var isEdit = false
    var isSelected = false

    /**
     * Unscaled base-size box centred on the bounds centre plus the translation, grown by the
     * outsets: bounds centred at (500, 400), translation (10, 0) and a 200 by 100 base with zero
     * outsets give Rect(410, 350, 610, 450). Because scaleAndRotate measures against this box, its
     * scale is absolute, not relative to the current scale.
     */
    val selectionBounds: Rect
        get() {
            val percentageX = (bounds?.centerX() ?: 0).toFloat()
            val percentageY = (bounds?.centerY() ?: 0).toFloat()
            val baseX = baseWidth / 2
            val baseY = baseHeight / 2
            val frame = Rect(
                (translateX + percentageX - baseX).toInt(),
                (translateY + percentageY - baseY).toInt(),
                (percentageX + translateX + baseX).toInt(),
                (percentageY + translateY + baseY).toInt()
            )
            return Rect(
                frame.left - outsetStart,
                frame.top - outsetStart,
                frame.right + outsetEnd,
                frame.bottom + outsetEnd
            )
        }

    /**
     * The post defers attachDecoration until the view's message queue runs, after the base call
     * has added the view; if view is null, no frame is ever created.
     */
    override fun attachToContainer(elementContainerView: ElementContainerView?, isEdit: Boolean) {
        this.isEdit = isEdit
        super.attachToContainer(elementContainerView, isEdit)
        view?.post { attachDecoration(this, isEdit) }
    }

    /**
     * The frame starts at zero size and gets its real size in updateLayout, which casts these
     * params to FrameLayout.LayoutParams.
     */
    fun createDecorationView(isEdit: Boolean): DecorationView {
        val dv = DecorationView(context)
        dv.bind(this, isEdit)
        val params = FrameLayout.LayoutParams(0, 0)
        dv.layoutParams = params
        return dv
    }

    /**
     * Only the base update runs until attachDecoration has set decorationView. The frame is the
     * scaled content plus iconSize on each side plus the margins: width 200, scale 1.5, iconSize
     * 72 and zero margins give 300 + 144 = 444, and x is the bounds centre plus translateX minus
     * 222.
     */
    override fun updateLayout() {
        super.updateLayout()
        if (decorationView != null) {
            val frameLayout = decorationView!!.layoutParams
            if (frameLayout != null) {
                val layoutParams = frameLayout as FrameLayout.LayoutParams
                val offset = iconSize * 2
                val baseScaled = this.layoutParams.width * scale
                layoutParams.width =
                    (baseScaled + offset + this.layoutParams.leftMargin + this.layoutParams.rightMargin).toInt()
                val baseScaledY = baseHeight * scale
                layoutParams.height =
                    (baseScaledY + offset + this.layoutParams.topMargin + this.layoutParams.bottomMargin).toInt()
                decorationView!!.x = computeLeftFromCenter(translateX, layoutParams.width)
                decorationView!!.y = computeTopFromCenter(translateY, layoutParams.height)
                decorationView!!.layoutParams = layoutParams
                decorationView!!.rotation = rotation
                decorationView!!.alpha = alpha
                decorationView!!.bringToFront()
                // The base class adds the content view INVISIBLE; it is first shown here, once a
                // frame exists.
                if (view != null && view!!.visibility == View.INVISIBLE) {
                    view!!.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun activate() {
        super.activate()
        decorationView?.visibility = View.VISIBLE
    }

    fun select() {
        isSelected = true
    }

    /**
     * The frame is removed first because the base call sets container to null.
     */
    override fun detachFromContainer() {
        container?.removeView(decorationView)
        super.detachFromContainer()
    }

    /**
     * With the 0 margin set in init, this equals transformedRect until outsetStart or outsetEnd
     * change.
     */
    val expandedRect: Rect
        get() {
            val original = transformedRect
            return Rect(
                original.left - outsetStart,
                original.top - outsetStart,
                original.right + outsetEnd,
                original.bottom + outsetEnd
            )
        }

    /**
     * A square of side iconSize centred on a corner of expandedRect; the halving is integer
     * division, so an odd iconSize gives a square one pixel smaller.
     */
    val bottomRightHandleRect: Rect
        get() {
            val target = expandedRect
            val iconSize = iconSize / 2
            return Rect(
                target.right - iconSize,
                target.bottom - iconSize,
                target.right + iconSize,
                target.bottom + iconSize
            )
        }

    fun show() {
        decorationView?.visibility = View.VISIBLE
        isSelected = true
    }

    override fun deactivate() {
        super.deactivate()
        decorationView?.visibility = View.GONE
    }

    override fun onFocusGained() {
        super.onFocusGained()
    }

    /**
     * Keeps the frame visible; super is not called, so the base focused flag keeps its value.
     */
    override fun onFocusLost() {
        decorationView?.visibility = View.VISIBLE
    }

    /**
     * Half an icon of extra margin lets containsPointPadded accept touches on the parts of the
     * corner handles outside the box.
     */
    override val paddedRect: Rect
        get() {
            val base = expandedRect
            val margins = iconSize / 2
            return Rect(
                base.left - margins,
                base.top - margins,
                base.right + margins,
                base.bottom + margins
            )
        }

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any {
        return super.clone()
    }

    init {
        this.context = context
        this.stickerType = stickerType
        layoutParams = ViewGroup.MarginLayoutParams(0, 0)
        // margin for sticker view
        outsetStart = defaultMargin
        outsetEnd = defaultMargin
    }

    /**
     * Each hit test goes through isPointInRect, which first rotates the touch back about the
     * element's centre.
     */
    fun hitTopLeftHandle(x: Float, y: Float): Boolean {
        return isPointInRect(x, y, topLeftHandleRect)
    }

    fun hitTopRightHandle(x: Float, y: Float): Boolean {
        return isPointInRect(x, y, topRightHandleRect)
    }

    fun onDragRotate(x: Float, y: Float) {
        scaleAndRotate(x, y)
    }

    override fun onScale(rotationAngle: Float, scale: Float) {
        super.onScale(rotationAngle, scale)
    }

    override fun onScaleEnd() {
        super.onScaleEnd()
    }

    val topLeftHandleRect: Rect
        get() {
            val temp = expandedRect
            val iconSize = iconSize / 2
            return Rect(temp.left - iconSize, temp.top - iconSize, temp.left + iconSize, temp.top + iconSize)
        }

    val topRightHandleRect: Rect
        get() {
            val temp = expandedRect
            val iconSize = iconSize / 2
            return Rect(temp.right - iconSize, temp.top - iconSize, temp.right + iconSize, temp.top + iconSize)
        }

    fun hitBottomRightHandle(x: Float, y: Float): Boolean {
        return isPointInRect(x, y, bottomRightHandleRect)
    }

    fun hitBottomLeftHandle(x: Float, y: Float): Boolean {
        return isPointInRect(x, y, bottomLeftHandleRect)
    }

    fun hitBottomBar(x: Float, y: Float): Boolean {
        return isPointInRect(x, y, bottomBarRect)
    }

    /**
     * The scale is the ratio of the touch point's distance from the centre to the half diagonal of
     * selectionBounds. For example, a 100 by 100 box has a half diagonal of about 70.7, so a touch
     * 141.4 away gives scale 2. The result is clamped to between 0.3 and the element's own limit.
     */
    fun scaleAndRotate(x: Float, y: Float) {
        val b = selectionBounds
        val baseX = b.width() / 2.0f
        val baseY = b.height() / 2.0f
        val centerX = b.centerX().toFloat()
        val centerY = b.centerY().toFloat()
        val pivotDist = PointF.length((x - centerX), (y - centerY))
        val baseDist = PointF.length(baseX, baseY)
        scale = (pivotDist / baseDist)
        if (scale < 0.3f) scale = 0.3f
        if (scale > elementMaxScale) scale = elementMaxScale
        // Both atan2 calls take the x offset first, so angles are measured from the downward y
        // axis: for a 100 by 100 box the corner term is 45 degrees, so a touch straight below the
        // centre gives rotation 45.
        val theta = Math.atan2(baseX.toDouble(), baseY.toDouble()) -
                Math.atan2((x - centerX).toDouble(), (y - centerY).toDouble())
        rotation = Math.toDegrees(theta).toFloat()
        rotation = snapRotation(rotation)
    }

    val bottomLeftHandleRect: Rect
        get() {
            val temp = expandedRect
            val iconSize = iconSize / 2
            return Rect(
                temp.left - iconSize,
                temp.bottom - iconSize,
                temp.left + iconSize,
                temp.bottom + iconSize
            )
        }

    /**
     * A band bottomBarHeight tall along the bottom of expandedRect, first inset by minSpan/2 at
     * each end, with the inset replaced when the remainder falls outside 2 to 3 times minSpan.
     * With minSpan 134, a 600 wide box leaves 466, above 402, so the inset becomes 200 and the bar
     * is 200 wide; a 400 wide box leaves 266, below 268, so the inset becomes 80 and the bar is
     * 240 wide.
     */
    val bottomBarRect: Rect
        get() {
            val temp = expandedRect
            var left: Int
            var right: Int
            val centralWidth = temp.right - temp.left
            left = temp.left + minSpan / 2
            right = temp.right - minSpan / 2
            val actual = right - left
            if (actual < 2 * minSpan) {
                val margin = centralWidth / 5
                left = temp.left + margin
                right = temp.right - margin
            } else if (actual > 3 * minSpan) {
                val margin = centralWidth / 3
                left = temp.left + margin
                right = temp.right - margin
            }
            return Rect(
                left,
                temp.bottom - bottomBarHeight,
                right,
                temp.bottom
            )
        }

    /**
     * These sizes are pixel values converted from dp once and shared by every element, so changing
     * one affects all handles and bars.
     */
    companion object {
        const val decorationType = "DecorationElement"
        private var defaultMargin = 0
        var iconSize = SizeUtils.dp2px(24f)
        var minSpan = SizeUtils.dp2px(134f)
        var bottomBarHeight = SizeUtils.dp2px(66f)

        /**
         * Base sizes are taken from the measured view only while still 0, so sizes set earlier are
         * kept. The margins set here are added to the frame size in updateLayout.
         */
        private fun attachDecoration(decoration: DecorationElement, isEdit: Boolean) {
            if (decoration.baseWidth == 0f) {
                decoration.baseWidth = (decoration.view?.measuredWidth ?: 0).toFloat()
            }
            if (decoration.baseHeight == 0f) {
                decoration.baseHeight = (decoration.view?.measuredHeight ?: 0).toFloat()
            }
            val params = ViewGroup.MarginLayoutParams(
                decoration.baseWidth.toInt(),
                decoration.baseHeight.toInt()
            )
            decoration.layoutParams = params
            params.leftMargin = defaultMargin
            params.topMargin = params.leftMargin
            params.rightMargin = params.leftMargin
            params.bottomMargin = params.leftMargin
            decoration.decorationView = decoration.createDecorationView(isEdit)
            val containerView = decoration.container
            containerView?.addView(decoration.decorationView)
        }
    }
}
