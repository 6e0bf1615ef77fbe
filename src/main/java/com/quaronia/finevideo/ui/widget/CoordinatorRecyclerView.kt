/*
 * Splits each touch between the grid and the header above it. A drag move that should move the
 * header becomes an offset kept in currentParentScrollY and is not passed to the list, so the list
 * stays still for that move. The host must give the range and keep the offset and the expand state
 * in step through the setters.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The picture grid under a collapsible header (CoordinatorLinearLayout): while the list is at its top and
 * the header is not fully collapsed, a drag moves the header instead (onParentScrolled), a fling is handed
 * over (onParentFling), and a tap is reported by its point (onTouchChild).
 */
class CoordinatorRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    interface OnCoordinatorListener {
        fun onTouchChild(x: Int, y: Int)
        fun onParentScrolled(scrollY: Int)
        fun onParentFling(velocityX: Float, velocityY: Float, flingY: Int)
    }

    private var listener: OnCoordinatorListener? = null
    /**
     * Header offset at which it is fully collapsed; while it is 0, drags never move the header.
     */
    private var maxParentScrollRange = 0
    private var currentParentScrollY = 0
    private var expand = true
    private var lastY = 0f
    private var downY = 0f

    fun setOnCoordinatorListener(listener: OnCoordinatorListener) {
        this.listener = listener
    }

    fun setMaxParentScrollRange(range: Int) {
        maxParentScrollRange = range
    }

    fun setCurrentParenScrollY(scrollY: Int) {
        currentParentScrollY = scrollY
    }

    fun setExpand(expand: Boolean) {
        this.expand = expand
    }

    fun resetScroll() {
        currentParentScrollY = 0
        scrollToPosition(0)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        // Without a listener the grid behaves as a plain RecyclerView.
        val listener = listener ?: return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = e.rawY
                downY = e.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Positive dy means the finger moved up: lastY 500 and rawY 480 give dy 20.
                val dy = (lastY - e.rawY).toInt()
                lastY = e.rawY
                val atTop = !canScrollVertically(-1)
                // Clamped to 0..maxParentScrollRange: offset 90, range 100 and dy 20 give 100.
                val next = (currentParentScrollY + dy).coerceIn(0, maxParentScrollRange)
                // Upward drags collapse the header before the list scrolls. Downward drags reach
                // the header only once the list cannot scroll further up.
                if ((dy > 0 && currentParentScrollY < maxParentScrollRange) || (dy < 0 && atTop && currentParentScrollY > 0)) {
                    currentParentScrollY = next
                    listener.onParentScrolled(next)
                    // Returning true skips RecyclerView's own handling of this move.
                    return true
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap is a release within 10 px of the press, and it is reported only while the
                // header is collapsed.
                if (Math.abs(e.rawY - downY) < 10 && !expand) {
                    listener.onTouchChild(e.rawX.toInt(), e.rawY.toInt())
                } else if (currentParentScrollY in 1 until maxParentScrollRange) {
                    // A half-open header snaps: a release above the press point collapses it
                    // fully, anything else reopens it to 0.
                    val flingY = if (e.rawY < downY) maxParentScrollRange else 0
                    listener.onParentFling(0f, downY - e.rawY, flingY)
                }
            }
        }
        return super.onTouchEvent(e)
    }
}
