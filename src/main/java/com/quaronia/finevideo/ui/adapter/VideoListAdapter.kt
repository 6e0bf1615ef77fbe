/*
 * Binds template videos into grid cells whose covers are sized to a 3:4 portrait shape from the
 * list width and column count. It loads the cover and name, and can fade each bound cell in. A
 * click on a cell goes to whichever of the two listeners is set, and to both if both are set. The
 * first listener gets the raw adapter position; the second gets the index into the data once
 * headers are skipped.
 */
package com.quaronia.finevideo.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ImageLoader

/**
 * Grid of template videos (cover and name) shown [spanCount] to a row; clicks go to the
 * listener set with setVideoItemClickListener or setOnVideoItemClickListener.
 */
class VideoListAdapter(
    layoutResId: Int,
    data: MutableList<VideoItem>,
    val pageSource: String?,
    private val spanCount: Int
) : BaseQuickAdapter<VideoItem, BaseViewHolder>(layoutResId, data) {

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int)
    }

    interface OnVideoItemClickListener {
        fun onVideoItemClick(view: View?, pos: Int)
    }

    private var itemClickListener: OnItemClickListener? = null
    private var videoItemClickListener: OnVideoItemClickListener? = null
    private var animationEnabled = false

    fun setVideoItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun setOnVideoItemClickListener(listener: OnVideoItemClickListener?) {
        videoItemClickListener = listener
    }

    fun setAnimationEnabled(enabled: Boolean) {
        animationEnabled = enabled
    }

    override fun convert(helper: BaseViewHolder, item: VideoItem) {
        val cover = helper.getView<ImageView>(R.id.iv_cover)
        val width = recyclerView?.width ?: 0
        // Integer division runs first: width 1000 with 2 spans gives 500, then 500 * 4 / 3 = 666
        // pixels high.
        if (width > 0) cover.layoutParams.height = width / spanCount * 4 / 3
        ImageLoader.loadImagePlain(helper.itemView.context, item.coverUrl, cover)
        helper.setText(R.id.tv_title, item.name)
        helper.itemView.setOnClickListener { v ->
            val position = helper.adapterPosition
            itemClickListener?.onItemClick(v, position)
            videoItemClickListener?.onVideoItemClick(v, position - headerLayoutCount)
        }
        if (animationEnabled) {
            helper.itemView.alpha = 0f
            helper.itemView.animate().alpha(1f).setDuration(300).start()
        }
    }
}
