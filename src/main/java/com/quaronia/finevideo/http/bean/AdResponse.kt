package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.module.main.play_ways.bean.Banner

/** Advertising list of the emoji screens. */
@Keep
class AdResponse(val emojiClassifyHover: List<Banner>? = null)
