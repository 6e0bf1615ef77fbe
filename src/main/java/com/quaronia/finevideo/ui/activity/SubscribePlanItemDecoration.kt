package com.quaronia.finevideo.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.dpToPx
import unnamed.intDpToPx

class SubscribePlanItemDecoration(
    private val recyclerView: RecyclerView,
    private val activity: VipActivity
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val childPosition = recyclerView.indexOfChild(view)
        if (childPosition != 0) {
            outRect.left = 10.5f.dpToPx(activity)
        } else {
            outRect.left = 16.intDpToPx(activity)
        }
    }
}
