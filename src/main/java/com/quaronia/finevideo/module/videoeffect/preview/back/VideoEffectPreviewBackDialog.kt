package com.quaronia.finevideo.module.videoeffect.preview.back

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ScreenUtils
import com.quaronia.finevideo.R
import com.quaronia.finevideo.base.BaseBottomSheetFragment
import com.quaronia.finevideo.databinding.DialogVideoEffectPreviewBackBinding
import unnamed.AnalyticsTracker
import unnamed.StringDecoder

class VideoEffectPreviewBackDialog(
    @LayoutRes val layoutResId: Int,
    private val reselectCallback: (() -> Unit)?,
    private val disableDraftBtn : Boolean = false //为true时隐藏保存草稿按钮
) : BaseBottomSheetFragment() {

    private lateinit var viewModel: VideoEffectPreviewBackVM
    private lateinit var binding: DialogVideoEffectPreviewBackBinding

    override fun getTitle(): String? {
        return null
    }

    override fun initView() {
        binding = DialogVideoEffectPreviewBackBinding.bind(getContentView()!!)
        viewModel = ViewModelProvider(this).get(VideoEffectPreviewBackVM::class.java)
        if (disableDraftBtn) {
            binding.tvSaveToDraft.visibility = View.GONE
            binding.flDivideLine0.visibility = View.GONE
        }
        val analyticsInfo = AnalyticsTracker.trackInfo
        if (null != analyticsInfo) AnalyticsTracker.trackEvent(StringDecoder.decode("", ""), "", analyticsInfo!!)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.tvSaveToDraft.setOnClickListener {
            // 点击保存草稿不做处理
            if (disableDraftBtn) {
                return@setOnClickListener
            }
        }
        binding.tvReselectPicture.setOnClickListener {
            trackClick(StringDecoder.decode("", ""))
            dismissAllowingStateLoss()
            reselectCallback?.invoke()
        }
        binding.tvQuit.setOnClickListener {
            trackClick(StringDecoder.decode("", ""))
            requireActivity().finish()
        }
        binding.tvCancel.setOnClickListener {
            trackClick(StringDecoder.decode("", ""))
            dismissAllowingStateLoss()
        }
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

    override fun getDialogHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getLayoutId(): Int {
        return layoutResId
    }

    companion object {

        fun create(reselectCallback: () -> Unit, disableDraftBtn: Boolean = false) = VideoEffectPreviewBackDialog(
            R.layout.dialog_video_effect_preview_back,
            reselectCallback,
            disableDraftBtn
        )

    }
}
