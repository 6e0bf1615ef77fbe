package com.quaronia.finevideo.module.aieffect.hairstyle

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R

class AIEffectHairStyleGuideGalleryAdapter(data: List<Any>) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_ai_effect_hair_style_guide_gallery, data) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        bindImageResource(holder, (item as Number).toInt());
    }

    override fun getItemViewType(position: Int): Int {
        var dataSize = data.size + headerLayoutCount
        if (dataSize <= 0) {
            dataSize = 1
        }
        return super.getItemViewType(position % dataSize)
    }

    // Positions wrap around the data so the gallery loops endlessly
    override fun getItem(position: Int): Int? {
        val itemPosition: Int = position % data.size
        return data[itemPosition] as Int?
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE;
    }

    fun bindImageResource(holder: BaseViewHolder, imageRes: Int) {
        holder.setImageResource(R.id.iv_image, imageRes)
    }

}
