/*
 * Builds an alert holding a single EditText and takes over the confirm button after show, so the
 * dialog closes only when the callback accepts the text. Cancel and back close it directly, and
 * every close reaches onDismiss.
 */
package com.quaronia.finevideo.utils

import android.content.Context
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.quaronia.finevideo.R

object DialogUtils {

    interface InputCallback {
        /** Returns whether the input is taken; the dialog stays open otherwise. */
        fun onConfirm(inputText: String?): Boolean

        fun onDismiss()
    }

    /** A one-line text input prefilled with [text]. */
    fun showInputDialog(context: Context, text: String?, callback: InputCallback) {
        val input = EditText(context).apply {
            setText(text)
            // Puts the cursor at the end of the prefilled text.
            setSelection(length())
        }
        val dialog = AlertDialog.Builder(context)
            .setView(input)
            .setPositiveButton(R.string.confirm, null)
            .setNegativeButton(R.string.cancel, null)
            .setOnDismissListener { callback.onDismiss() }
            .show()
        // The button exists only after show(); replacing its listener stops the default
        // dismiss-on-click.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
            if (callback.onConfirm(input.text.toString())) dialog.dismiss()
        }
    }
}
