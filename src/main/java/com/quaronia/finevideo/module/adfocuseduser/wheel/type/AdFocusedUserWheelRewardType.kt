package com.quaronia.finevideo.module.adfocuseduser.wheel.type

/** The prizes of the lucky wheel. */
enum class AdFocusedUserWheelRewardType {
    SINGLE_TIME_CARD, TWICE_TIMES_CARD, THREE_TIMES_CARD, WEEK_VIP, FULL_LIFE_VIP
}
