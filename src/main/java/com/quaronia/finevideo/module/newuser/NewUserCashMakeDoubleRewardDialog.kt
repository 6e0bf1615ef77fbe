package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashMakeDoubleRewardBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AnalyticsTracker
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
        setContentView(createPopupById(R.layout.dialog_new_user_cash_make_double_reward))
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setPopupFadeEnable(true)

        binding.ivBtnClose.setOnClickListener {
            AnalyticsTracker.itUpload(TRACK_PAGE_ID, StringDecoder.decode("", ""), "")
            dismiss()
        }
        binding.ivBtnGoToMake.setOnClickListener {
            AnalyticsTracker.itUpload(TRACK_PAGE_ID, StringDecoder.decode("", ""), "")
            listener.onConfirm()
            dismiss()
        }
        binding.lavBackground.setOnClickListener {
            AnalyticsTracker.itUpload(TRACK_PAGE_ID, StringDecoder.decode("", ""), "")
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.trackPopupShow(TRACK_PAGE_ID, "")
        binding.lavBackground.playAnimation()
        return super.onBeforeShow()
    }

    override fun onBackPressed(): Boolean {
        AnalyticsTracker.itUpload(TRACK_PAGE_ID, StringDecoder.decode("", ""), "")
        return super.onBackPressed()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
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

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    interface OnConfirmListener {
        fun onConfirm()
    }
}
