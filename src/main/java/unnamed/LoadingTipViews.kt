/*
 * Builds the pieces of an overlay tip, window layout params and a styled TextView, for the caller
 * to add through a WindowManager. The window never takes focus or touches, so the page underneath
 * keeps receiving input while the tip shows.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

/**
 * The overlay tip views shown over the current page while an ad loads or plays.
 */
object LoadingTipViews {
    /** A centred, untouchable overlay window on the page. */
    @JvmStatic
    fun createOverlayLayoutParams(context: Context): WindowManager.LayoutParams =
        WindowManager.LayoutParams().apply {
            // A transparent format lets the page show through around the rounded corners.
            format = PixelFormat.TRANSPARENT
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
            flags = (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            type = WindowManager.LayoutParams.TYPE_APPLICATION
        }

    /** A rounded dark label with the message in white. */
    @JvmStatic
    fun inflateLoadingTip(inflater: LayoutInflater, message: String? = null): View {
        val context = inflater.context
        // The value from intDpToPx is used as vertical padding, doubled for horizontal padding,
        // and reused as the corner radius.
        val padding = 12.intDpToPx(context)
        return TextView(context).apply {
            // A null message gives an empty label.
            text = message
            setTextColor(Color.WHITE)
            // This setter takes scaled pixels (sp).
            textSize = 14f
            gravity = Gravity.CENTER
            setPadding(padding * 2, padding, padding * 2, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = padding.toFloat()
            }
        }
    }
}
