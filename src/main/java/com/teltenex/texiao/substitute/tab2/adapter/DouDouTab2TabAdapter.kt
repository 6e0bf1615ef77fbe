/*
 * Shows a row of string tabs with one of them highlighted. selectedPosition holds the highlighted
 * index, and convert compares each row's layout position against it. setSelectedPosition moves the
 * highlight and redraws only the old row and the new row.
 */
package com.teltenex.texiao.substitute.tab2.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalravan.substitute.R
import com.jalravan.substitute.databinding.DoudouItemTab2TabBinding

class DouDouTab2TabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.doudou_item_tab2_tab) {

    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        // Out-of-range positions are ignored, and so is any position when the list is empty, so
        // the current highlight stays where it is.
        if (position < 0 || position > itemCount - 1) {
            return
        }
        val tempPosition = selectedPosition
        selectedPosition = position
        if (tempPosition != selectedPosition) {
            notifyItemChanged(tempPosition)
            notifyItemChanged(selectedPosition)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val binding = DoudouItemTab2TabBinding.bind(holder.itemView)
        binding.tvTab.text = item
        val isSelected = holder.layoutPosition == selectedPosition
        binding.tvTab.setBackgroundResource(if (isSelected) R.drawable.doudou_bg_tab_sel else R.drawable.doudou_bg_tab_nor)
        binding.tvTab.setTextColor(if (isSelected) Color.WHITE else Color.parseColor("#333333"))
    }
}
