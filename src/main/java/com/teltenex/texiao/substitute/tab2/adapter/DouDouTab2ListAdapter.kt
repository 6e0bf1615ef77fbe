/*
 * Binds each VideoItem to one list row: the base adapter inflates the row layout and calls convert
 * for each bound position. convert loads the cover through ImageLoader and fills in the name and
 * the visit count.
 */
package com.teltenex.texiao.substitute.tab2.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.jalravan.substitute.R
import com.jalravan.substitute.databinding.DoudouItemTab2ListBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.ImageLoader
import unnamed.intDpToPx

class DouDouTab2ListAdapter : BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.doudou_item_tab2_list) {

    override fun convert(holder: BaseViewHolder, item: VideoItem) {
        val binding = DoudouItemTab2ListBinding.bind(holder.itemView)

        // Cover image with 5dp rounded corners on all sides
        ImageLoader.loadRoundedWithPlaceholder(
            holder.itemView.context,
            item.coverUrl,
            binding.ivCover,
            0,
            5.intDpToPx(holder.itemView.context),
            0,
            RoundedCornersTransformation.CornerType.ALL
        )

        binding.tvName.text = item.name
        // visitCount is shown as its plain decimal string, with no grouping or abbreviation.
        binding.tvVisitCount.text = item.visitCount.toString()
    }
}
