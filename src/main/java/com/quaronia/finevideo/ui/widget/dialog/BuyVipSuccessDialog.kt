/*
 * Builds its popup in code: a white, padded column holding a title line and a confirm text that
 * acts as the button, centred on screen. Outside taps and the back key are disabled, so the
 * confirm text is the only way out. It dismisses first and then calls onConfirm.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quaronia.finevideo.R
import razerdp.basepopup.BasePopupWindow

/** Tells that VIP is bought; confirming hands back to the page. [isTryout]: bought from a try-out offer. */
class BuyVipSuccessDialog(
    activity: Activity,
    val isTryout: Boolean,
    private val callback: Callback
) : BasePopupWindow(activity) {
    interface Callback {
        fun onConfirm()
    }

    init {
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setBackgroundColor(0xFFFFFFFF.toInt())
            // Padding values are raw pixels, not dp, so the spacing varies with screen density.
            setPadding(48, 48, 48, 48)
            addView(TextView(activity).apply {
                text = activity.getString(R.string.text_mine_no_vip_title)
                gravity = Gravity.CENTER
            })
            addView(TextView(activity).apply {
                text = activity.getString(R.string.confirm)
                gravity = Gravity.CENTER
                setPadding(24, 36, 24, 12)
                setOnClickListener {
                    dismiss()
                    callback.onConfirm()
                }
            })
        }
        setContentView(content)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        popupGravity = Gravity.CENTER
    }
}
