package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashMakeDoubleRewardBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker
import unnamed.PopupAnimation
import unnamed.PopupScaleStyle
import unnamed.StringDecoder

class NewUserCashMakeDoubleRewardDialog(
    context: Context,
    val money: String,
    val listener: OnConfirmListener
) : BasePopupWindow(context) {

    companion object {
        private val TRACK_PAGE_ID = StringDecoder.decode("", "")
    }

    private lateinit var binding: DialogNewUserCashMakeDoubleRewardBinding

    init {
        g(kaP(R.layout.dialog_new_user_cash_make_double_reward))
        K(true)
        gPDzv(true)
        M(true)

        binding.ivBtnClose.setOnClickListener {
            AnalyticsTracker.itUpload(TRACK_PAGE_ID, StringDecoder.decode("", ""), "")
            qfi5F()
        }
        binding.ivBtnGoToMake.setOnClickListener {
            AnalyticsTracker.itUpload(TRACK_PAGE_ID, StringDecoder.decode("", ""), "")
            listener.onConfirm()
            qfi5F()
        }
        binding.lavBackground.setOnClickListener {
            AnalyticsTracker.itUpload(TRACK_PAGE_ID, StringDecoder.decode("", ""), "")
            qfi5F()
        }
    }

    override fun O2zX(): Boolean {
        AnalyticsTracker.trackPopupShow(TRACK_PAGE_ID, "")
        binding.lavBackground.ZkO()
        return super.O2zX()
    }

    override fun YFZ(): Boolean {
        AnalyticsTracker.itUpload(TRACK_PAGE_ID, StringDecoder.decode("", ""), "")
        return super.YFZ()
    }

    override fun sY3Sw(contentView: View) {
        super.sY3Sw(contentView)
        binding = DialogNewUserCashMakeDoubleRewardBinding.bind(contentView)

        binding.tvMoney.text = money

        NewUserCashActivityMgr.readCachedConfig()?.let { config ->
            if (config.materialCashStatus == 1) {
                binding.tvTips.visibility = View.GONE
            } else {
                val leftCount = config.taskTargetNum - config.userCompleteTaskNum
                binding.tvTips.text = StringDecoder.decode("", "") + leftCount +
                    StringDecoder.decode("", "")
            }
        } ?: run {
            binding.tvTips.visibility = View.GONE
        }
    }

    override fun qkwD(): Animation {
        return PopupAnimation.builder().scale(PopupScaleStyle.ZOOM_IN).build()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
