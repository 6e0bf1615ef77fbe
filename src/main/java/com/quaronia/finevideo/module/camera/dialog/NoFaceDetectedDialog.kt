package com.quaronia.finevideo.module.camera.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNoFaceDetectedBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class NoFaceDetectedDialog(context: Context, private val listener: () -> Unit) :
    BasePopupWindow(context) {

    private lateinit var binding: DialogNoFaceDetectedBinding


    init {
        contentView = createPopupById(R.layout.dialog_no_face_detected)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setPopupFadeEnable(true)

        binding.tvConfirm.setOnClickListener {
            listener.invoke()
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNoFaceDetectedBinding.bind(contentView)
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig.CENTER).toShow()
    }
}
