package com.quaronia.finevideo.module.detail.image_matting.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.image_matting.bean.ImageMattingTabItem
import unnamed.StringDecoder

/**
 * 详情分类
 */
class ImageMattingDetailTabAdapter :
    BaseQuickAdapter<ImageMattingTabItem, BaseViewHolder>(
        R.layout.item_image_matting_detail_classify,// 布局文件ID
        mutableListOf()// 初始数据集合
    ) {

    // 跟踪当前选中项的位置，默认选中第一项
    var selectedPosition: Int = 0

    fun selectPosition(position: Int) {
        if (position in 0..itemCount - 1) {
            val preSelectedPosition = this.selectedPosition
            selectedPosition = position

            if (preSelectedPosition != this.selectedPosition) {
                notifyItemChanged(preSelectedPosition)
                notifyItemChanged(selectedPosition)
            }
        }
    }


    override fun convert(helper: BaseViewHolder, item: ImageMattingTabItem) {
        val textView = helper.getView<TextView>(R.id.tv_classify_name)
        val isSelected = selectedPosition == helper.layoutPosition
        //设置选中状态样式
        val selectedColor = if (isSelected) {
            StringDecoder.decode(
                "",
                ""
            )// 选中颜色
        } else {
            StringDecoder.decode(
                "",
                ""
            )// 普通颜色
        }
        textView.text = item.name
        textView.setTextColor(Color.parseColor(selectedColor))

        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (isSelected) 18f else 14f
        )

        textView.setTypeface(
            null,
            if (isSelected) Typeface.BOLD else Typeface.NORMAL
        )
        helper.setVisible(R.id.iv_indicator, isSelected)
    }
}
