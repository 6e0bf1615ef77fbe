package com.quaronia.finevideo.module.aieffect.hairstyle

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.ItemAiEffectHairStyleChildListBinding
import com.quaronia.finevideo.mvp.model.bean.VideoItem
import com.noober.background.drawable.DrawableCreator
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.intDpToPx

class AIEffectHairStyleChildListAdapter : BaseQuickAdapter<VideoItem, BaseViewHolder>(R.layout.item_ai_effect_hair_style_child_list) {
    @JvmField
    var selectedPosition=-1
    fun setSelectedPosition(newPosition: Int) {
        if (newPosition == selectedPosition) {
            return
        }
        val oldPosition=selectedPosition
        selectedPosition = newPosition
        notifyItemChanged(oldPosition)
        if (selectedPosition != -1) {
            notifyItemChanged(selectedPosition)
        }
    }
    override fun convert(holder: BaseViewHolder, item: VideoItem) {
        val binding = ItemAiEffectHairStyleChildListBinding.bind(holder.itemView)
        val isSelected = holder.layoutPosition == selectedPosition
        if(isSelected){
            binding.viewSelected.visibility= View.VISIBLE
            binding.viewSelected.background=DrawableCreator.Builder().setCornersRadius(7.intDpToPx(binding.root.context).toFloat())
                .setStrokeWidth(2.intDpToPx(binding.root.context).toFloat())
                .setStrokeColor(Color.parseColor(StringDecoder.decode("", "")))
                .build()
        }else{
            binding.viewSelected.visibility= View.GONE
        }
        when(item.lockType){
            1->{
                binding.ivVipTag.visibility= View.VISIBLE
                binding.ivVipTag.setImageResource(R.drawable.ic_ai_effect_hair_style_item_tag_ad)
            }
            2, 4->{
                binding.ivVipTag.visibility= View.VISIBLE
                binding.ivVipTag.setImageResource(R.drawable.ic_ai_effect_hair_style_item_tag_vip)
            }
            else->{
                binding.ivVipTag.visibility= View.GONE
            }
        }
        binding.tvStyleName.text=item.name?:""
        if(item.id== StringDecoder.decode("", "")){
            ImageLoader.loadResourceRoundedCorners(binding.root.context,R.drawable.img_ai_effect_hair_style_edit_thumbnail_origin,binding.ivStylePreview, R.color.color_F6F5F7, 8.intDpToPx(binding.root.context),0,
                RoundedCornersTransformation.CornerType.ALL)
        }else{
            ImageLoader.loadRoundedWithPlaceholder(binding.root.context,item.coverUrl,binding.ivStylePreview,R.color.color_F6F5F7, 8.intDpToPx(binding.root.context),0,RoundedCornersTransformation.CornerType.ALL)
        }
    }
}
