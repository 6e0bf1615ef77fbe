/*
 * A singleton whose one method, static from Java, shows a plain alert with a confirm button. A
 * finishing activity, or a null or empty rule, shows nothing.
 */
package com.quaronia.finevideo.module.user.vip.ui

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.quaronia.finevideo.R

/** Shows the selected plan's subscription rules. */
object SimpleSubscribeRuleDialog {
    @JvmStatic
    fun show(activity: Activity, rule: String?) {
        if (activity.isFinishing || rule.isNullOrEmpty()) return
        AlertDialog.Builder(activity)
            .setMessage(rule)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }
}
