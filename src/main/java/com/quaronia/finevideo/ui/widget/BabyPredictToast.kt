/*
 * Shows one centred short toast at a time: each new message first cancels the toast still on
 * screen.
 */
package com.quaronia.finevideo.ui.widget

import android.app.Activity
import android.view.Gravity
import android.widget.Toast

/** The baby-predict page's centred toast. */
class BabyPredictToast(private val activity: Activity) {
    private var toast: Toast? = null

    fun show(msg: String) {
        toast?.cancel()
        toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
