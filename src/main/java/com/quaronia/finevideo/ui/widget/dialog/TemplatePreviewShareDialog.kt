/*
 * A bottom-anchored, full-width dialog with a title and one row of equal-width channel buttons,
 * built from a fixed list of flag and label pairs. A tap dismisses the dialog before reporting the
 * flag, so the listener can open another screen. Closing the dialog any other way reports nothing.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.quaronia.finevideo.R

/** Bottom sheet of the share channels of a previewed result; a tap hands the channel flag to the listener. */
class TemplatePreviewShareDialog(activity: Activity, private val listener: ShareListener) : Dialog(activity) {

    interface ShareListener {
        fun onShareChannelSelected(channelFlag: Int)
    }

    // channel flags the preview pages share to, with their button words
    private val channels = listOf(
        2001 to "微信", 2002 to "朋友圈", 2003 to "抖音", 2004 to "快手", 2005 to "QQ", 2008 to "更多"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(TextView(context).apply {
                setText(R.string.text_share_video)
                setPadding(32, 32, 32, 16)
            })
            val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
            // The list order is the left-to-right button order; each added pair adds a button and
            // narrows all of them.
            channels.forEach { (flag, word) ->
                row.addView(TextView(context).apply {
                    text = word
                    gravity = Gravity.CENTER
                    setPadding(8, 32, 8, 32)
                    setOnClickListener {
                        dismiss()
                        listener.onShareChannelSelected(flag)
                    }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            addView(row)
        })
        // Gravity and size go to the window after the content is set, pinning the sheet to the
        // bottom at full width and at its content's height.
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
