package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashDoubleRewardBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AnalyticsTracker
import unnamed.StringDecoder

class NewUserCashDoubleRewardDialog(
    context: Context,
    private val money: String,
    private val listener: (isOpenVip: Boolean) -> Unit
) : BasePopupWindow(context) {

    private val trackPageId = StringDecoder.decode("", "")

    private val trackParam = StringDecoder.decode("", "")

    private lateinit var binding: DialogNewUserCashDoubleRewardBinding

    init {
        setContentView(createPopupById(R.layout.dialog_new_user_cash_double_reward))
        setOutSideDismiss(true)
        setBackPressEnable(true)
        setPopupFadeEnable(true)

        binding.ivBtnClose.setOnClickListener {
            AnalyticsTracker.itUpload(trackPageId, StringDecoder.decode("", ""), trackParam)
            listener.invoke(false)
            dismiss()
        }
        binding.tvBtnConfirm.setOnClickListener {
            AnalyticsTracker.itUpload(trackPageId, binding.tvBtnConfirm.text.toString(), trackParam)
            listener.invoke(true)
            dismiss()
        }
        binding.lavBackground.setOnClickListener {
            AnalyticsTracker.itUpload(trackPageId, StringDecoder.decode("", ""), trackParam)
            listener.invoke(false)
            dismiss()
        }
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.trackPopupShow(trackPageId, trackParam)
        binding.lavBackground.playAnimation()
        return super.onBeforeShow()
    }

    override fun onBackPressed(): Boolean {
        AnalyticsTracker.itUpload(trackPageId, StringDecoder.decode("", ""), trackParam)
        return super.onBackPressed()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNewUserCashDoubleRewardBinding.bind(contentView)

        binding.tvMoney.text = money
        binding.tvBtnConfirm.text = StringDecoder.decode("", "")
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
