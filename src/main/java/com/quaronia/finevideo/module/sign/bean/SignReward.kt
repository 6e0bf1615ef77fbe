package com.quaronia.finevideo.module.sign.bean

import androidx.annotation.Keep

/**
 *Description:签到奖励
 */
@Keep
data class SignReward(val money: String? = null)
