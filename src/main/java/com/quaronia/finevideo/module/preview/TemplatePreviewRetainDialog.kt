package com.quaronia.finevideo.module.preview

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogTemplatePreviewRetainBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AnalyticsTracker
import unnamed.StringDecoder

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
        setContentView(createPopupById(R.layout.dialog_template_preview_retain))
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setPopupFadeEnable(true)
    }

    override fun onBeforeShow(): Boolean {
        AnalyticsTracker.trackBackPress(eventPage, "")
        return super.onBeforeShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogTemplatePreviewRetainBinding.bind(contentView)
        binding.tvBtnGiveUp.setOnClickListener { view: View? ->
            AnalyticsTracker.trackClick(
                eventPage,
                binding.tvBtnGiveUp.text.toString(), ""
            )
            onGiveUpClicked()
            dismiss()
        }
        binding.tvBtnSave.setOnClickListener { view: View? ->
            AnalyticsTracker.trackClick(
                eventPage,
                binding.tvBtnSave.text.toString(), ""
            )
            onSaveClicked()
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
