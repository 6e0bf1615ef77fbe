/*
 * Serializable snapshot of the ad-focused user's wheel: draw and VIP counters, an optional prize
 * list that defaults to null, and the next-reward config.
 */
package com.quaronia.finevideo.module.adfocuseduser.wheel.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AdFocusedUserActivityWheelConfig(
    val haveDrawVip: Int,
    val haveNeedVipNum: Int,
    val haveVipNum: Int,
    val lotteryResponses: List<AdFocusedUserWheelLotteryResponse>? = null,
    val remainDraw: Int,
    val totalDrawNum: Int,
    val freeUseMaterial: Int,
    val winConfigResponse: AdFocusedUserWheelNextRewardConfig,
    val newUserStatus: Int,
) : Serializable {
}
