/*
 * Builds the version prompt in code as a white, padded column with three rows: a line with the
 * version name and size, an update button and a close button. The forced flag is read once from
 * the config when the dialog is built. It decides whether close also dismisses the popup and
 * whether the back key is enabled. A null config counts as not forced, and the line then shows
 * only the V prefix. Tapping outside never closes it, so the user always leaves through one of the
 * callbacks.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quaronia.finevideo.mvp.model.bean.CheckVersionResponse
import razerdp.basepopup.BasePopupWindow

/**
 * Offers a new version: update hands over to [Callback.installUpdate]; the close button (kept on
 * a forced update, where it means leaving the app) to [Callback.onUpdateDialogDismiss]; the back
 * key, when the update is not forced, to [Callback.onUpdateCancelled].
 */
class NewVersionDialog(
    activity: Activity,
    private val config: CheckVersionResponse.Config?,
    private val source: String,
    private val callback: Callback
) : BasePopupWindow(activity) {

    /**
     * Only installUpdate must be implemented; the other two default to doing nothing.
     */
    interface Callback {
        fun installUpdate()
        fun onUpdateDialogDismiss(isForceUpdate: Boolean) {}
        fun onUpdateCancelled() {}
    }

    /**
     * Only the value 1 counts as forced; a null config or any other value gives an optional
     * update.
     */
    private val isForceUpdate = config?.forceUpdate == 1

    init {
        // 20 dp in pixels, e.g. 40 px at density 2.0; the buttons use half of it for their
        // vertical padding.
        val pad = (20 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
            addView(TextView(activity).apply {
                // E.g. versionName "2.1" and size "15M" give "V2.1  15M"; a missing field leaves
                // an empty gap.
                text = "V${config?.versionName ?: ""}  ${config?.size ?: ""}"
                setTextColor(Color.parseColor("#333333"))
                textSize = 18f
            })
            addView(TextView(activity).apply {
                text = "更新"
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.parseColor("#FF4A6A"))
                setPadding(pad, pad / 2, pad, pad / 2)
                setOnClickListener { callback.installUpdate() }
            })
            addView(TextView(activity).apply {
                text = "关闭"
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#999999"))
                setPadding(pad, pad / 2, pad, pad / 2)
                // On a forced update the popup stays up and the callback alone decides what
                // follows; the flag is passed on so the receiver needn't look it up.
                setOnClickListener {
                    if (!isForceUpdate) dismiss()
                    callback.onUpdateDialogDismiss(isForceUpdate)
                }
            })
        }
        setContentView(content)
        // Outside taps are ignored, so only the buttons or the back key can end the prompt.
        setOutSideDismiss(false)
        setBackPressEnable(!isForceUpdate)
    }

    /**
     * The callback hears of the cancel before the base class handles the key; a forced update
     * never gets onUpdateCancelled.
     */
    override fun onBackPressed(): Boolean {
        if (!isForceUpdate) callback.onUpdateCancelled()
        return super.onBackPressed()
    }
}
