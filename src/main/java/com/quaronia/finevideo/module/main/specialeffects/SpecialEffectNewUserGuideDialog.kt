package com.quaronia.finevideo.module.main.specialeffects

import android.app.Activity
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogSpecialEffectNewUserGuideBinding
import com.quaronia.finevideo.module.main.specialeffects.bean.SpecialEffectGuidePosition

import razerdp.basepopup.BasePopupWindow

import unnamed.AnalyticsTracker
import unnamed.ImageLoader
import unnamed.StringDecoder

/**
 * @Description: 特效新用户引导弹窗
 */
class SpecialEffectNewUserGuideDialog(
    private val activity: Activity,
    private val guidePosition: SpecialEffectGuidePosition,
    val onHighLightClickListener: () -> Unit
) : BasePopupWindow(activity) {

    companion object {
        private val TAG = StringDecoder.decode("", "")
    }

    private lateinit var binding: DialogSpecialEffectNewUserGuideBinding

    init {
        setContentView(createPopupById(R.layout.dialog_special_effect_new_user_guide))
        setBackPressEnable(false)
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        AnalyticsTracker.report(TAG, "")
        binding = DialogSpecialEffectNewUserGuideBinding.bind(contentView)
        ImageLoader.loadImageWithExtension(activity, guidePosition.imageUrl, binding.ivImage, 5)
        // Place the highlight image over the guided item's position
        binding.ivImage.layoutParams = (binding.ivImage.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = guidePosition.width
            height = guidePosition.height
            marginStart = guidePosition.left
            topMargin = guidePosition.top
        }
        binding.ivImage.setOnClickListener {
            AnalyticsTracker.track(TAG, StringDecoder.decode("", ""), null, null)
            onHighLightClickListener.invoke()
            dismiss()
        }
        binding.ivJump.setOnClickListener {
            AnalyticsTracker.track(TAG, StringDecoder.decode("", ""), null, null)
            onHighLightClickListener.invoke()
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            AnalyticsTracker.track(TAG, StringDecoder.decode("", ""), null, null)
            dismiss()
        }
    }
}
