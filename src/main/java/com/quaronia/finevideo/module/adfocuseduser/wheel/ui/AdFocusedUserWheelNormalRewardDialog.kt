package com.quaronia.finevideo.module.adfocuseduser.wheel.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogAdFocusedUserWheelNormalRewardBinding
import com.quaronia.finevideo.module.adfocuseduser.wheel.bean.AdFocusedUserWheelReward
import com.quaronia.finevideo.module.adfocuseduser.wheel.type.AdFocusedUserWheelRewardType
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AnalyticsTracker
import unnamed.StringDecoder
import unnamed.ViewUtils2

class AdFocusedUserWheelNormalRewardDialog(
    context: Context,
    private val reward: AdFocusedUserWheelReward,
    private val remainTimesToEarnVip: Int = -1,
    private val alreadyDrawTimes: Int = -1,
    private val btnListener: ButtonListener,
    private val source: String
) : BasePopupWindow(context) {

    private lateinit var binding: DialogAdFocusedUserWheelNormalRewardBinding
    private var animatorSet: AnimatorSet? = null
    private val statKey = StringDecoder.decode("", "")

    init {
        setContentView(createPopupById(R.layout.dialog_ad_focused_user_wheel_normal_reward))
        setOutSideDismiss(false)
        setPopupFadeEnable(true)
        bindClickListeners()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogAdFocusedUserWheelNormalRewardBinding.bind(contentView)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onBeforeShow(): Boolean {
        binding.lavBackground.playAnimation()
        showCongratulationText()

        if (reward.remainNum <= 0) {
            binding.ivBtnOneMoreTime.visibility = View.GONE
            binding.tvRemainTimesTag.visibility = View.GONE
        } else {
            binding.ivBtnOneMoreTime.visibility = View.VISIBLE
            startButtonAnimation()
            bindRemainTimesText()
        }

        bindRewardTimes()

        AnalyticsTracker.trackExpose(statKey, source)

        return super.onBeforeShow()
    }


    override fun onBeforeDismiss(): Boolean {
        animatorSet?.cancel()
        return super.onBeforeDismiss()
    }

    private fun startButtonAnimation() {
        val scaleXAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(
                binding.ivBtnOneMoreTime, StringDecoder.decode("", ""), 1.05f, 1f
            )
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE)
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE)
        scaleXAnimator.setDuration(300)

        val scaleYAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(
                binding.ivBtnOneMoreTime, StringDecoder.decode("", ""), 1.05f, 1f
            )
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE)
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE)
        scaleYAnimator.setDuration(300)

        animatorSet = AnimatorSet().apply {
            playTogether(scaleXAnimator, scaleYAnimator)
        }
        animatorSet?.start()
    }

    private fun showCongratulationText() {
        val prefix = StringDecoder.decode("", "")
        val highlight = StringDecoder.decode("", "")
        val suffix = StringDecoder.decode("", "")

        val texts = SpannableStringBuilder()

        texts.append(prefix)
        texts.append(highlight)
        texts.append(suffix)

        // Colour only the middle segment
        texts.setSpan(
            ForegroundColorSpan(Color.parseColor(StringDecoder.decode("", ""))),
            prefix.length,
            prefix.length + highlight.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvCongratulation.text = texts
    }

    private fun bindRewardTimes() {
        val times = when (reward.type) {
            AdFocusedUserWheelRewardType.THREE_TIMES_CARD.type -> {
                3
            }

            AdFocusedUserWheelRewardType.TWICE_TIMES_CARD.type -> {
                2
            }

            AdFocusedUserWheelRewardType.SINGLE_TIME_CARD.type -> {
                1
            }

            else -> {
                1
            }
        }
        binding.tvRewardTimes.setText(String.format(StringDecoder.decode("", ""), times))

        ViewUtils2.applyFont(
            getContext(),
            binding.tvRewardTimes,
            false,
            StringDecoder.decode("", "")
        )
    }

    private fun bindRemainTimesText() {
        binding.tvRemainTimesTag.apply {
            if (remainTimesToEarnVip <= 0) {
                visibility = View.GONE
            } else {
                text = String.format(
                    StringDecoder.decode("", ""),
                    remainTimesToEarnVip
                )
                visibility = View.VISIBLE
            }
        }
    }

    private fun bindClickListeners() {
        binding.ivBtnClose.setOnClickListener {
            AnalyticsTracker.trackClick(
                statKey,
                StringDecoder.decode("", ""),
                source,
                alreadyDrawTimes
            )
            btnListener.onClose()
            dismiss()
        }

        binding.ivBtnMultiTimes.setOnClickListener {
            AnalyticsTracker.trackClick(
                statKey,
                StringDecoder.decode("", ""),
                source,
                alreadyDrawTimes
            )
            btnListener.onMultiTimes()
        }

        binding.ivBtnOneMoreTime.setOnClickListener {
            AnalyticsTracker.trackClick(
                statKey,
                StringDecoder.decode("", ""),
                source,
                alreadyDrawTimes
            )
            btnListener.onOneMoreTime()
        }
    }

    interface ButtonListener {

        fun onClose()

        fun onMultiTimes()

        fun onOneMoreTime()

    }
}
