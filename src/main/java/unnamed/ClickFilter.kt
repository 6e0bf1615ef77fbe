/*
 * The last accepted tap time is one shared field, so the window spans every caller.
 */
package unnamed

import android.os.SystemClock

/**
 * Guard against double taps: a click within MIN_INTERVAL of the last accepted one is fast.
 */
object ClickFilter {
    private const val MIN_INTERVAL = 500L
    private var lastClickTime = 0L

    @JvmStatic
    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A rejected tap leaves lastClickTime as it was, so rapid taps do not extend the window.
        if (now - lastClickTime < MIN_INTERVAL) return true
        lastClickTime = now
        return false
    }
}
