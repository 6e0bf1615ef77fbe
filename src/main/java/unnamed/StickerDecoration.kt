/*
 * Adds an on-screen editing frame to a sticker element: a separate decoration view sized around
 * the element, corner handles and a bottom bar used for touch hit-testing, and a preview image.
 * attachTo defers setupDecoration through a post on the element view; that step fills a zero size
 * from measurement, builds the preview, records size and margins in layoutParams and adds the
 * decoration view to the container. updateLayout then sizes, places, rotates and fades that view
 * from the element's scale, offset, degree and alpha, so it has no effect on the frame before
 * setup. Hit rectangles derive from the padded content bounds, while scale and rotation come from
 * a touch point measured against the selection bounds' center.
 */
package unnamed

import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.blankj.utilcode.util.SizeUtils
import com.quaronia.finevideo.ui.widget.stickerview.DecorationView
import com.quaronia.finevideo.ui.widget.stickerview.ElementContainerView

import kotlin.math.atan2

abstract class StickerDecoration(val context: Context, val type: String) :
    StickerElement(context, type) {

    /**
     * Null until setupDecoration runs, so show, select and layout calls made before then leave the
     * frame untouched.
     */
    private var decorationView: DecorationView? = null

    /**
     * Holds the element's logical size plus margins, which updateLayout reads for the frame size;
     * it stays 0 by 0 until setupDecoration replaces it.
     */
    var layoutParams: ViewGroup.MarginLayoutParams =
        ViewGroup.MarginLayoutParams(0, 0)

    var showEdit = false

    var active = false

    /**
     * Both paddings start at defaultMargin, which the companion initialises to 0, so padded and
     * content bounds coincide unless padding changes later.
     */
    init {
        setLeadingPadding(defaultMargin)
        setTrailingPadding(defaultMargin)
    }

    /**
     * Creates the preview ImageView only once, center-cropped and filling its parent, and adds it
     * to the container only when it is not already a child, so repeated calls don't duplicate it;
     * the bitmap is refreshed from getPreviewBitmap on every call.
     */
    fun ensurePreview() {
        if (getPreviewView() == null) {
            setPreviewView(ImageView(context))
            getPreviewView()?.apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
            val container = getContainer()
            val previewView = getPreviewView()
            if (container != null && previewView != null && container.indexOfChild(previewView) == -1) {
                 container.addView(previewView)
            }
        }
        getPreviewView()?.setImageBitmap(getPreviewBitmap())
    }


    /**
     * After the base layout, sizes the frame to the scaled element plus one handle on each side
     * and the margins; for example handleSize 72, width 200, scale 1.5 and zero margins give 2*72
     * + 300 = 444 px, and height uses getElementHeight with the top and bottom margins.
     */
    override fun updateLayout() {
        super.updateLayout()
        // Skipped entirely while the frame is null or has no layout params; createDecorationView
        // gives it FrameLayout params, which the cast below relies on.
        decorationView?.also { view ->
            if (view.layoutParams != null) {
                (view.layoutParams as FrameLayout.LayoutParams).apply {
                    // Inside this apply block, layoutParams resolves to the element's
                    // MarginLayoutParams, while width and height belong to the frame's own params.
                    width =
                        (2 * handleSize + layoutParams.width * getScale() + layoutParams.leftMargin + layoutParams.rightMargin).toInt()
                    height =
                        (2 * handleSize + getElementHeight() * getScale() + layoutParams.topMargin + layoutParams.bottomMargin).toInt()
                    // Position is computed from the element offset and the new frame size, so
                    // width and height must be assigned first.
                    view.x = toViewX(getOffsetX(), width)
                    view.y = toViewY(getOffsetY(), height)
                    // Reassigning the params makes the view pick up its new size.
                    view.layoutParams = this
                    view.rotation = getDegree()
                    view.alpha = getAlpha()
                    // Moves the frame above its sibling views in the container on every layout.
                    view.bringToFront()
                }
                // An element view left INVISIBLE is revealed once its frame has been laid out; a
                // GONE view is left as it is.
                if (getElementView()?.visibility == View.INVISIBLE) {
                    getElementView()!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only the frame is made visible here; the element and preview views are untouched.
     */
    override fun makeVisible() {
        decorationView?.visibility = View.VISIBLE
    }



    override fun onDrag(deltaX: Float, deltaY: Float) {
        super.onDrag(deltaX, deltaY)
    }

    override fun onShow() {
        super.onShow()
        decorationView?.visibility = View.VISIBLE
        getPreviewView()?.visibility = View.VISIBLE
    }

    /**
     * GONE also removes the frame from layout; unlike onShow, the preview view keeps its current
     * visibility.
     */
    override fun onHide() {
        super.onHide()
        decorationView?.visibility = View.GONE

    }

    override fun onStart() {
        super.onStart()
    }

    override fun onEnd() {
        super.onEnd()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    fun activate() {
        active = true
    }


    /**
     * Sets the same flag as activate, but also reveals the frame.
     */
    fun select() {
        decorationView?.visibility = View.VISIBLE
        active = true
    }

    /**
     * The frame sits in the container beside the element, so it is detached here before the base
     * removal runs; this step is skipped when there is no container.
     */
    override fun onRemoved() {
        getContainer()?.removeView(decorationView)
        super.onRemoved()
    }

    /**
     * Each touch test checks the point with isInRect against one of the rectangles below, all
     * built from getPaddedBounds.
     */
    fun isTouchInBottomBar(x: Float, y: Float): Boolean = isInRect(
        x, y, getBottomBarRect()
    )

    fun isTouchInBottomRight(x: Float, y: Float): Boolean =
        isInRect(
            x, y, getBottomRightHandleRect()
        )

    fun isTouchInTopLeft(x: Float, y: Float): Boolean =
        isInRect(x, y, getTopLeftHandleRect())

    fun isTouchInTopRight(x: Float, y: Float): Boolean =
        isInRect(x, y, getTopRightHandleRect())

    fun isTouchInBottomLeft(x: Float, y: Float): Boolean =
        isInRect(x, y, getBottomLeftHandleRect())


    /**
     * Delegates directly to updateScaleAndRotation.
     */
    fun scaleAndRotate(x: Float, y: Float) {
        updateScaleAndRotation(x, y)
    }

    /**
     * Scale is the touch distance from the selection-bounds center divided by that frame's half
     * diagonal, clamped to the range 0.3 to getMaxScale with the minimum applied first; a 200x100
     * frame has a half diagonal of 111.8, so a touch 200,100 px from center gives 2.0.
     */
    fun updateScaleAndRotation(x: Float, y: Float) {
        val frame = getSelectionBounds()
        val originHalfWidth = frame.width() / 2f
        val originHalfHeight = frame.height() / 2f
        val centerX = frame.centerX()
        val centerY = frame.centerY()
        val sX = x - centerX
        val sY = y - centerY
        val diagonalLength = PointF.length(sX, sY)
        val minScale = 0.3f
        val maxScale = StickerElement.getMaxScale()
        setScale(diagonalLength / PointF.length(originHalfWidth, originHalfHeight))
        setScale(if (getScale() < minScale) minScale else getScale())

        setScale(if (getScale() > maxScale) maxScale else getScale())
        // Rotation is the angle between the frame's corner direction and the touch direction, both
        // measured as atan2(x, y); a touch along the corner diagonal gives 0°, and a touch
        // straight below center on that frame gives atan2(100, 50) ≈ 63.4°.
        val rad1 = atan2(originHalfWidth.toDouble(), originHalfHeight.toDouble())
        val rad2 = atan2((x - centerX).toDouble(), (y - centerY).toDouble())
        val degree = Math.toDegrees(rad1 - rad2).toFloat()
        setDegree(degree)
        // The raw difference can lie anywhere in (-180, 270] degrees, so it is passed through
        // normalizeDegree.
        setDegree(StickerElement.normalizeDegree(getDegree()))
    }

    /**
     * Centers the unscaled element size on the container center shifted by the offset, then adds
     * leading padding to left and top and trailing padding to right and bottom; a missing
     * container rect counts as center 0,0. For example, center 540,960, offset 10,-20, element
     * 200x100 and zero padding give 450,890,650,990.
     */
    fun getSelectionBounds(): Rect {
        val center = getContainerRect()
        val centerX = center?.centerX() ?: 0
        val centerY = getContainerRect()?.centerY() ?: 0
        val halfWidth = getElementWidth() / 2.0f
        val halfHeight = getElementHeight() / 2.0f
        val frame = Rect(
            (centerX + getOffsetX() - halfWidth).toInt(),
            (centerY + getOffsetY() - halfHeight).toInt(),
            (centerX + getOffsetX() + halfWidth).toInt(),
            (centerY + getOffsetY() + halfHeight).toInt()
        )
        return Rect(
            frame.left - getLeadingPadding(),
            frame.top - getLeadingPadding(),
            frame.right + getTrailingPadding(),
            frame.bottom + getTrailingPadding()
        )
    }

    /** padded bounds grown by half a handle on every side */
    override fun getTouchBounds(): Rect {
        // Growing by half a handle keeps the outer half of each corner handle, which straddles the
        // padded edge, inside the touch area; 72 px handles add 36 px per side.
        val frame: Rect = getPaddedBounds()
        return Rect(
            frame.left - handleSize / 2,
            frame.top - handleSize / 2,
            frame.right + handleSize / 2,
            frame.bottom + handleSize / 2
        )
    }

    /** bottom bar hit detection rect */
    fun getBottomBarRect(): Rect {
        // Starts inset by half a control on each side. If the remaining width is under two
        // controls, the bar switches to the middle three fifths of the frame; if it is over three
        // controls, to the middle third. With controlWidth 402, a 1000 px frame leaves 598, so the
        // bar spans 200..800, while a 1400 px frame keeps its 201 px insets.
        val frame: Rect = getPaddedBounds()
        val width = frame.right - frame.left
        var left = frame.left + controlWidth / 2
        var right = frame.right - controlWidth / 2
        val usedWidth = right - left
        if (usedWidth < controlWidth * 2) {
            val unitWidth = width / 5
            left = frame.left + unitWidth
            right = frame.right - unitWidth
        } else if (usedWidth > controlWidth * 3) {
            val unitWidth = width / 3
            left = frame.left + unitWidth
            right = frame.right - unitWidth
        }
        // The bar is controlHeight tall and ends flush with the bottom edge of the padded frame.
        val top = frame.bottom - controlHeight
        val bottom = frame.bottom
        return Rect(left, top, right, bottom)
    }

    /** top	left hit detection rect */
    fun getTopLeftHandleRect(): Rect {
        // Each corner handle rect is a square of handleSize (exactly so for even sizes) centered
        // on that corner of the padded bounds.
        val frame: Rect = getPaddedBounds()
        return Rect(
            frame.left - handleSize / 2,
            frame.top - handleSize / 2,
            frame.left + handleSize / 2,
            frame.top + handleSize / 2
        )
    }

    /** top	right hit detection rect */
    fun getTopRightHandleRect(): Rect {
        val frame: Rect = getPaddedBounds()
        return Rect(
            frame.right - handleSize / 2,
            frame.top - handleSize / 2,
            frame.right + handleSize / 2,
            frame.top + handleSize / 2
        )
    }

    /** bottom	left hit detection rect */
    fun getBottomLeftHandleRect(): Rect {
        val frame: Rect = getPaddedBounds()
        return Rect(
            frame.left - handleSize / 2,
            frame.bottom - handleSize / 2,
            frame.left + handleSize / 2,
            frame.bottom + handleSize / 2
        )
    }

    /** bottom right hit detection rect */
    fun getBottomRightHandleRect(): Rect {
        val frame: Rect = getPaddedBounds()
        return Rect(
            frame.right - handleSize / 2,
            frame.bottom - handleSize / 2,
            frame.right + handleSize / 2,
            frame.bottom + handleSize / 2
        )
    }

    /**
     * Expands getContentBounds by the same leading and trailing padding as getSelectionBounds;
     * every handle, bar and touch rect derives from this.
     */
    fun getPaddedBounds(): Rect {
        val frame: Rect = getContentBounds()
        return Rect(
            frame.left - getLeadingPadding(),
            frame.top - getLeadingPadding(),
            frame.right + getTrailingPadding(),
            frame.bottom + getTrailingPadding()
        )
    }

    /**
     * showEdit is stored before the base attach. Setup is posted to the element view so that it
     * runs later on the UI thread, and it is never scheduled when the element view is null.
     */
    override fun attachTo(view: ElementContainerView?, showEdit: Boolean) {
        this.showEdit = showEdit
        super.attachTo(view, showEdit)
        getElementView()?.post {
            setupDecoration(this, showEdit)
        }
    }


    companion object {
        const val TAG = "DecorationElement"

        /**
         * Each call creates and adds a new frame. A zero width or height is filled from the
         * element view's measured size, or 0 if the view is missing, and the preview is added
         * before the frame, so the frame ends up above it in the container.
         */
        private fun setupDecoration(decorationElement: StickerDecoration, showEdit: Boolean) {
            if (decorationElement.getElementWidth() == 0f) {
                decorationElement.setElementWidth(decorationElement.getElementView()?.measuredWidth ?: 0)
            }
            if (decorationElement.getElementHeight() == 0f) {
               decorationElement.setElementHeight(decorationElement.getElementView()?.measuredHeight ?: 0)
            }
            decorationElement.ensurePreview()

            // Params are rebuilt from the now-known element size, with defaultMargin on all sides.
            decorationElement.layoutParams =
                ViewGroup.MarginLayoutParams(decorationElement.getElementWidth().toInt(), decorationElement.getElementHeight().toInt())
            decorationElement.layoutParams.apply {
                leftMargin = defaultMargin
                topMargin = defaultMargin
                rightMargin = defaultMargin
                bottomMargin = defaultMargin
            }

            decorationElement.decorationView = decorationElement.createDecorationView(showEdit)
            decorationElement.getContainer()?.addView(decorationElement.decorationView)

        }

        /**
         * Shared by every instance and converted from dp at the current density when the companion
         * initialises; reassigning one changes handle, touch and bar rects for all stickers.
         */
        var handleSize: Int = SizeUtils.dp2px(24f)
        var controlWidth: Int = SizeUtils.dp2px(134f)
        var controlHeight: Int = SizeUtils.dp2px(66f)
        private var defaultMargin: Int = 0
    }

    /**
     * The 0 by 0 FrameLayout params are a placeholder that updateLayout overwrites; they also
     * satisfy its non-null check and cast.
     */
    fun createDecorationView(showEdit: Boolean): DecorationView {
        return DecorationView(context).apply {
            initView(this@StickerDecoration, showEdit)
            layoutParams = FrameLayout.LayoutParams(0, 0)
        }
    }
}
