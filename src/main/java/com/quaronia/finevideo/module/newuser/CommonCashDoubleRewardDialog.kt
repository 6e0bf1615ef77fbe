package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation

import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogCommonCashDoubleRewardBinding
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType

import razerdp.basepopup.BasePopupWindow

import unnamed.AnalyticsTracker
import unnamed.PopupAnimationConfig
import unnamed.PopupAnimationHelper
import unnamed.StringDecoder

/**
 * 通用现金翻倍弹窗，按新老用户场景展示不同文案
 */
class CommonCashDoubleRewardDialog(
    context: Context,
    val rewardType: NewUserCashRewardType,
    private val money: String,
    private val listener: (isConfirm: Boolean) -> Unit,
) : BasePopupWindow(context) {

    private lateinit var binding: DialogCommonCashDoubleRewardBinding
    private var titleText: String =
        StringDecoder.decode("", "")

    private var trackExtra = ""

    init {
        titleText =
            if (rewardType == NewUserCashRewardType.NEW_USER) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }
        trackExtra =
            if (rewardType == NewUserCashRewardType.NEW_USER) {
                StringDecoder.decode("", "")
            } else {
                StringDecoder.decode("", "")
            }

        g(kaP(R.layout.dialog_common_cash_double_reward))
        K(true)
        gPDzv(true)
        M(true)

        binding.ivBtnClose.setOnClickListener {
            AnalyticsTracker.trackClick(titleText, StringDecoder.decode("", ""), trackExtra)
            listener.invoke(false)
            qfi5F()
        }
        binding.tvBtnConfirm.setOnClickListener {
            AnalyticsTracker.trackClick(titleText, binding.tvBtnConfirm.text.toString(), trackExtra)
            listener.invoke(true)
            qfi5F()
        }
        binding.lavBackground.setOnClickListener {
            AnalyticsTracker.trackClick(titleText, StringDecoder.decode("", ""), trackExtra)
            listener.invoke(false)
            qfi5F()
        }
    }

    override fun YFZ(): Boolean {
        AnalyticsTracker.trackClick(
            titleText,
            StringDecoder.decode("", ""),
            trackExtra
        )
        return super.YFZ()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        val parentBinding = DialogCommonCashDoubleRewardBinding.bind(contentView)
        binding = parentBinding
        parentBinding.tvMoney.text = money
        if (rewardType == NewUserCashRewardType.NEW_USER) {
            parentBinding.tvBtnConfirm.text = StringDecoder.decode("", "")
        } else {
            val config = NewUserCashActivityMgr.readCachedConfig() ?: return
            parentBinding.tvTips.text = StringDecoder.decode("", "")
            val remainCount = config.taskTargetNum - config.userCompleteTaskNum
            if (remainCount <= 0) return
            parentBinding.tvBtnConfirm.text = StringDecoder.decode("", "")
            parentBinding.tvRemainTemplateMakeTips.visibility = View.VISIBLE
            parentBinding.tvRemainTemplateMakeTips.text =
                StringDecoder.decode("", "") + remainCount +
                    StringDecoder.decode("", "")
        }
    }

    override fun qkwD(): Animation = PopupAnimationHelper.builder().withConfig(PopupAnimationConfig.DEFAULT).toShowAnimation()

    override fun O2zX(): Boolean {
        AnalyticsTracker.trackExposure(
            titleText,
            trackExtra
        )
        binding.lavBackground.ZkO()
        return super.O2zX()
    }

    fun dismissDialog() {
        qfi5F()
    }
}
