/*
 * Shows a full-width white popup below an anchor view. Each showTabs call rebuilds a four-column
 * grid of tab names with the current one highlighted. A tap reports the index and then closes the
 * popup. A touch outside or the back key closes it without any callback.
 */
package com.quaronia.finevideo.ui.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Drop-down under a tab bar listing all its tab names; picking one hands its index to the
 * listener and closes the list.
 */
class TabListDialog(private val context: Context, private val listener: OnTabPickListener) :
    PopupWindow(context) {

    interface OnTabPickListener {
        fun onTabPicked(index: Int)
    }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focus, outside touch and a background drawable together let a touch outside or the back
        // key close the popup.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    /** Lists [names] under [anchor], the [selected] one marked. */
    fun showTabs(anchor: View, names: List<String>, selected: Int) {
        val density = context.resources.displayMetrics.density
        val pad = (12 * density).toInt()
        // Cells fill row by row: with 6 names, indices 0 to 3 form the first row and 4 and 5 the
        // second.
        val grid = GridLayout(context).apply {
            columnCount = 4
            setPadding(pad, pad, pad, pad)
        }
        // A selected index outside the list highlights nothing.
        names.forEachIndexed { index, name ->
            grid.addView(TextView(context).apply {
                text = name
                gravity = Gravity.CENTER
                setPadding(pad, pad / 2, pad, pad / 2)
                setTextColor(if (index == selected) Color.parseColor("#FF4A6A") else Color.parseColor("#333333"))
                setOnClickListener {
                    listener.onTabPicked(index)
                    dismiss()
                }
            }, GridLayout.LayoutParams().apply {
                // Weight 1 with zero width splits each row equally among the four columns.
                columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                width = 0
            })
        }
        // The content is replaced on every call, so the grid always matches the names just passed
        // in.
        contentView = grid
        showAsDropDown(anchor)
    }
}
