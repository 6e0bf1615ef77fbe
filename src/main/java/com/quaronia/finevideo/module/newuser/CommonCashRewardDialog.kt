package com.quaronia.finevideo.module.newuser

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation

import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogCommonCashRewardBinding
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType
import com.robinhood.ticker.TickerView

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import unnamed.AnalyticsTracker
import unnamed.ThreadUtils
import unnamed.ClickFilter
import unnamed.StringDecoder
import com.robinhood.ticker.TickerUtils

class CommonCashRewardDialog(
    context: Context,
    private val rewardType: NewUserCashRewardType,
    private val money: String,
    private val listener: (Boolean) -> Unit
) : BasePopupWindow(context) {

    private lateinit var dialogBinding: DialogCommonCashRewardBinding
    private var animator: ValueAnimator? = null

    private var eventId : String = StringDecoder.decode("", "")
    private var rewardTitle : String = ""


    init {
        if (rewardType == NewUserCashRewardType.NEW_USER) {
            eventId = StringDecoder.decode("", "")
        } else {
            eventId = StringDecoder.decode(
                "",
                ""
            )
        }

        rewardTitle = when (rewardType) {
            NewUserCashRewardType.HUNDRED_CASH -> StringDecoder.decode("", "")
            NewUserCashRewardType.NEW_USER -> StringDecoder.decode("", "")
            NewUserCashRewardType.WALLPAPER_FLOAT_BALL -> StringDecoder.decode("", "")
            NewUserCashRewardType.PUSH_DIALOG -> StringDecoder.decode("", "")
            NewUserCashRewardType.MSG_PUSH_NOTIFICATION -> StringDecoder.decode(
                "",
                ""
            )
            NewUserCashRewardType.PINNED_NOTIFICATION -> StringDecoder.decode(
                "",
                ""
            )
            NewUserCashRewardType.RECEIVE_REDPACKET_WITHDRAW -> StringDecoder.decode(
                "",
                ""
            )
            else -> ""
        }

        setContentView(createPopupById(R.layout.dialog_common_cash_reward))
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setPopupFadeEnable(true)
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.trackShow(eventId,rewardTitle)

        dialogBinding.lavBackground.playAnimation()
        scheduleShowClose()
        dialogBinding.clMain.setBackgroundResource(R.mipmap.bg_new_user_cash_main_updated)
        // 数字变化动画
        dialogBinding.tvMoney.apply {
            setAnimationDuration(1500L)
            setAnimationDelay(500L)
            setPreferredScrollingDirection(TickerView.ScrollingDirection.UP)
            text = getMoneyText()
        }
        dialogBinding.lavGuide.apply {
            visibility = View.VISIBLE
            playAnimation()
        }
        return super.onBeforeShow()
    }

    override fun onDismiss() {
        super.onDismiss()
        animator?.cancel()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        dialogBinding = DialogCommonCashRewardBinding.bind(contentView)
        dialogBinding.tvMoney.apply {
            setCharacterLists(TickerUtils.provideNumberList())
        }
        dialogBinding.ivBtnClose.setOnClickListener {
            if (ClickFilter.isFastClick()) {
                return@setOnClickListener
            }
            animator?.cancel()

            AnalyticsTracker.trackClick(eventId, StringDecoder.decode("", ""),rewardTitle)

            listener.invoke(false)
            dismiss()
        }

        dialogBinding.ivBtnDoubleReceive.setOnClickListener {
            if (ClickFilter.isFastClick()) {
                return@setOnClickListener
            }
            animator?.cancel()

            AnalyticsTracker.trackClick(eventId, StringDecoder.decode("", ""),rewardTitle)
            // The dialog stays open here; closing it is left to the caller.
            listener.invoke(true)
        }
    }

    fun dismissDialog() {
        dismiss()
    }

    private fun scheduleShowClose() {
        ThreadUtils.postDelayed(
            {
                dialogBinding.ivBtnClose.visibility = View.VISIBLE
            },
            3000L
        )
    }

    fun getMoneyText(): String = money
}
