/*
 * Adds a fixed 4 dp gap to the right of every item in the type list, the last item included.
 */
package com.teltenex.texiao.substitute.tab3

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.intDpToPx

class TypeListItemDecoration(val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Uses the context of the list given to the constructor, not the parent argument.
        val context: Context = recyclerView.context
        outRect.right = 4.intDpToPx(context)
    }
}
