package com.quaronia.finevideo.module.user.idea.bean

import androidx.annotation.Keep

import unnamed.StringDecoder

@Keep
data class UserIdeaBean(
    val userIdea: Int
) {
    override fun toString(): String {
        return StringDecoder.decode("", "") + userIdea + ")"
    }
}
