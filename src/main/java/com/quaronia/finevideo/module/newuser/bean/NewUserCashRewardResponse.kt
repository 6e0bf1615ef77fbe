package com.quaronia.finevideo.module.newuser.bean

import androidx.annotation.Keep

/**
 * @description: 完成任务后 返回奖励信息
 */
@Keep
data class NewUserCashRewardResponse(
    val money: String?
)
