package com.quaronia.finevideo.module.detail.image_matting

import com.quaronia.finevideo.module.detail.image_matting.adapter.ImageMattingDetailImageAdapter

object ImageAdapterProvider : () -> ImageMattingDetailImageAdapter {
    override fun invoke() = ImageMattingDetailImageAdapter()
}
