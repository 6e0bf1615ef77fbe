package com.quaronia.finevideo.module.main.main.bean

import androidx.annotation.Keep

/** Timing and ad switches of the start and the popups. */
@Keep
data class FancyConfigResponse(
    val firstTime: Int = 0,
    val gapTime: Int = 0,
    val coldStartPopAdTimeConfig: Int = 0,
    val signPopWindowClickTriggerAdPower: Int? = null,
    val doubleRewardAutoDrawTime: Int? = null,
    val adPlatfromActiveTime: Int? = null,
    val newUserSubscriptionStatus: Int? = null,
    val userAutoGetCashTime: Int? = null
)
