package com.quaronia.finevideo.module.videoeffect.aiface

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogAiFacePreviewRemoveImgBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import unnamed.AnalyticsTracker
import unnamed.StringDecoder

class AIFacePreviewRemoveImgDialog(context: Context, private val removeListener: View.OnClickListener?) : BasePopupWindow(
    context
) {
    private lateinit var binding: DialogAiFacePreviewRemoveImgBinding

    init {
        setContentView(createPopupById(R.layout.dialog_ai_face_preview_remove_img))
        setPopupFadeEnable(true)
        binding.tvCancel.setOnClickListener {
            trackClick(StringDecoder.decode("", ""))
            dismiss()
        }
        binding.tvRemove.setOnClickListener {
            trackClick(StringDecoder.decode("", ""))
            removeListener?.onClick(it)
            dismiss()
        }
    }
    override fun onBackPressed(): Boolean {
        val analyticsInfo = AnalyticsTracker.trackInfo
        if (null != analyticsInfo) AnalyticsTracker.trackEvent(StringDecoder.decode("", ""), "", analyticsInfo!!)
        return super.onBackPressed()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogAiFacePreviewRemoveImgBinding.bind(contentView)
    }

    private fun trackClick(elementName: String) {
        val analyticsInfo = AnalyticsTracker.trackInfo
        if (null != analyticsInfo) AnalyticsTracker.trackEventWithParam(
            StringDecoder.decode("", ""),
            elementName,
            null,
            "",
            analyticsInfo
        )
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toDismiss()
    }
}
