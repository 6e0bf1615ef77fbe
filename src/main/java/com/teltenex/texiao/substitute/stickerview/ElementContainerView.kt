/*
 * Keeps an ordered list of sticker elements with at most one selected, and routes touches through
 * a hit test and a GestureDetector. A down on an element selects it, and a later scroll in the
 * same gesture moves it. Subclasses can claim a gesture through the open hooks before the default
 * handling runs. Listeners are reached only through notifyListeners, where an ElementAction
 * decides what each listener receives.
 */
package com.teltenex.texiao.substitute.stickerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.FrameLayout
import unnamed.StickerElement2

/**
 * Container of sticker elements: keeps them in order, one of them selected, moves the selected
 * one with a finger, and tells its listeners through element actions.
 */
open class ElementContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Has no methods; callers reach a listener through notifyListeners, and the ElementAction
     * works out what to call on it.
     */
    interface ElementListener

    interface ElementAction<T> {
        fun accept(listener: T?)
    }

    /**
     * The list order is also the stacking order for hit tests: findElementAt takes the last match,
     * so later-added elements win.
     */
    val elementList = mutableListOf<StickerElement2>()
    var selectElement: StickerElement2? = null
        protected set
    private val listeners = mutableListOf<ElementListener>()
    /**
     * When false, a down that hits no element keeps the current selection.
     */
    private var needAutoUnSelect = true
    private var handledBySubclass = false

    /**
     * onDown returns true so the detector keeps the gesture and goes on to report scrolls and
     * flings.
     */
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
            this@ElementContainerView.onFling(e1, e2, velocityX, velocityY)

        // GestureDetector reports distance as previous position minus current. A finger moving 10
        // px right gives distanceX = -10, so the element is translated by +10. A subclass onScroll
        // returning true leaves the element unmoved.
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (this@ElementContainerView.onScroll(e2, floatArrayOf(distanceX, distanceY))) return true
            val ele = selectElement ?: return false
            ele.translate(-distanceX, -distanceY)
            invalidateSelection()
            return true
        }
    })

    fun addElementListener(listener: ElementListener) {
        listeners.add(listener)
    }

    fun setNeedAutoUnSelect(needAutoUnSelect: Boolean) {
        this.needAutoUnSelect = needAutoUnSelect
    }

    fun notifyListeners(action: ElementAction<ElementListener>) {
        listeners.forEach { action.accept(it) }
    }

    /**
     * Always returns true, so the container gets the whole event stream. onTouchDown is asked only
     * while an element is selected. Every event, including the down that just picked an element,
     * is then fed to the detector, so one gesture can select an element and drag it.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                handledBySubclass = selectElement != null && onTouchDown(event)
                if (!handledBySubclass) {
                    val hit = findElementAt(event.x, event.y)
                    if (hit != null) updateSelectElement(hit) else if (needAutoUnSelect) unselectAll()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> onTouchUp(event)
        }
        gestureDetector.onTouchEvent(event)
        return true
    }

    open fun onTouchDown(event: MotionEvent?): Boolean = false

    open fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean = false

    open fun onScroll(e1: MotionEvent?, distance: FloatArray): Boolean = false

    open fun onTouchUp(event: MotionEvent?): Boolean = false

    /** The topmost element whose padded area holds the point. */
    fun findElementAt(x: Float, y: Float): StickerElement2? =
        elementList.lastOrNull { it.containsPointPadded(x, y) }

    /**
     * The element gets the container's current size as bounds, which is 0 × 0 before layout;
     * invalidateContainer pushes the real size later. Appending makes it topmost. A null element
     * is ignored.
     */
    @JvmOverloads
    fun addElement(element: StickerElement2?, select: Boolean = true) {
        element ?: return
        element.updateBounds(Rect(0, 0, width, height))
        element.attachToContainer(this, true)
        elementList.add(element)
        if (select) updateSelectElement(element)
        // shown once laid out, after the frame a decoration element attaches in a post of its own
        element.view?.post { element.updateLayout() }
    }

    /**
     * The check compares identity, so re-selecting the same element does not activate it again.
     * Passing null only clears the selection.
     */
    fun updateSelectElement(element: StickerElement2?) {
        if (selectElement === element) return
        unselectAll()
        selectElement = element
        element?.activate()
        element?.onFocusGained()
        invalidateSelection()
    }

    fun unselectAll() {
        // a decoration shows its frame again when it loses focus; deactivate, last, hides it
        selectElement?.onFocusLost()
        selectElement?.deactivate()
        selectElement = null
    }

    /**
     * Clears the selection without onFocusLost or deactivate, because the element leaves the
     * container.
     */
    fun removeSelected() {
        val ele = selectElement ?: return
        ele.detachFromContainer()
        elementList.remove(ele)
        selectElement = null
    }

    /**
     * The copy's view is cleared so it is not tied to the original's view. It is shifted by OFFSET
     * on both axes, then added as the selected, topmost element.
     */
    fun copySelectElement() {
        val ele = selectElement ?: return
        val copy = ele.clone() as StickerElement2
        copy.view = null
        copy.translate(OFFSET, OFFSET)
        addElement(copy)
    }

    /**
     * Flips only the view's sign on the x axis, keeping its size: 1.5 becomes -1.5, and a second
     * call restores it.
     */
    fun mirrorSelectElement() {
        val v = selectElement?.view ?: return
        v.scaleX = -v.scaleX
    }

    fun invalidateSelection() {
        selectElement?.updateLayout()
    }

    /**
     * Call after the container's size changes so every element gets the new bounds.
     */
    fun invalidateContainer() {
        val bounds = Rect(0, 0, width, height)
        elementList.forEach { it.updateBounds(bounds) }
    }

    fun redrawElements() {
        elementList.forEach { it.updateLayout() }
    }

    companion object {
        private const val OFFSET = 40f
    }
}
