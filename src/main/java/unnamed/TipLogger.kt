/*
 * Adds tip views as windows of the top activity and keeps each view with its window manager by
 * tag, so removal goes through the same manager.
 */
package unnamed

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.blankj.utilcode.util.ActivityUtils

/**
 * The overlay tips over the top page, kept by tag: show adds a view as its own window, dismiss
 * removes it.
 */
object TipLogger {
    private val tips = HashMap<String, Pair<View, WindowManager>>()

    @JvmStatic
    fun show(tag: String, view: View, params: WindowManager.LayoutParams) {
        // An earlier tip with the same tag is removed first, so a tag holds at most one window; it
        // is removed even when the new tip can't show.
        dismiss(tag)
        val activity = ActivityUtils.getTopActivity() ?: return
        if (activity.isFinishing) return
        val windowManager = activity.windowManager
        try {
            windowManager.addView(view, params)
            // The tag is stored only after addView succeeds, so a failed add leaves nothing to
            // remove.
            tips[tag] = Pair(view, windowManager)
        } catch (e: RuntimeException) {
            AppLogger.e("TipLogger", "add tip $tag failed: ${e.message}")
        }
    }

    @JvmStatic
    fun dismiss(tag: String) {
        // Because the entry is removed first, a failed removal is still forgotten.
        val tip = tips.remove(tag) ?: return
        try {
            tip.second.removeViewImmediate(tip.first)
        } catch (e: RuntimeException) {
            AppLogger.e("TipLogger", "remove tip $tag failed: ${e.message}")
        }
    }

    /** A text tip near the top of the page. */
    @JvmStatic
    fun showWithText(text: String?, tag: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        val view = LoadingTipViews.inflateLoadingTip(LayoutInflater.from(activity), text)
        val params = LoadingTipViews.createOverlayLayoutParams(activity).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            // The tip is offset from the top by 80 passed through intDpToPx.
            y = 80.intDpToPx(activity)
        }
        show(tag, view, params)
    }

    /** The reward tip near the top of the page. */
    @JvmStatic
    fun showTip(tag: String) = showWithText(null, tag)
}
