/*
 * Builds a fresh AlertDialog on every show. The buttons read the stored handlers when clicked, so
 * a handler set after show still applies, and an unset one does nothing.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Asks the user to rate the app: the positive button leads to feedback, the negative to the store. */
class AssessmentDialog(private val activity: Activity) {
    private var positive: () -> Unit = {}
    private var negative: () -> Unit = {}

    fun onPositiveClick(action: () -> Unit) {
        positive = action
    }

    fun onNegativeClick(action: () -> Unit) {
        negative = action
    }

    fun show() {
        AlertDialog.Builder(activity)
            .setMessage("喜欢这个应用吗？")
            .setPositiveButton("去吐槽") { _, _ -> positive() }
            .setNegativeButton("去好评") { _, _ -> negative() }
            .show()
    }
}
