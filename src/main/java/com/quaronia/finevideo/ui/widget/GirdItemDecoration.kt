/*
 * Gives every cell the same total side inset, so all columns shrink equally. The total spacing is
 * spread as perItem per cell. A column's left inset is the spacing its left side needs minus what
 * the cells before it have already given up.
 */
package com.quaronia.finevideo.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a grid of [spanCount] columns: [edgeSpace] left and right of the grid, [columnSpace]
 * between columns, [topSpace] above the first row and [rowSpace] above every other row.
 */
class GirdItemDecoration(
    private val edgeSpace: Int,
    private val rowSpace: Int,
    private val columnSpace: Int,
    private val topSpace: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // each column gives up the same width, so the cells stay equally wide
        val total = 2 * edgeSpace + (spanCount - 1) * columnSpace
        val perItem = total / spanCount
        // Example: edgeSpace 20, columnSpace 10 and 3 columns give total 60 and perItem 20. Lefts
        // are 20, 10, 0 and rights 0, 10, 20, so the gaps are 20, 10, 10, 20.
        outRect.left = edgeSpace + column * columnSpace - column * perItem
        outRect.right = perItem - outRect.left
        outRect.top = if (position < spanCount) topSpace else rowSpace
    }
}
