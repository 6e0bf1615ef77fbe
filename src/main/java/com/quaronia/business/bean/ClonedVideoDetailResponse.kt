package com.quaronia.business.bean

import androidx.annotation.Keep

/** Detail of one cloned-video template: its background and foreground image urls. */
@Keep
data class ClonedVideoDetailResponse(
    val videoUrl: String = "",
    val uiJsonUrl: String = ""
)
