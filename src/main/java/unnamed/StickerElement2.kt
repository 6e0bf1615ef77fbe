/*
 * Holds one sticker's transform state, namely scale, rotation, translation and an unscaled base
 * size measured from the centre of bounds, and pushes it onto an Android View inside an
 * ElementContainerView. attachToContainer builds the view through createView on the first call and
 * otherwise reruns updateLayout, which applies scale and a clamped translation, then rotation.
 * Gesture code feeds applyScaleAndRotation and translate, and hit tests go through isPointInRect.
 * A null bounds puts the centre at 0, 0, so updateBounds should come before layout.
 */
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.teltenex.texiao.substitute.stickerview.ElementContainerView

/**
 * 基础元素
 *
 */
abstract class StickerElement2(private val context: Context, stickerType: String) : Cloneable {

    var bounds: Rect? = null
    var scale = 1f
    var rotation = 0f
    var translateX = 0f
    var translateY = 0f
    var baseWidth = 0f
    var baseHeight = 0f
    var alpha = 1.0f
    var container: ElementContainerView? = null
    var view: View? = null
    private var visible = false
    private var focused = false
    private var scaled = false
    var outsetStart = 0
    var outsetEnd = 0
    private var enabled = false
    private var resizeMode = false
    var state = -1

    /**
     * translationX places the unscaled view's left edge, with scaling applied on top: bounds 1000
     * wide, baseWidth 200 and translateX 50 give 500 + 50 - 100 = 450. An out-of-range translation
     * is first pinned to the limit on its side, changing the stored value.
     */
    fun applyTransform() {
        view?.scaleX = scale
        view?.scaleY = scale
        if (!isXInBounds) {
            if (translateX < 0) translateX = -1 * maxTranslateX else translateX = maxTranslateX
        }
        view?.translationX = computeLeftFromBaseWidth(translateX)
        if (!isYInBounds) {
            if (translateY < 0) translateY = -1 * maxTranslateY else translateY = maxTranslateY
        }
        view?.translationY = computeCenteredY(translateY)
    }

    open fun updateLayout() {
        // Nothing in this class sets resizeMode to true, so applyTransform is the branch taken
        // here.
        if (resizeMode) {
            updateViewSize()
        } else {
            applyTransform()
        }
        view?.rotation = rotation
    }

    fun translate(deltaX: Float, deltaY: Float) {
        translateX += deltaX
        translateY += deltaY
    }

    /**
     * paddedRect, the translation limits and the rotation pivot in isPointInRect all derive from
     * this scaled box.
     */
    val transformedRect: Rect
        get() {
            val percentageX = (bounds?.centerX() ?: 0).toFloat()
            val percentageY = (bounds?.centerY() ?: 0).toFloat()
            val baseX = scale * baseWidth / 2
            val baseY = scale * baseHeight / 2
            return Rect(
                (percentageX + translateX - baseX).toInt(),
                (percentageY + translateY - baseY).toInt(),
                (percentageX + translateX + baseX).toInt(),
                (percentageY + translateY + baseY).toInt()
            )
        }

    open val paddedRect: Rect
        get() {
            var target = transformedRect
            target = Rect(
                target.left - outsetStart,
                target.top - outsetStart,
                target.right + outsetEnd,
                target.bottom + outsetEnd
            )
            return target
        }

    fun updateBounds(bounds: Rect?) {
        this.bounds = bounds
    }

    open fun activate() {
        state = 0
        visible = true
        view?.bringToFront()
    }

    /**
     * Rotating the touch by -rotation moves it into the element's unrotated frame so rect can stay
     * axis-aligned; coordinates are truncated to Int, and Rect.contains excludes the right and
     * bottom edges.
     */
    fun isPointInRect(x: Float, y: Float, rect: Rect): Boolean {
        var point = PointF(x, y)
        if (rotation != 0f) {
            // rotate touch point to match with sticker
            val m = Matrix()
            m.postRotate(-rotation, transformedRect.centerX().toFloat(), transformedRect.centerY().toFloat())
            val p = floatArrayOf(x, y)
            m.mapPoints(p)
            point = PointF(p[0], p[1])
        }
        return rect.contains(point.x.toInt(), point.y.toInt())
    }

    open fun detachFromContainer() {
        container?.removeView(view)
        container = null
    }

    abstract fun createView(): View
    open fun onScale(rotationAngle: Float, scale: Float) {
        applyScaleAndRotation(rotationAngle, scale)
        scaled = true
    }

    open fun prepareView() {}
    /**
     * A current scale of 2.5 times a factor of 2 gives 5, clamped to the 4.0 limit. Kotlin's %
     * keeps the sign, so rotation stays strictly between -360 and 360.
     */
    fun applyScaleAndRotation(rotationAngle: Float, scale: Float) {
        this.scale = (this.scale * scale).coerceAtLeast(MIN_SCALE)
            .coerceAtMost(elementMaxScale)
        rotation = (rotation + rotationAngle) % 360
    }

    open fun onScaleEnd() {
        scaled = false
    }

    /**
     * A base size of 0 becomes WRAP_CONTENT so the new view measures itself. The view is added
     * INVISIBLE, and container must be non-null or the !! throws.
     */
    open fun attachToContainer(container: ElementContainerView?, isEdit: Boolean) {
        this.container = container
        if (view == null) {
            prepareView()
            val width: Int
            val height: Int
            view = createView()
            width = if (baseWidth == 0f) ViewGroup.LayoutParams.WRAP_CONTENT else baseWidth.toInt()
            height = if (baseHeight == 0f) ViewGroup.LayoutParams.WRAP_CONTENT else baseHeight.toInt()
            val lp = FrameLayout.LayoutParams(width, height)
            view!!.layoutParams = lp
            this.container!!.addView(view)
            view!!.visibility = View.INVISIBLE
        } else {
            updateLayout()
        }
    }

    /**
     * Pins the translation like applyTransform but does not set the view's translation.
     */
    fun updateViewSize() {
        val param = view?.layoutParams as? FrameLayout.LayoutParams
        param?.width = (baseWidth * scale).toInt()
        param?.height = (baseHeight * scale).toInt()
        if (!isXInBounds) if (translateX < 0) translateX = -1 * maxTranslateX else translateX = maxTranslateX
        if (!isYInBounds) if (translateY < 0) translateY = -1 * maxTranslateY else translateY = maxTranslateY
        view?.layoutParams = param
    }

    fun containsPointPadded(x: Float, y: Float): Boolean {
        return isPointInRect(x, y, paddedRect)
    }

    open fun onFocusGained() {
        focused = true
    }

    open fun onFocusLost() {
        focused = false
    }

    fun computeLeftFromBaseWidth(moveX: Float): Float {
        return (bounds?.centerX() ?: 0) + moveX - baseWidth / 2
    }

    fun computeCenteredY(moveY: Float): Float {
        return (bounds?.centerY() ?: 0) + moveY - baseHeight / 2
    }

    /**
     * Subtracts half of a given size, with integer division, so a differently sized view can share
     * the element's centre.
     */
    fun computeLeftFromCenter(moveX: Float, width: Int): Float {
        return (bounds?.centerX() ?: 0) + moveX - width / 2
    }

    fun computeTopFromCenter(moveY: Float, height: Int): Float {
        return (bounds?.centerY() ?: 0) + moveY - height / 2
    }

    val isXInBounds: Boolean
        get() {
            val maxAllowedX = maxTranslateX
            return maxAllowedX * -1 <= translateX && translateX <= maxAllowedX
        }
    /**
     * With bounds 1000 wide and paddedRect 300 wide the limit is 500 + 150 - 180 = 470, leaving
     * 180 pixels of the padded box inside the bounds at either extreme.
     */
    val maxTranslateX: Float
        get() = ((bounds?.width() ?: 0) / 2 + paddedRect.width() / 2 - HALF_TURN_DEG).toFloat()

    val isYInBounds: Boolean
        get() {
            val maxAllowedY = maxTranslateY
            return maxAllowedY * -1 <= translateY && translateY <= maxAllowedY
        }
    val maxTranslateY: Float
        get() = ((bounds?.height() ?: 0) / 2 + paddedRect.height() / 2 - HALF_TURN_DEG).toFloat()

    fun rotateAndScale(rotationAngle: Float, scale: Float) {
        applyScaleAndRotation(rotationAngle, scale)
    }

    fun canInteractVia(): Boolean {
        return enabled && resizeMode
    }

    open fun deactivate() {
        visible = false
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    companion object {
        const val MIN_SCALE = 0.3f
        const val HALF_TURN_DEG = 180
        var maxScale = 4.0f
        /**
         * Returns false when either argument is null, even when both are.
         */
        fun isSameElement(wsElementOne: StickerElement2?, wsElementTwo: StickerElement2?): Boolean {
            return wsElementOne != null && wsElementTwo != null && wsElementOne == wsElementTwo
        }

        /**
         * An angle within 3 degrees of a multiple of 90 snaps to it, otherwise one within 3
         * degrees of a multiple of 45 does: 88 becomes 90, 47 becomes 45, 50 stays 50.
         */
        fun snapRotation(input: Float): Float {
            val toNearest = 90f
            // round to nearest 90 deg
            if (Math.abs(input - Math.round(input / toNearest) * toNearest) < 3f) {
                return (Math.round(input / toNearest) * 90).toFloat()
            }
            // secondary rounding to nearest 45 deg
            val secondaryRound = 45f
            return if (Math.abs(input - Math.round(input / secondaryRound) * secondaryRound) < 3f) {
                (Math.round(input / secondaryRound) * 45).toFloat()
            } else {
                input
            }
        }
    }

    /**
     * type_cute_sticker elements may scale up to 12, all others up to 4.
     */
    protected val elementMaxScale = if ("type_cute_sticker" == stickerType) 12.0f else 4.0f

    init {
        // Sets the shared companion maxScale to the most recently built element's limit; scaling
        // uses each element's own limit.
        maxScale = elementMaxScale
    }
}
