package com.quaronia.finevideo.module.aieffect.common.view

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.ItemVolcengineEditTypeBinding
import com.quaronia.finevideo.http.bean.AIEffectClassifyInfoItem
import unnamed.ImageLoader
import unnamed.SelectionBorderDrawable

class AIEffectCommonListAdapter :
  BaseQuickAdapter<AIEffectClassifyInfoItem, BaseViewHolder>(R.layout.item_volcengine_edit_type) {

  @JvmField
  var selectedPosition = 0

  fun setSelectedPosition(newSelectedPosition: Int) {
    if (newSelectedPosition == selectedPosition) {
      return
    }
    val previousSelectedPosition = selectedPosition
    selectedPosition = newSelectedPosition
    notifyItemChanged(previousSelectedPosition)
    notifyItemChanged(selectedPosition)
  }

  override fun convert(holder: BaseViewHolder, item: AIEffectClassifyInfoItem) {
    val binding = ItemVolcengineEditTypeBinding.bind(holder.itemView)
    if (selectedPosition == holder.adapterPosition) {
      binding.viewSelect.background = SelectionBorderDrawable(true)
    } else {
      binding.viewSelect.background = SelectionBorderDrawable(false)
    }
    binding.tvEditItemName.text = item.name
    // The first item is the "no conversion" entry and shows no preview
    if (holder.adapterPosition == 0) {
      binding.ivNotConvertHolder.visibility = View.VISIBLE
      binding.ivPreviewHolder.setImageDrawable(null)
    } else {
      binding.ivNotConvertHolder.visibility = View.GONE
      ImageLoader.loadImagePlain(holder.itemView.context, item.bgUrl, binding.ivPreviewHolder)
    }
    when (item.lockType) {
      2, 4 -> {
        binding.ivLockTypeTag.setImageResource(R.drawable.ic_ai_effect_edit_item_lock_type_vip_tag)
      }

      1 -> {
        binding.ivLockTypeTag.setImageResource(R.drawable.ic_ai_effect_edit_item_lock_type_watch_video_tag)
      }

      else -> {
        binding.ivLockTypeTag.setImageDrawable(null)
      }
    }
  }

}
