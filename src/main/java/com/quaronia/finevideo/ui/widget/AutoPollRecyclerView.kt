/*
 * Moves the list by dx, dy pixels on every animation frame through a runnable that posts itself
 * again while polling is set. startAutoPoll posts the first frame. stopAutoPoll, also run on
 * detach, clears the flag and removes the pending post.
 */
package com.quaronia.finevideo.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A RecyclerView that keeps scrolling itself by a fixed step per frame, once started. */
class AutoPollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private var dx = 1
    private var dy = 0
    private var polling = false

    private val pollTask = object : Runnable {
        override fun run() {
            // A frame that was already queued when polling was cleared does nothing and posts no
            // successor, so the chain ends.
            if (!polling) return
            scrollBy(dx, dy)
            postOnAnimation(this)
        }
    }

    fun setScrollSpeed(dx: Int, dy: Int) {
        this.dx = dx
        this.dy = dy
    }

    fun setAutoScrollDelta(dx: Int, dy: Int) = setScrollSpeed(dx, dy)

    fun startAutoPoll() {
        // A second chain would scroll twice per frame, so a running poll is left as it is.
        if (polling) return
        polling = true
        postOnAnimation(pollTask)
    }

    fun startAutoScroll() = startAutoPoll()

    fun stopAutoPoll() {
        polling = false
        removeCallbacks(pollTask)
    }

    override fun onDetachedFromWindow() {
        stopAutoPoll()
        super.onDetachedFromWindow()
    }
}
