/*
 * Turns touches on the selected DecorationElement into button clicks and a one-finger
 * scale-and-rotate gesture. onTouchDown records in actionMode which handle or bar was pressed,
 * onScroll drives the gesture while that mode is scale-and-rotate, and onTouchUp completes a click
 * only when the finger lifts on the same handle it pressed. Results go out through the
 * ButtonCallback given to setOnReplaceClickCallBack and through ScaleStartAction,
 * ScaleChangeAction and ScaleEndAction sent to the listeners.
 */
package com.teltenex.texiao.substitute.stickerview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import unnamed.DecorationElement
import unnamed.StickerElement2

/**
 * Element container for decoration elements.
 *
 * Handles the copy, delete, mirror and replace buttons and the scale/rotate handle of the selected element.
 */
open class ImageMattingView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementContainerView(context!!, attrs, defStyleAttr) {

    /**
     * Set on touch down and read by onScroll and onTouchUp. It is reset to NONE at each touch down
     * and after each completed click or gesture, so a press not released on its button keeps its
     * mode until the next touch down.
     */
    private var actionMode: DecorationActionMode? = null

    /**
     * Null until setOnReplaceClickCallBack is called; every call on it is null-safe, so copy and
     * mirror still act on the element without a callback.
     */
    private var clickCallback: ButtonCallback? = null;

    /** Whether fling gestures are handled. */
    private var flingEnabled: Boolean = true

    /**
     * Only listeners of this type get scale notifications; the scale action classes skip any other
     * ElementListener.
     */
    interface DecorationListener : ElementContainerView.ElementListener {
        fun onScaleStart(element: DecorationElement?)
        fun onScaleEnd(element: DecorationElement?)
        fun onScaleChange(element: DecorationElement?)
    }

    enum class DecorationActionMode {
        NONE,
        SINGER_FINGER_SCALE_AND_ROTATE,
        CLICK_BUTTON_COPY,
        CLICK_BUTTON_DELETE,
        CLICK_BUTTON_MIRROR,
        CLICK_BUTTON_REPLACE
    }

    /**
     * Callbacks for the selected element's buttons and for the end of a scale/rotate gesture.
     */
    interface ButtonCallback {
        fun onCopyClick()
        fun onDeleteClick(count: Int)
        fun onScaleFinished()
        fun onReplaceClick()
        fun onMirrorClick()
    }

    /**
     * Handles are checked in a fixed order, bottom-right first, so a point inside both the scale
     * handle and another handle, as on a very small element, starts scaling. Returns true only
     * when a handle or the bottom bar was hit.
     */
    override fun onTouchDown(event: MotionEvent?): Boolean {
        event ?: return false
        // Cleared first so a mode left from an earlier touch never carries into this one.
        actionMode = DecorationActionMode.NONE
        val ex = event.x
        val ey = event.y
        // A touch with no selected DecorationElement is left to the caller.
        val ele = selectElement as? DecorationElement ?: return false;

        if (ele.hitBottomRightHandle(ex, ey)) {
            this.actionMode = DecorationActionMode.SINGER_FINGER_SCALE_AND_ROTATE
            // Paired with show() in onTouchUp, which closes the gesture.
            ele.select();
            notifyListeners(ScaleStartAction(ele))
            return true
        }
        if (ele.hitTopLeftHandle(ex, ey)) {
            this.actionMode = DecorationActionMode.CLICK_BUTTON_COPY
            return true
        }

        if (ele.hitTopRightHandle(ex, ey)) {
            actionMode = DecorationActionMode.CLICK_BUTTON_DELETE
            return true
        }

        if (ele.hitBottomLeftHandle(ex, ey)) {
            actionMode = DecorationActionMode.CLICK_BUTTON_MIRROR
            return true
        }

        if (ele.hitBottomBar(ex, ey)) {
            actionMode = DecorationActionMode.CLICK_BUTTON_REPLACE
            return true
        }

        return false
    }

    /**
     * Returns true, claiming the fling, when no element lies under e2 or a DecorationElement does,
     * and false when another element type is found there. A null e2 is looked up at (0, 0).
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        if (!flingEnabled) return false
        if (selectElement !is DecorationElement) return false

        val modify = findElementAt(e2?.x ?: 0f, e2?.y ?: 0f)
        return when {
            modify == null -> true
            modify !is DecorationElement -> false
            else -> true
        }
    }

    /**
     * Copy, delete and mirror presses consume the scroll, so the element is not moved while one of
     * those buttons is held.
     */
    override fun onScroll(e1: MotionEvent?, distance: FloatArray): Boolean {
        selectElement ?: return false

        if (this.actionMode == DecorationActionMode.CLICK_BUTTON_COPY) return true
        if (this.actionMode == DecorationActionMode.CLICK_BUTTON_DELETE) return true
        if (this.actionMode == DecorationActionMode.CLICK_BUTTON_MIRROR) return true

        if (this.actionMode == DecorationActionMode.SINGER_FINGER_SCALE_AND_ROTATE) {
            val ele = selectElement as DecorationElement;
            // Uses e1's position, or 0 for each coordinate when e1 is null, then redraws the
            // selection and notifies listeners on every scroll step.
            ele.onDragRotate(e1?.x ?: 0f, e1?.y ?: 0f);
            invalidateSelection();
            notifyListeners(ScaleChangeAction(ele));
            return true
        }
        return false
    }

    /**
     * A click fires only when the lift lands on the same handle the press hit; lifting anywhere
     * else returns false and leaves actionMode unchanged.
     */
    override fun onTouchUp(event: MotionEvent?): Boolean {
        selectElement ?: return false
        event ?: return false
        val ele = selectElement as DecorationElement;

        if (actionMode == DecorationActionMode.CLICK_BUTTON_COPY && ele.hitTopLeftHandle(
                event.x,
                event.y
            )
        ) {
            copySelectElement()
            clickCallback?.onCopyClick();
            actionMode = DecorationActionMode.NONE;
            return true
        }

        if (actionMode == DecorationActionMode.CLICK_BUTTON_DELETE && ele.hitTopRightHandle(
                event.x,
                event.y
            )
        ) {
            // The element is not removed here, so the count passed to the callback still includes
            // the selected element.
            val count = elementList.size;
            clickCallback?.onDeleteClick(count);
            actionMode = DecorationActionMode.NONE;
            return true
        }

        if (actionMode == DecorationActionMode.CLICK_BUTTON_MIRROR && ele.hitBottomLeftHandle(
                event.x,
                event.y
            )
        ) {
            mirrorSelectElement()
            clickCallback?.onMirrorClick();
            actionMode = DecorationActionMode.NONE;
            return true
        }

        if (actionMode == DecorationActionMode.CLICK_BUTTON_REPLACE && ele.hitBottomBar(
                event.x,
                event.y
            )
        ) {
            clickCallback?.onReplaceClick();
            actionMode = DecorationActionMode.NONE;
            return true
        }

        // Unlike the buttons, the gesture ends wherever the finger lifts: the element is shown
        // again, the callback is told and ScaleEndAction goes to the listeners.
        if (actionMode == DecorationActionMode.SINGER_FINGER_SCALE_AND_ROTATE) {
            ele.show();
            clickCallback?.onScaleFinished();
            notifyListeners(ScaleEndAction(ele));
            actionMode = DecorationActionMode.NONE;
            return true
        }
        return false
    }

    /**
     * Invalidates the container first, then redraws the elements.
     */
    fun refreshView() {
        invalidateContainer()
        redrawElements()
    }

    /**
     * Add an element and select it.
     */
    fun addSelectAndUpdateElement(element: StickerElement2?, select: Boolean = true) {
        addElement(element, select);
        updateSelectElement(element);
        // Redraw the selection once the element's view has been laid out
        selectElement?.view?.post { invalidateSelection() }
    }

    /**
     * Set the callback for the selected element's button clicks.
     */
    fun setOnReplaceClickCallBack(onReplaceClickCallBack: ButtonCallback) {
        this.clickCallback = onReplaceClickCallBack;
    }
}
