/*
 * Lists DouDouTab3ItemType entries as edit options and tracks one selected row.
 * setSelectedPosition stores the new index and rebinds the old and new rows. convert then draws
 * the selection border by comparing each row's layout position with that index. Row 0 is drawn as
 * a plain dark panel, while every other row shows a placeholder picture from getPlaceholderRes.
 */
package com.teltenex.texiao.substitute.tab3.adapter

import android.graphics.Color
import android.view.View
import androidx.annotation.DrawableRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.teltenex.texiao.substitute.tab3.bean.DouDouTab3ItemType
import com.jalravan.substitute.R
import com.jalravan.substitute.databinding.DoudouItemComitAvatarEditBinding
import com.noober.background.drawable.DrawableCreator
import unnamed.SelectionBorderDrawable
import unnamed.intDpToPxFloat

class DouDouTab3EditItemAdapter :
    BaseQuickAdapter<DouDouTab3ItemType, BaseViewHolder>(R.layout.doudou_item_comit_avatar_edit) {

    /**
     * This is the index of the highlighted row and starts at 0, so the first row is selected
     * before any call. Writing the field directly skips the row notifications.
     */
    @JvmField
    var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        // Returning early on the same index avoids needless rebinds. Notifying both rows clears
        // the old border and draws the new one: a move from 2 to 5 rebinds only rows 2 and 5.
        if (position == selectedPosition) return
        val last = selectedPosition
        selectedPosition = position
        notifyItemChanged(last)
        notifyItemChanged(selectedPosition)
    }

    public override fun convert(holder: BaseViewHolder, item: DouDouTab3ItemType?) {
        val binding = DoudouItemComitAvatarEditBinding.bind(holder.itemView)
        if (selectedPosition == holder.layoutPosition) {
            binding.selectView.background = SelectionBorderDrawable(true)
        } else {
            binding.selectView.background = SelectionBorderDrawable(false)
        }

        binding.editItemNameText.text = item?.itemName
        // Row 0 is chosen by position, not by item type. Its image is cleared and a #282536
        // background with two of its four corners rounded to 4 dp is used instead.
        if (holder.layoutPosition == 0) {
            binding.notConvertHolder.visibility = View.VISIBLE
            binding.previewHolder.setImageDrawable(null)
            binding.previewHolder.background =
                DrawableCreator.Builder()
                    .setSolidColor(Color.parseColor("#282536"))
                    .setCornersRadius(
                        0f,
                        0f,
                        4.intDpToPxFloat(holder.itemView.context),
                        4.intDpToPxFloat(holder.itemView.context)
                    )
                    .build()
        } else {
            binding.notConvertHolder.visibility = View.GONE
            binding.previewHolder.setImageResource(
                getPlaceholderRes(item ?: DouDouTab3ItemType.JPCARTOON)
            )
            // Rows are recycled, so the background must be cleared here; a view last bound as row
            // 0 would otherwise keep the dark panel.
            binding.previewHolder.background = null
        }
    }

    @DrawableRes
    fun getPlaceholderRes(item: DouDouTab3ItemType): Int {
        // Types without a case here, such as ORIGIN, PRETTY and the hair types, return 0.
        return when (item) {
            DouDouTab3ItemType.JPCARTOON_HEAD -> R.mipmap.doudou_img_play_way_edit_jpcartoon_head_placeholder
            DouDouTab3ItemType.JPCARTOON -> R.mipmap.doudou_img_play_way_edit_jpcartoon_placeholder
            DouDouTab3ItemType.HKCARTOON -> R.mipmap.doudou_img_play_way_edit_hkcartoon_placeholder
            DouDouTab3ItemType.CLASSIC_CARTOON -> R.mipmap.doudou_img_play_way_edit_classic_placeholder
            DouDouTab3ItemType.TCCARTOON -> R.mipmap.doudou_img_play_way_edit_tccartoon_placeholder
            DouDouTab3ItemType.CHILD -> R.mipmap.doudou_img_play_way_edit_child_placeholder
            DouDouTab3ItemType.YOUTH -> R.mipmap.doudou_img_play_way_edit_youth_placeholder
            DouDouTab3ItemType.MIDDLE_AGED -> R.mipmap.doudou_img_play_way_edit_middle_aged_placeholder
            DouDouTab3ItemType.MIDDLE_AGED_AND_ELDERLY -> R.mipmap.doudou_img_play_way_edit_middle_aged_and_elderly_placeholder
            DouDouTab3ItemType.ELDER -> R.mipmap.doudou_img_play_way_edit_elder_placeholder
            DouDouTab3ItemType.MASCULINE -> R.mipmap.doudou_img_play_way_edit_masculine_placeholder
            DouDouTab3ItemType.FEMININE -> R.mipmap.doudou_img_play_way_edit_feminine_placeholder
            else -> 0
        }
    }
}
