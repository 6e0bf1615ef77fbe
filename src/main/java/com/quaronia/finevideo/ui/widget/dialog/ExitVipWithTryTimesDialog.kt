/*
 * Both entry points show the same alert, with either the tip or the video's name as the message.
 * The three buttons map to purchase, ad and close. A local flag set by any button tells the
 * dismiss listener whether the dialog was left without a choice, and only then is onContinue
 * called. Each showing therefore gives the listener exactly one of the four calls.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.quaronia.finevideo.R
import com.quaronia.finevideo.http.bean.VideoDetailResponse
import unnamed.ExitVipWithTryTimesListener

/**
 * Holds a user who leaves the VIP page: buy, try the effect by watching an ad, stay, or leave.
 * Shown with the try-out tip text or with the video the user came from.
 */
object ExitVipWithTryTimesDialog {

    @JvmStatic
    fun showWithTip(activity: Activity, tip: String, listener: ExitVipWithTryTimesListener) {
        show(activity, tip, listener)
    }

    @JvmStatic
    fun showWithVideo(activity: Activity, video: VideoDetailResponse, listener: ExitVipWithTryTimesListener) {
        show(activity, video.name, listener)
    }

    private fun show(activity: Activity, message: String, listener: ExitVipWithTryTimesListener) {
        // A finishing activity gets no dialog and no callback at all.
        if (activity.isFinishing) return
        var chosen = false
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.text_mine_no_vip_button) { _, _ ->
                chosen = true
                listener.onPurchase()
            }
            .setNeutralButton(R.string.toast_start_tryout_vip_template) { _, _ ->
                chosen = true
                listener.onWatchAd()
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                chosen = true
                listener.onClose()
            }
            .setOnDismissListener { if (!chosen) listener.onContinue() }
            .show()
    }
}
