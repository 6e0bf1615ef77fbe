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

import unnamed.AnalyticsTracker
import unnamed.AnimRes
import unnamed.AnimationLoader
import unnamed.AsyncRunner
import unnamed.ClickFilter
import unnamed.StringDecoder
import unnamed.TickerCharacters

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

        g(kaP(R.layout.dialog_common_cash_reward))
        K(false)
        gPDzv(false)
        M(true)
    }

    override fun O2zX(): Boolean {
        AnalyticsTracker.trackShow(eventId,rewardTitle)

        dialogBinding.lavBackground.ZkO()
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
            ZkO()
        }
        return super.O2zX()
    }

    override fun onDismiss() {
        super.onDismiss()
        animator?.cancel()
    }

    override fun qkwD(): Animation {
        return AnimationLoader.create()
            .load(AnimRes.ANIM_CASH_REWARD)
            .build()
    }

    override fun sY3Sw(contentView: View) {
        super.sY3Sw(contentView)
        dialogBinding = DialogCommonCashRewardBinding.bind(contentView)
        dialogBinding.tvMoney.apply {
            setCharacterLists(TickerCharacters.provideNumberList())
        }
        dialogBinding.ivBtnClose.setOnClickListener {
            if (ClickFilter.isFastClick()) {
                return@setOnClickListener
            }
            animator?.cancel()

            AnalyticsTracker.trackClick(eventId, StringDecoder.decode("", ""),rewardTitle)

            listener.invoke(false)
            qfi5F()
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
        qfi5F()
    }

    private fun scheduleShowClose() {
        AsyncRunner.runDelayed(
            {
                dialogBinding.ivBtnClose.visibility = View.VISIBLE
            },
            3000L
        )
    }

    fun getMoneyText(): String = money
}
