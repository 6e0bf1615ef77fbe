/*
 * Builds and fills the grid that the mine page's tabs share. create returns a frame holding a
 * three-column RecyclerView and an empty-state text, and show binds a list of items into a view
 * made by create. show finds the two parts by child index, so it only works on views from create
 * and relies on their order. Each call to show installs a fresh adapter over the given list rather
 * than updating the old one.
 */
package com.quaronia.finevideo.ui.fragment

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaronia.finevideo.R
import unnamed.ImageLoader

/** The grid the mine page's tabs share: a picture and a title per work, or "no file" when empty. */
internal object CreationList {
    class Item(val title: String?, val image: String?)

    private class Holder(view: View) : RecyclerView.ViewHolder(view)

    fun create(context: Context): View = FrameLayout(context).apply {
        addView(RecyclerView(context).apply { layoutManager = GridLayoutManager(context, 3) })
        addView(TextView(context).apply {
            setText(R.string.text_no_file)
            gravity = Gravity.CENTER
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    fun show(root: View, items: List<Item>) {
        val group = root as ViewGroup
        val list = group.getChildAt(0) as RecyclerView
        // The empty-state text covers the whole frame and is hidden as soon as there is at least
        // one item.
        group.getChildAt(1).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        list.adapter = object : RecyclerView.Adapter<Holder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
                val cell = LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(8, 8, 8, 8)
                    addView(ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP },
                        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300))
                    addView(TextView(parent.context).apply { maxLines = 1 })
                }
                return Holder(cell)
            }

            override fun onBindViewHolder(holder: Holder, position: Int) {
                val cell = holder.itemView as LinearLayout
                ImageLoader.loadImagePlain(cell.context, items[position].image, cell.getChildAt(0) as ImageView)
                (cell.getChildAt(1) as TextView).text = items[position].title
            }
        }
    }
}
