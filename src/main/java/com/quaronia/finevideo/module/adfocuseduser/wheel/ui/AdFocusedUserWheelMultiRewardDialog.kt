package com.quaronia.finevideo.module.adfocuseduser.wheel.ui

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogAdFocusedUserWheelMultiRewardBinding
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelReward
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AnalyticsTracker
import unnamed.StringDecoder
import unnamed.ViewUtils2

class AdFocusedUserWheelMultiRewardDialog(
    context: Context,
    private val reward: AdFocusedUserWheelReward,
    private val listener: () -> Unit,
    source: String
) : BasePopupWindow(context) {
    private val sourceName = StringDecoder.decode("", "")
    private lateinit var binding: DialogAdFocusedUserWheelMultiRewardBinding

    init {
        setContentView(
            createPopupById(
                R.layout.dialog_ad_focused_user_wheel_multi_reward
            )
        )
        setOutSideDismiss(false)
        setBackPressEnable(true)

        binding.ivBtnConfirm.setOnClickListener {
            listener()
            AnalyticsTracker.track(sourceName, StringDecoder.decode("", ""), source)
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        binding.lavBackground.playAnimation()
        val tvMultiCardRewardTimes: TextView = binding.tvMultiCardRewardTimes
        tvMultiCardRewardTimes.text =
            String.format(StringDecoder.decode("", ""), reward.awardNum * reward.multiple)
        ViewUtils2.applyFont(
            context,
            tvMultiCardRewardTimes,
            false,
            StringDecoder.decode(
                "",
                ""
            )
        )
        updateCongratulation()
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogAdFocusedUserWheelMultiRewardBinding.bind(contentView)
    }

    private fun updateCongratulation() {
        val content = StringDecoder.decode(
            "", ""
        ) + reward.multiple + "倍"
        val color = Color.parseColor(StringDecoder.decode("", ""))
        val textSize = 32
        // Enlarge and colour the first character of the multiple in the text
        val spannable = SpannableString(content).apply {
            setSpan(
                AbsoluteSizeSpan(textSize, true),
                content.indexOf(reward.multiple.toString()),
                content.indexOf(reward.multiple.toString()) + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(color),
                content.indexOf(reward.multiple.toString()),
                content.indexOf(reward.multiple.toString()) + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.tvCongratulation.text = spannable
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
