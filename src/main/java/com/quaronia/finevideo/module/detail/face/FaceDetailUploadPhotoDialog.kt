package com.quaronia.finevideo.module.detail.face

import android.content.Context
import android.graphics.Color
import android.view.View
import com.quaronia.finevideo.R
import com.quaronia.finevideo.databinding.DialogFaceDetailUploadPhotoBinding
import razerdp.basepopup.BasePopupWindow

class FaceDetailUploadPhotoDialog(
    context: Context,
    private val listener: UploadPhotoListener?,
    private val translateBg: Boolean = false,
) : BasePopupWindow(context) {
    private lateinit var binding: DialogFaceDetailUploadPhotoBinding

    init {
        // binding is assigned in onViewCreated, which setContentView triggers
        setContentView(createPopupById(R.layout.dialog_face_detail_upload_photo))
        setPopupFadeEnable(false)
        binding.llBtnTakePhoto.setOnClickListener {
            listener?.onTakePhoto()
        }
        binding.llBtnSelectFromAlbum.setOnClickListener {
            listener?.onSelectFromAlbum()
        }
        binding.ivBtnClose.setOnClickListener {
            listener?.onClose()
            dismiss()
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding = DialogFaceDetailUploadPhotoBinding.bind(contentView)
        if (translateBg) {
            binding.flBg.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    interface UploadPhotoListener {
        fun onSelectFromAlbum()

        fun onTakePhoto()

        fun onClose()
    }
}
