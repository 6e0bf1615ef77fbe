package com.quaronia.finevideo.module.newuser

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNewUserCashRuleBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.PopupAlphaStyle
import unnamed.PopupAnimation

class NewUserCashRuleDialog(context: Context) : BasePopupWindow(context) {

    private lateinit var binding: DialogNewUserCashRuleBinding

    init {
        g(kaP(R.layout.dialog_new_user_cash_rule))
        K(true)
        gPDzv(true)
        M(true)
    }

    override fun sY3Sw(contentView: View) {
        super.sY3Sw(contentView)
        binding = DialogNewUserCashRuleBinding.bind(contentView)

        binding.ivBtnKnown.setOnClickListener {
            qfi5F()
        }
    }

    override fun qkwD(): Animation {
        return PopupAnimation.builder().alpha(PopupAlphaStyle.FADE_IN).build()
    }

    override fun gCs(): Animation {
        return PopupAnimation.builder().alpha(PopupAlphaStyle.FADE_OUT).build()
    }
}
