/*
 * Extends the shared video view with overlays added in this order: a cover picture, a watermark in
 * the bottom-end corner, a title bar at the top, and a bottom bar and progress line at the bottom.
 * All overlays start hidden. The cover shows once a non-empty cover URL is set and hides again
 * when setUp hands a path to the player. The watermark follows setWaterMark, and the title bar
 * follows the screen mode. Nothing here makes the bottom bar or progress line visible; callers
 * reach them through their public fields. Cache and auth calls pass straight to the parent's
 * prepare and setPlayAuth.
 */
package com.quaronia.finevideo.ui.widget.paly

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.aliyun.vodplayer.media.AliyunPlayAuth
import com.quaronia.finevideo.R
import com.quaronia.finevideo.ui.widget.CustomVideoView
import unnamed.ImageLoader

/**
 * The made-video and full-screen player: the template player with a cover, a watermark overlay,
 * a title bar on top, a bottom bar and a progress line.
 */
class DesPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CustomVideoView(context, attrs) {

    /**
     * Only Full makes the title bar visible; see the mCurrentScreenMode setter.
     */
    enum class ScreenMode { Small, Full }

    /** Title bar: back (click listener) and the title. */
    class DesTopView(context: Context) : FrameLayout(context) {
        /**
         * A platform close icon serves as the back button; its listener comes from
         * setClickListener.
         */
        private val back = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel) }
        private val title = TextView(context)

        init {
            addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START))
            addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }

        /**
         * Only the back image is clickable; the title gets no listener.
         */
        fun setClickListener(listener: OnClickListener) = back.setOnClickListener(listener)

        fun hideTitleText(hide: Boolean) {
            title.visibility = if (hide) View.GONE else View.VISIBLE
        }
    }

    /** Bottom bar with the full-screen switch. */
    class DesBottomView(context: Context) : FrameLayout(context) {
        /**
         * The switch is created and added to the bar as the field is set; it is public so callers
         * can reach it.
         */
        var mFullStateBtn: ImageView? = ImageView(context).also {
            addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
        }
    }

    /** Full screen shows the title bar. */
    var mCurrentScreenMode = ScreenMode.Small
        set(value) {
            // Setting the mode is the only thing here that shows the title bar, and going back to
            // Small hides it. The initial Small value does not run this setter (mDesTopView isn't
            // created at that point), so init hides the bar itself.
            field = value
            mDesTopView?.visibility = if (value == ScreenMode.Full) View.VISIBLE else View.GONE
        }
    var mDesTopView: DesTopView? = DesTopView(context)
    var mBottomView: DesBottomView? = DesBottomView(context)
    var mBottomProgress: ProgressBar? = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val cover = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val waterMark = ImageView(context).apply {
        setImageResource(R.drawable.ic_video_mark_logo)
        visibility = View.GONE
    }
    private var container: View? = null

    init {
        val wrap = LayoutParams.WRAP_CONTENT
        val match = LayoutParams.MATCH_PARENT
        // Later additions are drawn over earlier ones, so the bars and watermark sit above the
        // full-size cover.
        addView(cover, LayoutParams(match, match))
        addView(waterMark, LayoutParams(wrap, wrap, Gravity.END or Gravity.BOTTOM))
        addView(mDesTopView, LayoutParams(match, wrap, Gravity.TOP))
        addView(mBottomView, LayoutParams(match, wrap, Gravity.BOTTOM))
        // The bar and the progress line share the bottom edge, so the line overlaps the bar when
        // both are visible.
        addView(mBottomProgress, LayoutParams(match, wrap, Gravity.BOTTOM))
        mDesTopView?.visibility = View.GONE
        mBottomView?.visibility = View.GONE
        mBottomProgress?.visibility = View.GONE
        cover.visibility = View.GONE
    }

    fun isFullScreen() = mCurrentScreenMode == ScreenMode.Full

    /** The card the player sits in while not full screen. */
    fun setContainer(container: View) {
        this.container = container
    }

    /**
     * Arguments reach the parent's prepare in the same order.
     */
    fun setPlayingCache(enable: Boolean, dir: String?, maxDuration: Int, maxSizeMb: Long) =
        prepare(enable, dir, maxDuration, maxSizeMb)

    fun setCoverUrl(url: String?) {
        // A null or empty URL leaves the cover as it was, hidden or still showing an earlier
        // picture.
        if (!url.isNullOrEmpty()) {
            cover.visibility = View.VISIBLE
            ImageLoader.loadImageWithDefaultOptions(context, url, cover)
        }
    }

    fun setUp(path: String?) {
        // The cover is hidden before the path is handed on, so it only shows before setUp.
        cover.visibility = View.GONE
        setVideoPath(path)
    }

    fun prepareWithAuth(auth: AliyunPlayAuth) = setPlayAuth(auth)

    /** Size of the watermark drawn over the video. */
    fun setOverlaySize(width: Int, height: Int) {
        // The layout params are replaced outright, keeping the bottom-end gravity; width and
        // height are in pixels.
        waterMark.layoutParams = LayoutParams(width, height, Gravity.END or Gravity.BOTTOM)
    }

    fun setWaterMark(show: Boolean) {
        waterMark.visibility = if (show) View.VISIBLE else View.GONE
    }
}
