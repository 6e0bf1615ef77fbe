/*
 * Builds a white, centred popup in code with two text buttons, and both buttons close it.
 */
package com.quaronia.finevideo.module.detail.face.remain

import android.app.Activity
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.quaronia.finevideo.R
import razerdp.basepopup.BasePopupWindow

/** Asks a user leaving the face page to stay; [onLeave] runs when the user leaves anyway. */
class FaceDetailRemainDialog(activity: Activity, private val onLeave: () -> Unit) : BasePopupWindow(activity) {
    init {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            setBackgroundColor(0xFFFFFFFF.toInt())
            setPadding(48, 48, 48, 48)
            addView(TextView(activity).apply {
                setText(R.string.cancel)
                setPadding(32, 24, 32, 24)
                // The cancel-labelled button is the one that leaves: it closes the popup and then
                // calls onLeave.
                setOnClickListener {
                    dismiss()
                    onLeave()
                }
            })
            addView(TextView(activity).apply {
                setText(R.string.confirm)
                setPadding(32, 24, 32, 24)
                // The confirm-labelled button keeps the user on the page and only closes the
                // popup.
                setOnClickListener { dismiss() }
            })
        })
        popupGravity = Gravity.CENTER
    }
}
