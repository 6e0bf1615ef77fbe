package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

/** The edited profile: avatar, gender (1 male, 2 female), nickname, address and description. */
@Keep
class UpdateUserRequest(
    val avatarUrl: String?,
    val gender: Int,
    val nickname: String,
    val province: String?,
    val city: String?,
    val district: String?,
    val describe: String
) : BaseRequestData()
