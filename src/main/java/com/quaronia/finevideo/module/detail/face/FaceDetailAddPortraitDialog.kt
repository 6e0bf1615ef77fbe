package com.quaronia.finevideo.module.detail.face

import android.content.Context
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogFaceDetailAddPortraitBinding
import razerdp.basepopup.BasePopupWindow

class FaceDetailAddPortraitDialog(
    context: Context,
    private val listener: Listener?
) :
    BasePopupWindow(context) {

    lateinit var binding: DialogFaceDetailAddPortraitBinding

    init {
        g(kaP(R.layout.dialog_face_detail_add_portrait))
        M(false)
        binding.llAdd.setOnClickListener {
            listener?.onAddClick()
        }
        binding.ivBtnClose.setOnClickListener {
            listener?.onCloseClick()
            qfi5F()
        }
    }

    interface Listener {
        fun onAddClick()

        fun onCloseClick()
    }

    override fun sY3Sw(contentView: View) {
        super.sY3Sw(contentView)
        binding = DialogFaceDetailAddPortraitBinding.bind(contentView)
    }
}
