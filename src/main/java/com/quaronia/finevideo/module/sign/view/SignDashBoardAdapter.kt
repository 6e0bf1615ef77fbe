package com.quaronia.finevideo.module.sign.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.ItemSignDashBoardNormalBinding
import com.quaronia.finevideo.databinding.ItemSignDashBoardNormalReceivedBinding
import com.quaronia.finevideo.databinding.ItemSignDashBoardSeventhDayBinding
import com.quaronia.finevideo.databinding.ItemSignDashBoardSeventhDayReceivedBinding
import com.noober.background.drawable.DrawableCreator
import unnamed.SignInDayItem
import unnamed.StringDecoder
import unnamed.intDpToPx

/**
 * 签到看板adapter
 */
class SignDashBoardAdapter(signInfoList: MutableList<SignInDayItem?>) :
    BaseMultiItemQuickAdapter<SignInDayItem, BaseViewHolder>(signInfoList) {
    var animatorSet: AnimatorSet? = null

    companion object {
        const val TYPE_NORMAL = 1
        const val TYPE_NORMAL_RECEIVED = 11
        const val TYPE_SEVENTH_DAY = 2
        const val TYPE_SEVENTH_DAY_RECEIVED = 21
    }

    init {
        addItemType(TYPE_NORMAL, R.layout.item_sign_dash_board_normal)
        addItemType(TYPE_NORMAL_RECEIVED, R.layout.item_sign_dash_board_normal_received)
        addItemType(TYPE_SEVENTH_DAY, R.layout.item_sign_dash_board_seventh_day)
        addItemType(TYPE_SEVENTH_DAY_RECEIVED, R.layout.item_sign_dash_board_seventh_day_received)
    }

    fun startPulseAnimation(view: View) {
        animatorSet = AnimatorSet()
        val firstAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1.05f, 1f)
        firstAnimator.repeatMode = ObjectAnimator.REVERSE // 1-2 2-1 交替
        firstAnimator.repeatCount = ObjectAnimator.INFINITE  //无限的
        firstAnimator.duration = 300 // 动画持续时间，单位为毫秒

        val secondAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decode("", ""), 1.05f, 1f)
        secondAnimator.repeatMode = ObjectAnimator.REVERSE // 1-2 2-1 交替
        secondAnimator.repeatCount = ObjectAnimator.INFINITE  //无限的
        secondAnimator.duration = 300 // 动画持续时间，单位为毫秒

        // 组合动画
        animatorSet?.playTogether(firstAnimator, secondAnimator)
        animatorSet?.start()
    }

    fun getDayTitle(it: SignInDayItem): String {
        if (it.userStatus == 0 && it.signedDays == it.indexValue - 1) {
            return StringDecoder.decode("", "")
        }
        if (it.userStatus == 1 && it.indexValue == it.signedDays) {
            return StringDecoder.decode("", "")
        }
        return when (it.indexValue) {
            1 -> "第${it.indexValue}天"
            2 -> "第${it.indexValue}天"
            3 -> "第${it.indexValue}天"
            4 -> "第${it.indexValue}天"
            5 -> "第${it.indexValue}天"
            6 -> "第${it.indexValue}天"
            7 -> "第${it.indexValue}天"
            else -> ""
        }
    }

    override fun convert(holder: BaseViewHolder, item: SignInDayItem?) {
        item ?: return
        when (item.getItemType()) {
            TYPE_NORMAL -> {
                ItemSignDashBoardNormalBinding.bind(holder.itemView).apply {
                    tvMoney.text = item.rewardLabel
                    val dayTitle = getDayTitle(item)
                    tvTitleDay.text = dayTitle
                    tvTitleDay.text = dayTitle
                    val bgColor = if (dayTitle == StringDecoder.decode("", "")) Color.parseColor(
                        StringDecoder.decode("", "")
                    ) else Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                    val textColor = if (dayTitle == StringDecoder.decode("", "")) Color.WHITE else Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                    val radius = 4.intDpToPx(holder.itemView.context)
                    tvTitleDay.setTextColor(textColor)
                    tvTitleDay.background = DrawableCreator.Builder()
                        .setCornersRadius(0f, 0f, radius, radius).setSolidColor(bgColor).build()
                }
            }
            TYPE_NORMAL_RECEIVED -> {
                ItemSignDashBoardNormalReceivedBinding.bind(holder.itemView).apply {
                    tvMoney.text = item.rewardLabel
                    tvTitleDay.text = getDayTitle(item)

                }
            }
            TYPE_SEVENTH_DAY -> {
                ItemSignDashBoardSeventhDayBinding.bind(holder.itemView).apply {
                    tvMoney.text = item.rewardLabel
                    val dayTitle = getDayTitle(item)
                    tvTitleDay.text = dayTitle
                    val bgColor = if (dayTitle == StringDecoder.decode("", "")) Color.parseColor(
                        StringDecoder.decode("", "")
                    ) else Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                    val textColor = if (dayTitle == StringDecoder.decode("", "")) Color.WHITE else Color.parseColor(
                        StringDecoder.decode("", "")
                    )
                    val radius = 4.intDpToPx(holder.itemView.context)
                    tvTitleDay.setTextColor(textColor)
                    tvTitleDay.background = DrawableCreator.Builder()
                        .setCornersRadius(0f, 0f, radius, radius).setSolidColor(bgColor).build()
                    startPulseAnimation(clRedpacket)

                }
            }
            TYPE_SEVENTH_DAY_RECEIVED -> {
                ItemSignDashBoardSeventhDayReceivedBinding.bind(holder.itemView).apply {
                    tvMoney.text = item.rewardLabel
                    tvTitleDay.text = getDayTitle(item)
                }
            }
        }
    }
}
