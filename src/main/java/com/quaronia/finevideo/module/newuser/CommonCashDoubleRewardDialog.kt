package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation

import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogCommonCashDoubleRewardBinding
import com.quaronia.finevideo.module.newuser.bean.NewUserCashRewardType

import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import unnamed.AnalyticsTracker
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

        setContentView(createPopupById(R.layout.dialog_common_cash_double_reward))
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setPopupFadeEnable(true)

        binding.ivBtnClose.setOnClickListener {
            AnalyticsTracker.trackClick(titleText, StringDecoder.decode("", ""), trackExtra)
            listener.invoke(false)
            dismiss()
        }
        binding.tvBtnConfirm.setOnClickListener {
            AnalyticsTracker.trackClick(titleText, binding.tvBtnConfirm.text.toString(), trackExtra)
            listener.invoke(true)
            dismiss()
        }
        binding.lavBackground.setOnClickListener {
            AnalyticsTracker.trackClick(titleText, StringDecoder.decode("", ""), trackExtra)
            listener.invoke(false)
            dismiss()
        }
    }

    override fun onBackPressed(): Boolean {
        AnalyticsTracker.trackClick(
            titleText,
            StringDecoder.decode("", ""),
            trackExtra
        )
        return super.onBackPressed()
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

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.trackExposure(
            titleText,
            trackExtra
        )
        binding.lavBackground.playAnimation()
        return super.onBeforeShow()
    }

    fun dismissDialog() {
        dismiss()
    }
}
