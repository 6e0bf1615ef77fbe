package com.quaronia.finevideo.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.ui.widget.AutoPollRecyclerView
import unnamed.intDpToPx

class GalleryItemDecoration(private val recyclerView: AutoPollRecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.indexOfChild(view) == 0) {
            outRect.left = 6.intDpToPx(recyclerView.context)
        }
        outRect.right = 15.intDpToPx(recyclerView.context)
    }
}
