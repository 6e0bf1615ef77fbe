/*
 * Binds each top-banner config to one row of item_special_effects_topic: the row loads its picUrl
 * into the cover image, sends taps on the row to the optional clickListener with that item, and
 * sets the cover's right margin by its position.
 */
package com.quaronia.finevideo.module.main.specialeffects.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectTopBannerConfig
import unnamed.ImageLoader

/**
 * 特效页顶部Banner适配器
 */
class SpecialEffectsTopicAdapter(
    data: MutableList<SpecialEffectTopBannerConfig>,
    @JvmField val clickListener: OnItemClickListener?
) :
    BaseQuickAdapter<SpecialEffectTopBannerConfig, BaseViewHolder>(
            R.layout.item_special_effects_topic, data
    ) {
    override fun convert(holder: BaseViewHolder, item: SpecialEffectTopBannerConfig) {
        // 设置封面
        val coverIv = holder.getView<ImageView>(R.id.iv_special_effects_topic_image)
        ImageLoader.loadImageByExtension(
            holder.itemView.context, 0, item.picUrl, item.picUrl, coverIv
        )
        holder.itemView.setOnClickListener {
            // With a null listener, taps do nothing.
            clickListener?.onItemClick(item)
        }
        val frameLayoutParams = coverIv.layoutParams as FrameLayout.LayoutParams
        // 最后一项右侧留出间距
        if (holder.adapterPosition == itemCount - 1) {
            frameLayoutParams.rightMargin = SizeUtils.dp2px(16f)
        } else {
            // This is reset on purpose because rows are recycled: a holder that last showed the
            // final item would otherwise keep its 16dp margin.
            frameLayoutParams.rightMargin = 0
        }
        // Setting the params again applies the changed margin to the view.
        coverIv.layoutParams = frameLayoutParams
    }

    interface OnItemClickListener {
        fun onItemClick(item: SpecialEffectTopBannerConfig)
    }
}
