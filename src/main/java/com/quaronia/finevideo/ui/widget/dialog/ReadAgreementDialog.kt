/*
 * Wraps a platform alert whose confirm button is the only path to the agree callback; cancel just
 * closes it.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.quaronia.finevideo.R

/** Asks the user to accept the user agreement and privacy policy before signing in. */
class ReadAgreementDialog(private val activity: Activity, private val listener: OnAgreeListener) {
    interface OnAgreeListener {
        fun onAgree()
    }

    fun show() {
        // The agreement and privacy strings are joined with no separator into one message.
        AlertDialog.Builder(activity)
            .setMessage(activity.getString(R.string.text_login_phone_protocol) + activity.getString(R.string.text_login_phone_privacy))
            .setPositiveButton(R.string.confirm) { _, _ -> listener.onAgree() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
