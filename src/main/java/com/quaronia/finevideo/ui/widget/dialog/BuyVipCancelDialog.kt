/*
 * Shows an alert with the price as its message. Two buttons tell the callback whether to continue
 * buying. The dismiss listener also reports, so a button press is followed by onDialogDismiss.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.quaronia.finevideo.R

/** Shown when a purchase from [pageSource] did not go through: buy again, or give up. */
class BuyVipCancelDialog(
    private val activity: Activity,
    private val callback: Callback,
    private val pageSource: String?
) {
    interface Callback {
        fun onBuyVipCancelDialogResult(continuePurchase: Boolean)
        fun onDialogDismiss()
    }

    private var dialog: AlertDialog? = null

    fun showWithPrice(price: Double) {
        // While a dialog is still on screen a second call does nothing, so repeated failures do
        // not stack dialogs.
        if (dialog?.isShowing == true) return
        // The Double is formatted by its toString, so a price of 30 shows as ￥30.0.
        dialog = AlertDialog.Builder(activity)
            .setMessage("￥$price")
            .setPositiveButton(R.string.text_mine_no_vip_button) { _, _ -> callback.onBuyVipCancelDialogResult(true) }
            .setNegativeButton(R.string.cancel) { _, _ -> callback.onBuyVipCancelDialogResult(false) }
            .setOnDismissListener { callback.onDialogDismiss() }
            .show()
    }
}
