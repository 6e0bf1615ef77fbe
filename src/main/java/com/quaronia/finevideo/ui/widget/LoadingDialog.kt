/*
 * Builds its content in onCreate: a lone ProgressBar on a transparent window background, so only
 * the spinner shows. Only outside touches are disabled, so the back key still cancels it.
 */
package com.quaronia.finevideo.ui.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar

/**
 * The pages' plain loading dialog: a spinner on a see-through window, not cancelable by touch
 * outside.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
    }
}
