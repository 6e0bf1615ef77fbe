package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashDoubleRewardBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker
import unnamed.PopupAnimation
import unnamed.PopupScaleStyle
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
        g(kaP(R.layout.dialog_new_user_cash_double_reward))
        K(true)
        gPDzv(true)
        M(true)

        binding.ivBtnClose.setOnClickListener {
            AnalyticsTracker.itUpload(trackPageId, StringDecoder.decode("", ""), trackParam)
            listener.invoke(false)
            qfi5F()
        }
        binding.tvBtnConfirm.setOnClickListener {
            AnalyticsTracker.itUpload(trackPageId, binding.tvBtnConfirm.text.toString(), trackParam)
            listener.invoke(true)
            qfi5F()
        }
        binding.lavBackground.setOnClickListener {
            AnalyticsTracker.itUpload(trackPageId, StringDecoder.decode("", ""), trackParam)
            listener.invoke(false)
            qfi5F()
        }
    }

    override fun O2zX(): Boolean {
        AnalyticsTracker.trackPopupShow(trackPageId, trackParam)
        binding.lavBackground.ZkO()
        return super.O2zX()
    }

    override fun YFZ(): Boolean {
        AnalyticsTracker.itUpload(trackPageId, StringDecoder.decode("", ""), trackParam)
        return super.YFZ()
    }

    override fun sY3Sw(contentView: View) {
        super.sY3Sw(contentView)
        binding = DialogNewUserCashDoubleRewardBinding.bind(contentView)

        binding.tvMoney.text = money
        binding.tvBtnConfirm.text = StringDecoder.decode("", "")
    }

    override fun qkwD(): Animation {
        return PopupAnimation.builder().scale(PopupScaleStyle.ZOOM_IN).build()
    }
}
