/*
 * Binds DouDouTab3Item rows to doudou_item_tab3_list. Each row loads the item's small background
 * URL into the cover image with 5 dp rounded corners and shows the item's name as its label.
 */
package com.teltenex.texiao.substitute.tab3.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3Item
import com.jalravan.substitute.R
import com.jalravan.substitute.databinding.DoudouItemTab3ListBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.ImageLoader
import unnamed.intDpToPx

class DouDouTab3ListAdapter : BaseQuickAdapter<DouDouTab3Item, BaseViewHolder>(R.layout.doudou_item_tab3_list) {
    public override fun convert(holder: BaseViewHolder, item: DouDouTab3Item) {
        // 使用 ViewBinding
        val binding = DoudouItemTab3ListBinding.bind(holder.itemView)

        // 使用 ImageLoader 工具类加载图片
        ImageLoader.loadRoundedWithPlaceholder(
            holder.itemView.context,
            item.bgUrlSmall,
            binding.ivCover,
            0,
            5.intDpToPx(holder.itemView.context),
            0,
            RoundedCornersTransformation.CornerType.ALL
        )
        // 设置名称
        binding.tvName.text = item.name

    }
}
