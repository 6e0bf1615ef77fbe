/*
 * Scrolls its own content by the header offset the grid reports and passes each offset on to the
 * listener. setParentScrollY also records the largest offset reached, which setExpand(false) later
 * uses as the collapsed position. setExpand(true) returns to the top and signals a reset. Both a
 * fling and setExpand report the resulting open or shut state.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The picture page's column: its header (the crop area) scrolls away as the grid below is dragged up,
 * and snaps fully open (expand) or fully shut after a fling.
 */
class CoordinatorLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface OnScrollListener {
        fun onScrollReset()
        fun onExpandChanged(expand: Boolean)
        fun onScrollYChanged(value: Int)
    }

    private var listener: OnScrollListener? = null
    private var maxScrollY = 0

    fun setOnScrollListener(listener: OnScrollListener) {
        this.listener = listener
    }

    fun setParentScrollY(y: Int) {
        // The collapsed position is learned only from offsets passed in, so before any drag or
        // fling setExpand(false) scrolls to 0.
        maxScrollY = maxOf(maxScrollY, y)
        scrollTo(0, y)
        listener?.onScrollYChanged(y)
    }

    /** Ends a fling at flingY: the top (0) opens the header, anything else shuts it. */
    fun dispatchParentFling(velocityX: Float, velocityY: Float, flingY: Int) {
        setParentScrollY(flingY)
        listener?.onExpandChanged(flingY == 0)
    }

    fun setExpand(expand: Boolean) {
        if (expand) {
            scrollTo(0, 0)
            listener?.onScrollReset()
        } else {
            scrollTo(0, maxScrollY)
        }
        listener?.onExpandChanged(expand)
    }
}
