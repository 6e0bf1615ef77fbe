/*
 * Binds emoji template items into grid cells, giving each cover a height of one column's width so
 * that it is square, then loading the cover and setting the name. The adapter keeps its own
 * mutable copy of the given list.
 */
package com.quaronia.finevideo.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ImageLoader

/** Square grid cells (cover and name) of the emoji templates of the class [categoryName]. */
class DiyListAdapter(val categoryName: String?, data: List<VideoItem>) :
    BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_video_list, data.toMutableList()) {

    override fun convert(helper: BaseViewHolder, item: VideoItem) {
        val cover = helper.getView<ImageView>(R.id.iv_cover)
        val spanCount = (recyclerView?.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val width = recyclerView?.width ?: 0
        // A 1080-pixel-wide list with 3 spans gives 360-pixel covers. Before layout the width is
        // 0, so the layout's own height is kept.
        if (width > 0) cover.layoutParams.height = width / spanCount
        ImageLoader.loadImagePlain(helper.itemView.context, item.coverUrl, cover)
        helper.setText(R.id.tv_title, item.name)
    }
}
