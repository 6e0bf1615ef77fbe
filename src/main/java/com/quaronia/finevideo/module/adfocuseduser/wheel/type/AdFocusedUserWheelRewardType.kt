/*
 * Maps each wheel prize to its integer type code, 1 to 5.
 */
package com.quaronia.finevideo.module.adfocuseduser.wheel.type

/** The prizes of the lucky wheel. */
enum class AdFocusedUserWheelRewardType(val type: Int) {
    SINGLE_TIME_CARD(1), TWICE_TIMES_CARD(2), THREE_TIMES_CARD(3), WEEK_VIP(4), FULL_LIFE_VIP(5)
}
