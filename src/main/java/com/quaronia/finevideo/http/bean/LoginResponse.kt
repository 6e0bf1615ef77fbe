package com.quaronia.finevideo.http.bean

import androidx.annotation.Keep

/** The user as the server knows it, returned by logins and the user detail. */
@Keep
data class LoginResponse(
    val accessToken: String? = null,
    val userId: String? = null,
    val nickname: String = "",
    val avatarUrl: String = "",
    val phone: String? = null,
    val gender: Int? = null,
    val province: String = "",
    val city: String = "",
    val describe: String = "",
    val collectCount: Int? = null,
    val registerType: Int = 0,
    val vip: Int = 0,
    val vipContext: String = "",
    val vipExpireDay: Long = 0,
    val vipExpireTime: String = "",
    val vipExpireTimeStr: String = "",
    val isAutoRenewal: Int = 0
) : java.io.Serializable
