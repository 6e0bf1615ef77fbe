package com.quaronia.finevideo.module.main.main.bean

import androidx.annotation.Keep
import unnamed.StringDecoder

@Keep
data class MaterialCarryResponse(
    val img: String?,
    val redirectType: Int,
    val redirectUrl: String?,
    val showState: Int,
    val title: String?,
    val lockType: Int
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
