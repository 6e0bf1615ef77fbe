/*
 * Two bare constants with no fields; callers branch on which one they hold.
 */
package com.quaronia.finevideo.module.newuser.bean

/** How the new-user cash dialog goes at start: after the start ad, or not at all. */
enum class NewUserCashDialogProcessType {
    AD_AT_START, CANT_SHOW
}
