package com.quaronia.finevideo.module.camera.dialog

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogNoFaceDetectedBinding
import razerdp.basepopup.BasePopupWindow
import unnamed.f34
import unnamed.q9

class NoFaceDetectedDialog(context: Context, private val listener: () -> Unit) :
    BasePopupWindow(context) {

    private lateinit var binding: DialogNoFaceDetectedBinding


    init {
        contentView = createPopupById(R.layout.dialog_no_face_detected)
        K(false)
        gPDzv(false)
        M(true)

        binding.tvConfirm.setOnClickListener {
            listener.invoke()
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogNoFaceDetectedBinding.bind(contentView)
    }

    override fun qkwD(): Animation {
        return q9.RKKFr().sdJ(f34.iRy).JZ6()
    }
}
