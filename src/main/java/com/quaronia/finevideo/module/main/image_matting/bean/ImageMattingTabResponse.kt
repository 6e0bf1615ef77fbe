package com.quaronia.finevideo.module.main.image_matting.bean

import androidx.annotation.Keep

/** The cutout tabs: a list of tab items. */
@Keep
class ImageMattingTabResponse : ArrayList<ImageMattingTabItem>()
