/*
 * Shows a plain confirm dialog titled with the app name. Only the OK button calls back; cancel or
 * back just dismiss the dialog.
 */
package com.quaronia.substitute.common.permission

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.quaronia.finevideo.R

/** Asks the user before the system permission request; onConfirmClick runs on confirm. */
object PermissionPreTipsDialog {
    fun show(activity: Activity, onConfirmClick: () -> Unit) {
        // A finishing or destroyed activity gets no dialog and no callback.
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.app_name)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirmClick() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
