package com.quaronia.finevideo.module.main.main.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class MaterialCarryResponse(
    val img: String? = null,
    val redirectType: Int = 0,
    val redirectUrl: String? = null,
    val showState: Int = 0,
    val title: String? = null,
    val lockType: Int = 0
) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + "$img" +
                StringDecoder.decode("", "") + "$redirectType" +
                StringDecoder.decode("", "") + "$redirectUrl" +
                StringDecoder.decode("", "") + "$showState" +
                StringDecoder.decode("", "") + "$title" +
                StringDecoder.decode("", "") + "$lockType" + ")"
    }
}
