/*
 * Each constant carries a fixed integer code, read through type, running 1 through 8 in
 * declaration order; no two codes repeat.
 */
package com.quaronia.finevideo.module.newuser.bean

/** Where a cash reward comes from; [type] is the code sent to the server. */
enum class NewUserCashRewardType(val type: Int) {
    NEW_USER(1),
    TEMPLATE_MAKE(2),
    PUSH_DIALOG(3),
    MSG_PUSH_NOTIFICATION(4),
    PINNED_NOTIFICATION(5),
    WALLPAPER_FLOAT_BALL(6),
    RECEIVE_REDPACKET_WITHDRAW(7),
    HUNDRED_CASH(8)
}
