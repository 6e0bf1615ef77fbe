package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep
import com.quaronia.finevideo.http.header.BaseRequestData

/** A login: guest (loginType 0), phone + code (token, mobileNo), or a platform profile. */
@Keep
class LoginRequest(
    val loginType: Int,
    val accessKey: String? = null,
    val secret: String? = null,
    val iconURL: String? = null,
    val openid: String? = null,
    val uid: String? = null,
    val gender: String? = null,
    val screenName: String? = null,
    val language: String? = null,
    val city: String? = null,
    val province: String? = null,
    val country: String? = null,
    val token: String? = null,
    val mobileNo: String? = null
) : BaseRequestData()
