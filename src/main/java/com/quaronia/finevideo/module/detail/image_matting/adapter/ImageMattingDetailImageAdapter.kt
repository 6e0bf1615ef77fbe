package com.quaronia.finevideo.module.detail.image_matting.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * 详情展示图列表，带选中状态
 */
class ImageMattingDetailImageAdapter : BaseQuickAdapter<VideoItem, BaseViewHolder>(
    R.layout.item_image_matting_detail_image,
    mutableListOf()
) {

    var selectedPosition = -1

    fun refreshData(list: MutableList<VideoItem>, selectedPosition: Int, append: Boolean = false) {
        this.selectedPosition = selectedPosition
        if (append) {
            addData(list)
        } else {
            setNewData(list)
        }
    }

    override fun convert(helper: BaseViewHolder, item: VideoItem) {
        val position = helper.layoutPosition
        helper.setGone(R.id.space_first, position != 0)
        helper.setVisible(R.id.iv_selected_mask, selectedPosition == position)
        val imageView = helper.getView<ImageView>(R.id.iv_image)
        ImageLoader.loadImageWithExtension(
            helper.itemView.context,
            item.coverUrl,
            imageView,
            8,
        )
        helper.setVisible(R.id.iv_vip_tag, item.lockType == 2 || item.lockType == 4)
        // videoType 2 uses a zero width, all others wrap content
        val imageViewHeight = if (item.videoType != 2) -2 else 0
        val itemView = helper.itemView
        val imageItemLp = itemView.layoutParams
            ?: throw NullPointerException(
                StringDecoder.decode(
                    "" +
                            "",
                    ""
                )
            )
        imageItemLp.width = imageViewHeight
        itemView.layoutParams = imageItemLp
    }

    fun selectPosition(position: Int) {
        if (position >= 0 && position <= itemCount - 1) {
            val preSelectedPosition = selectedPosition
            selectedPosition = position
            if (preSelectedPosition != selectedPosition) {
                notifyItemChanged(preSelectedPosition)
                notifyItemChanged(selectedPosition)
            }
        } else {
            val selectedPositionBefore = selectedPosition
            if (selectedPositionBefore in 0 until itemCount) {
                selectedPosition = position
                notifyItemChanged(selectedPositionBefore)
            }
        }
    }
}
