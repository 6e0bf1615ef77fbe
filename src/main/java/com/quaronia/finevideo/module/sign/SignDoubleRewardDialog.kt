package com.quaronia.finevideo.module.sign

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogSignDoubleRewardBinding
import com.quaronia.finevideo.module.main.main.vm.MainVM
import com.quaronia.finevideo.module.sign.bean.SignConfig
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AnalyticsTracker
import unnamed.MoneyFormatter
import unnamed.StringDecoder
import unnamed.intDpToPx

/**
 * 签到翻倍奖励弹窗，展示奖池金额滚动动画与签到进度
 */
class SignDoubleRewardDialog(
    val activity: FragmentActivity,
    val popupSource: String,
    val reward: String,
    private val signConfig: SignConfig
) : BasePopupWindow(activity) {
    private lateinit var binding: DialogSignDoubleRewardBinding
    private var popupId = StringDecoder.decode("", "")

    val prizePoolAnimator: ValueAnimator by lazy {
        ValueAnimator().apply {
            duration = 1000
            addUpdateListener { animation ->
                val text =
                    String.format(
                        StringDecoder.decode("", ""),
                        animation.animatedValue,
                    )
                binding.tvTotalPrizePool.text = text
            }
        }
    }

    init {
        setContentView(createPopupById(R.layout.dialog_sign_double_reward))
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setPopupFadeEnable(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogSignDoubleRewardBinding.bind(contentView)
        binding.run {
            flBtnBottomBtn.setOnClickListener {
                AnalyticsTracker.trackClick(
                    popupId,
                    StringDecoder.decode("", ""),
                    popupSource
                )
                dismiss()
            }
            ivBtnClose.setOnClickListener {
                AnalyticsTracker.trackClick(
                    popupId,
                    StringDecoder.decode("", ""),
                    popupSource
                )
                dismiss()
            }
            tvCongratulation.text =
                String.format(
                    StringDecoder.decode("", ""),
                    reward
                )
            startPrizePoolAnimation()
            tvMoneyRight.text = MoneyFormatter.moneyText(7, signConfig)
            tvMoneySeventh.text = MoneyFormatter.moneyText(7, signConfig)
            if (signConfig.signDay < 6) {
                tvPbLeft.text = String.format(
                    StringDecoder.decode("", ""),
                    signConfig.signDay + 1
                )
                tvMoneyLeft.text = MoneyFormatter.moneyText(signConfig.signDay + 1, signConfig)
                tvMoneyRight.text = MoneyFormatter.moneyText(7, signConfig)
            } else {
                groupRedpacketLeft.visibility = View.GONE

                if (signConfig.signDay == 7) {
                    groupPb.visibility = View.GONE
                    groupRedpacketRight.visibility = View.GONE
                    groupRedpacketSeventh.visibility = View.VISIBLE
                } else {
                    val lp = ivBgRedpacketRight.layoutParams as ConstraintLayout.LayoutParams
                    lp.marginEnd = 116.intDpToPx(activity)
                    ivBgRedpacketRight.layoutParams = lp

                    pbSign.progress = 4

                    val lp1 = ivIndicator.layoutParams as ConstraintLayout.LayoutParams
                    lp1.marginStart = 46.intDpToPx(activity)
                    ivIndicator.layoutParams = lp1
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        prizePoolAnimator.cancel()
        ViewModelProvider(
            activity,
            ViewModelProvider.NewInstanceFactory(),
        )[MainVM::class.java].also {
            it.postSignConfig(signConfig)
        }
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.trackPopupClose(popupId, popupSource)
        return super.onBeforeShow()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    fun startPrizePoolAnimation() {
        try {
            val signMoney = signConfig.signMoney.toFloat()
            val preSignMoney =
                signMoney - reward.toFloat()
            // 确保动画器先结束
            prizePoolAnimator.cancel()
            // 先直接显示起始金额
            binding.tvTotalPrizePool.text = preSignMoney.toString()
            prizePoolAnimator.setFloatValues(preSignMoney, signMoney)
            prizePoolAnimator.start()
        } catch (e: NumberFormatException) {
            ToastUtils.showShort(StringDecoder.decode("", ""))
        }
    }
}
