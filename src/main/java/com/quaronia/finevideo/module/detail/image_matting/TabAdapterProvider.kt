package com.quaronia.finevideo.module.detail.image_matting

import com.quaronia.finevideo.module.detail.image_matting.adapter.ImageMattingDetailTabAdapter

object TabAdapterProvider : () -> ImageMattingDetailTabAdapter {
    override fun invoke() = ImageMattingDetailTabAdapter()
}
