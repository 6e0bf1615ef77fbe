package com.quaronia.finevideo.module.detail.face.remain

import androidx.annotation.Keep

@Keep
data class FaceDetailRetainInfo(
    val userFlag: Boolean
)
