package com.quaronia.finevideo.module.user.adfocused

import androidx.annotation.Keep

@Keep
data class AdFocusedUserBusinessInfo(val vipLoginPop: Int = 0)
