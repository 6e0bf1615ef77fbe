package com.quaronia.finevideo.module.main.play_ways.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.module.main.play_ways.bean.FaceIcon
import unnamed.ImageLoader
import unnamed.StringDecoder
import unnamed.StringUtils
import unnamed.matchesText

/**
 * 快捷功能点适配器
 */
class PlayWaysOptionAdapter(
    data: List<FaceIcon>,
    private val listener: OptionClickListener?
) : BaseQuickAdapter<FaceIcon, BaseViewHolder>(R.layout.item_play_ways_option, data) {

    /**
     * 圆角背景
     */
    private fun createRoundedBackground(backgroundColor: String): GradientDrawable {
        val cornerRadius = SizeUtils.dp2px(12f).toFloat()
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(Color.parseColor(backgroundColor))
            // 设置四个角的圆角（左上、右上、右下、左下）
            cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius,  // top-left
                0f, 0f,  // top-right
                cornerRadius, cornerRadius,  // bottom-right
                0f, 0f   // bottom-left
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: FaceIcon) {
        val context = holder.itemView.context
        val ivIcon = holder.getView<ImageView>(R.id.iv_image)
        loadIcon(context, ivIcon, item)
        val llContainer = holder.getView<ConstraintLayout>(R.id.cl_item)
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        // 标题
        holder.setText(com.quaronia.base.R.id.tv_title, item.name)
        // 副标题
        holder.setText(R.id.tv_desc, item.specialTopicDescribe)
        val color = Color.parseColor(getColorForAction(item))
        //标题
        holder.setTextColor(com.quaronia.base.R.id.tv_title, color)
        //副标题
        holder.setTextColor(R.id.tv_desc, color)
        //背景
        llContainer.setBackgroundResource(getBackgroundRes(item))
        // 角标（iconTag）及其背景色（specialTopicColor）
        if (StringUtils.isNotBlank(item.iconTag) && StringUtils.isNotBlank(item.specialTopicColor) && item.specialTopicColor.matchesText(
                StringDecoder.decode("", "")
            )
        ) {
            tvTag.visibility = View.VISIBLE
            tvTag.text = item.iconTag
            try {
                tvTag.setBackgroundDrawable(createRoundedBackground(item.specialTopicColor))
            } catch (e: Exception) {
                tvTag.visibility = View.GONE
            }
        } else {
            tvTag.visibility = View.GONE
        }

        // 设置item的点击事件（自动跟踪埋点）
        llContainer.setOnClickListener {
            listener?.onOptionClick(item)
        }
    }

    fun getColorForAction(item: FaceIcon): String {
        return when (item.actionType) {
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            5 -> StringDecoder.decode("", "")
            6 -> StringDecoder.decode("", "")
            7 -> StringDecoder.decode("", "")
            8 -> StringDecoder.decode("", "")
            10 -> if (StringUtils.isNotBlank(item.redirectJson)) StringDecoder.decode("", "") else StringDecoder.decode(
                "",
                ""
            )

            11 -> StringDecoder.decode("", "") //宝宝预测
            12 -> StringDecoder.decode("", "") //智能抠图
            else -> StringDecoder.decode("", "") //拍照摄影
        }
    }

    fun loadIcon(context: Context, view: ImageView, item: FaceIcon) {
        val mipmap =
            when (item.actionType) {
                1 -> R.mipmap.ic_home_jpcartoon
                2 -> R.mipmap.ic_home_face_pretty
                3 -> R.mipmap.ic_home_age_generation
                4 -> R.mipmap.ic_home_convert_photo
                5 -> R.mipmap.ic_home_ai_face_clone
                6 -> R.mipmap.ic_home_swap_gender
                7 -> R.mipmap.ic_home_hair_style
                8 -> R.mipmap.ic_home_ai_change_face
                10 -> if (StringUtils.isNotBlank(item.redirectJson)) R.mipmap.ic_home_id_photo else R.mipmap.ic_home_photo_studio
                11 -> R.mipmap.ic_home_baby_predict //宝宝预测
                12 -> R.mipmap.ic_home_image_matting //智能抠图
                14 -> R.mipmap.ic_home_image_animation
                else -> R.mipmap.ic_home_photo_studio //拍照摄影
            }
        ImageLoader.loadWebpAsGif(context, mipmap, view)
    }

    fun getBackgroundRes(item: FaceIcon): Int {
        return when (item.actionType) {
            1 -> R.mipmap.bg_play_ways_option_cartoon
            2 -> R.mipmap.bg_play_ways_option_face_pretty
            3 -> R.mipmap.bg_play_ways_option_age_gendration
            4 -> R.mipmap.bg_play_ways_option_covert_photo
            5 -> R.mipmap.bg_play_ways_option_image_animation
            6 -> R.mipmap.bg_play_ways_option_swap_gender
            7 -> R.mipmap.bg_play_ways_option_hair_style

            8 -> {
                R.mipmap.bg_play_ways_option_ai_face
            }
            10 -> if (StringUtils.isNotBlank(item.redirectJson)) R.mipmap.bg_play_ways_option_id_photo else R.mipmap.bg_play_ways_option_photo_studio
            11 -> R.mipmap.bg_play_ways_option_baby_predict //宝宝预测
            12 -> R.mipmap.bg_play_ways_option_image_matting //智能抠图
            else -> R.mipmap.bg_play_ways_option_photo_studio //拍照摄影
        }
    }
    interface OptionClickListener {
        fun onOptionClick(optionData: FaceIcon)
    }
}
