/*
 * Sets each cell's insets from its column in a GridLayoutManager; any other layout manager counts
 * as one column. Two neighbouring inner sides together leave middle. Every cell gets rowSpacing
 * plus divider below, and only the first row gets topSpacing above.
 */
package com.quaronia.finevideo.ui.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of the video grids: [edge] at the outer columns' sides (moved by [setOffset]),
 * [middle] split between neighbouring columns, [rowSpacing] plus the divider under each row,
 * and the top spacing above the first row.
 */
class VideoListItemDecoration(private val edge: Int, private val rowSpacing: Int, private val middle: Int) :
    RecyclerView.ItemDecoration() {
    private var divider = 0
    private var offset = 0
    private var topSpacing = 0

    fun setDivider(px: Int) { divider = px }
    fun setOffset(px: Int) { offset = px }
    fun setTopSpacing(px: Int) { topSpacing = px }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        // The column comes from the position alone, so each item is taken to fill exactly one
        // span.
        val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = position % span
        // Example: span 2, edge 16, offset 4 and middle 10 give insets 20 and 5 on the left cell,
        // 5 and 20 on the right. With span 1 both sides get edge plus offset.
        outRect.left = if (column == 0) edge + offset else middle / 2
        outRect.right = if (column == span - 1) edge + offset else middle / 2
        outRect.top = if (position < span) topSpacing else 0
        outRect.bottom = rowSpacing + divider
    }
}
