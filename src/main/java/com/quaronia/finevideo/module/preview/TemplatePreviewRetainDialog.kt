package com.quaronia.finevideo.module.preview

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogTemplatePreviewRetainBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.AnalyticsTracker
import unnamed.StringDecoder
import unnamed.f34
import unnamed.q9

/**
 * 留存弹窗
 */
class TemplatePreviewRetainDialog(
    context: Context,
    val onGiveUpClicked: () -> Unit,
    val onSaveClicked: () -> Unit
) :
    BasePopupWindow(context) {
    private lateinit var binding: DialogTemplatePreviewRetainBinding
    private var eventPage:String=StringDecoder.decode("", "")

    init {
        g(kaP(R.layout.dialog_template_preview_retain))
        K(false)
        gPDzv(false)
        M(true)
    }

    override fun O2zX(): Boolean {
        AnalyticsTracker.trackBackPress(eventPage, "")
        return super.O2zX()
    }

    override fun sY3Sw(contentView: View) {
        super.sY3Sw(contentView)
        binding = DialogTemplatePreviewRetainBinding.bind(contentView)
        binding.tvBtnGiveUp.setOnClickListener { view: View? ->
            AnalyticsTracker.trackClick(
                eventPage,
                binding.tvBtnGiveUp.text.toString(), ""
            )
            onGiveUpClicked()
            qfi5F()
        }
        binding.tvBtnSave.setOnClickListener { view: View? ->
            AnalyticsTracker.trackClick(
                eventPage,
                binding.tvBtnSave.text.toString(), ""
            )
            onSaveClicked()
            qfi5F()
        }
    }

    override fun qkwD(): Animation {
        return q9.RKKFr()
            .sdJ(f34.iRy)
            .JZ6()
    }
}
